/*
 * Feeds slider pages to the auto image slider library, one item_home_slider layout per Slider
 * entry. Each image is loaded with Picasso, scaled to its view. Taps report the page's position
 * and Slider object to an OnSliderClickListener.
 */
package live.durbar.durbarshop.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.home.Slider;

public class HomeSliderRvAdapter extends SliderViewAdapter<HomeSliderRvAdapter.SliderViewHolder> {

    private List<Slider> sliderList;
    private OnSliderClickListener onSliderClickListener;
    private Context context;
    private LayoutInflater layoutInflater;

    public HomeSliderRvAdapter(Context context, List<Slider> sliderList, OnSliderClickListener onSliderClickListener) {
        this.sliderList = sliderList;
        this.onSliderClickListener = onSliderClickListener;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_home_slider, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, final int position) {

        // A null list binds nothing and getCount reports 0 pages.
        if (sliderList != null) {

            Slider slider = sliderList.get(position);

            // fit() makes Picasso wait until the image view has been measured and resize the
            // bitmap to it; the large placeholder shows meanwhile.
            Picasso.get()
                    .load(slider.getImgUrl())
                    .placeholder(R.drawable.ic_placeholder_loading_image_large)
                    .fit()
                    .into(viewHolder.imageView);

            // The click captures the bind-time position and Slider, so the listener gets the page
            // that was drawn.
            viewHolder.mainContainer.setOnClickListener(view -> onSliderClickListener.onSliderItemClick(position, slider));
        }
    }

    /**
     * The slider library asks for getCount rather than getItemCount; a null list counts as zero
     * pages.
     */
    @Override
    public int getCount() {
        if (sliderList != null) {
            return sliderList.size();
        } else {
            return 0;
        }
    }

    /**
     * Receives the tapped page's index together with its Slider data.
     */
    public interface OnSliderClickListener {
        void onSliderItemClick(int position, Slider slider);
    }

    /**
     * Keeps the page's image view and its clickable container, found once when the page layout is
     * inflated.
     */
    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageView;
        LinearLayout mainContainer;

        public SliderViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.fr_home_slider_iv);
            mainContainer = itemView.findViewById(R.id.item_home_slider_container);
        }
    }
}
