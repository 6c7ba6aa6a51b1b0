/*
 * Shows root categories as a single-choice list. Each row has a name and an icon, and the row
 * whose index equals initialPosition gets a matte_black background with white text and icon tint.
 * All other rows use the reverse colors. A click makes that row the selected one, reports the
 * category and its adapter position to OnProductCategoryClickListener, then rebinds every row so
 * the highlight moves. Selection lives only in this adapter.
 */
package live.durbar.durbarshop.adapter.categories;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.RootCategories;
import live.durbar.durbarshop.service.utils.Constants;

public class RootCategoriesRvAdapter extends RecyclerView.Adapter<RootCategoriesRvAdapter.ProductCategoriesViewHolder> {
    public static String TAG = "RootCategoriesRvAdapter";
    private final Context context;
    private final List<RootCategories> rootCategories;
    private final OnProductCategoryClickListener onProductCategoryClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any click.
     */
    private int initialPosition = 0;
    private SparseBooleanArray selectedItems;

    public RootCategoriesRvAdapter(Context context, List<RootCategories> rootCategories, OnProductCategoryClickListener onProductCategoryClickListener) {
        this.context = context;
        this.rootCategories = rootCategories;
        this.onProductCategoryClickListener = onProductCategoryClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ProductCategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_product_category, parent, false);
        return new ProductCategoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCategoriesViewHolder holder, final int position) {
        final RootCategories rootCategory = rootCategories.get(position);

        // A null entry is skipped entirely, including its click listener.
        if (rootCategory != null) {
            if (rootCategory.getName() != null) {
                //Base category name.
                holder.baseCategoryTv.setText(rootCategory.getName());
            }

            // The icon path is passed through Constants.getImageURL, with the generic category
            // icon as placeholder.
            if (rootCategory.getIconImgUrl() != null) {
                //Base category icon.
                Picasso.get().load(Constants.getImageURL(rootCategory.getIconImgUrl()))
                        .placeholder(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_outline_category_icon)))
                        .into(holder.categoryIcon);
            }

            // Both branches set background, text color and icon tint, so a reused row never keeps
            // the colors of its previous selection state.
            if (initialPosition == position) {
                holder.containerLayout.setBackgroundResource(R.color.matte_black);
                holder.baseCategoryTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.categoryIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.containerLayout.setBackgroundResource(R.color.white);
                holder.baseCategoryTv.setTextColor(ContextCompat.getColor(context, R.color.matte_black));
                holder.categoryIcon.setColorFilter(ContextCompat.getColor(context, R.color.matte_black));
            }


            //on category item click
            holder.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bind-time position is stored, so in a list of five, tapping row 3 sets
                    // initialPosition to 3. The listener receives the holder's current adapter
                    // position instead, which is NO_POSITION (-1) if the row is being removed.
                    initialPosition = position;
                    onProductCategoryClickListener.onCategoryClick(rootCategory, holder.getAdapterPosition());
                    // Rebinding every row clears the old highlight and draws the new one; with
                    // only the clicked row refreshed, the previously selected row would stay dark.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return rootCategories != null ? rootCategories.size() : 0;
    }

    /// <summary>
    /// A ProductCategoriesViewHolder describes an item view and metadata about its place within
    /// the RootCategoriesRvAdapter.
    /// </summary>
    public static class ProductCategoriesViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout containerLayout;
        TextView baseCategoryTv;
        ImageView categoryIcon;

        /// <summary>
        /// Init ProductCategoriesViewHolder constructor.
        ///
        /// @param  itemView View.
        /// </summary>
        public ProductCategoriesViewHolder(@NonNull View itemView) {
            super(itemView);
            baseCategoryTv = itemView.findViewById(R.id.item_product_category_base_category_tv);
            containerLayout = itemView.findViewById(R.id.item_product_category_container_layout);
            categoryIcon = itemView.findViewById(R.id.item_product_category_icon_iv);
        }
    }

    /// <summary>
    /// This the custom OnProductCategoryClickListener interface from get call back method when
    /// click listener on RecyclerView item.
    /// </summary>
    public interface OnProductCategoryClickListener {

        /// <summary>
        /// This method works a call back method when click listener on RecyclerView item.
        ///
        /// @param  rootCategories Base category data.
        /// @param  position Position of the RecyclerView holder.
        /// </summary>
        void onCategoryClick(RootCategories rootCategories, int position);
    }
}
