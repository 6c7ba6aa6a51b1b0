/*
 * Shows top categories as cards, each with a circular image loaded by Picasso and a name. A tap
 * sends the whole TopCategory object to OnTopCategoryItemClickListener, so the host gets every
 * field without a lookup by position.
 */
package live.durbar.durbarshop.adapter.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.home.TopCategory;

public class TopCategoriesRVAdapter extends RecyclerView.Adapter<TopCategoriesRVAdapter.ViewHolder> {


    Context context;

    List<TopCategory> topCategoriesList;
    TopCategoriesRVAdapter.OnTopCategoryItemClickListener onTopCategoryItemClickListener;
    LayoutInflater layoutInflater;


    public TopCategoriesRVAdapter(Context context, List<TopCategory> topCategoriesList, OnTopCategoryItemClickListener onTopCategoryItemClickListener) {
        this.context = context;
        this.topCategoriesList = topCategoriesList;
        this.onTopCategoryItemClickListener = onTopCategoryItemClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TopCategoriesRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_top_categories, parent, false);
        return new TopCategoriesRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TopCategoriesRVAdapter.ViewHolder holder, final int position) {

        TopCategory topCategory = topCategoriesList.get(position);


        // The model's image URL is passed to Picasso unchanged and with no placeholder, so the
        // image view stays empty until loading finishes.
        Picasso.get().load(topCategory.getImgUrl()).into(holder.itemImageIv);

        holder.itemTitleTv.setText(topCategoriesList.get(position).getName());

        // The TopCategory captured at bind time is the one reported when the card is tapped.
        holder.mainContainer.setOnClickListener(v ->
                onTopCategoryItemClickListener.onTopCategoryClick(topCategory));

    }


    @Override
    public int getItemCount() {
        // A null list gives zero cards.
        return topCategoriesList != null ? topCategoriesList.size() : 0;
    }

    public interface OnTopCategoryItemClickListener {
        void onTopCategoryClick(TopCategory category);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTitleTv;
        CircleImageView itemImageIv;
        ConstraintLayout mainContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImageIv = itemView.findViewById(R.id.item_top_categories_image_iv);
            itemTitleTv = itemView.findViewById(R.id.item_top_categories_title_tv);
            mainContainer = itemView.findViewById(R.id.item_top_categories_container);
        }
    }

}
