/*
 * Supplies product images to an auto image slider. Each page turns its stored path into a full URL
 * with Constants.getImageURL and loads it with Picasso, showing a large placeholder until it
 * arrives. A tap on the image passes that same full URL to the listener. A null list counts as
 * zero pages.
 */
package live.durbar.durbarshop.adapter.single_product_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.utils.Constants;

public class SingleProductDetailsSliderAdapter extends SliderViewAdapter<SingleProductDetailsSliderAdapter.SingleProductDetailsViewHolder> {
    private List<String> images;
    private SingleProductDetailsSliderAdapterClickListener listener;

    public SingleProductDetailsSliderAdapter(List<String> images, SingleProductDetailsSliderAdapterClickListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public SingleProductDetailsSliderAdapter.SingleProductDetailsViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_product_slider_item, parent, false);
        return new SingleProductDetailsSliderAdapter.SingleProductDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleProductDetailsSliderAdapter.SingleProductDetailsViewHolder viewHolder, int position) {
        String image = this.images.get(position);
        // A null path skips loading but still gets the click handler below.
        if (image != null) {
            Picasso.get()
                    .load(Constants.getImageURL(image))
                    .placeholder(R.drawable.ic_placeholder_loading_image_large)
                    .into(viewHolder.imageView);
        }

        viewHolder.imageView.setOnClickListener(v -> {
            // The path is rebuilt with getImageURL, so the listener receives the same URL that
            // Picasso loaded.
            listener.imageClickListener(Constants.getImageURL(image));
        });
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the slider binds nothing instead of throwing.
        return images != null ? images.size(): 0;
    }


    public static class SingleProductDetailsViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageView;
        public SingleProductDetailsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.activity_single_product_details_slider_iv);
        }
    }

    public interface SingleProductDetailsSliderAdapterClickListener{
        void imageClickListener(String imageUrl);
    }
}
