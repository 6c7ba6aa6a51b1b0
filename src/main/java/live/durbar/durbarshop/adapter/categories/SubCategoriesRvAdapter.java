/*
 * Lists the sub-categories of a category, and each row holds its own nested vertical list of the
 * next level down, built with SubOfSubCategoriesRvAdapter. Taps on a row name and taps inside the
 * nested list both reach one OnSubCategoryClickListener, because this adapter is the nested
 * adapter's listener and passes its calls on. An arrow on each row collapses or expands the nested
 * list and rotates. Each expansion is recorded through Constants.insertActivityDataToLocal using a
 * UserActivityTrackViewModel taken from the context.
 */
package live.durbar.durbarshop.adapter.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.SubOfRootCategory;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.SubOfSubCategory;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class SubCategoriesRvAdapter extends RecyclerView.Adapter<SubCategoriesRvAdapter.ChildCategoriesViewHolder> implements
        SubOfSubCategoriesRvAdapter.OnSubOfSubCategoryClickListener {

    public static String TAG = SubCategoriesRvAdapter.class.getSimpleName();
    Context context;
    List<SubOfRootCategory> subOfRootCategoryList;
    /**
     * Replaced on every bind, so it only refers to the nested adapter of the most recently bound
     * row.
     */
    SubOfSubCategoriesRvAdapter subOfSubCategoriesRvAdapter;
    OnSubCategoryClickListener onSubCategoryClickListener;
    LayoutInflater layoutInflater;
    private UserActivityTrackViewModel userActivityTrackViewModel;

    public SubCategoriesRvAdapter(Context context, List<SubOfRootCategory> subOfRootCategoryList, OnSubCategoryClickListener onSubCategoryClickListener) {
        this.context = context;
        this.subOfRootCategoryList = subOfRootCategoryList;
        this.onSubCategoryClickListener = onSubCategoryClickListener;
        this.layoutInflater = LayoutInflater.from(context);
        // The context must also be a ViewModelStoreOwner, such as an activity, or this cast throws
        // ClassCastException.
        userActivityTrackViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(UserActivityTrackViewModel.class);
    }

    @NonNull
    @Override
    public ChildCategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_child_categories_rv, parent, false);
        return new ChildCategoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildCategoriesViewHolder holder, int position) {

        // Each bind builds a fresh nested adapter and resets the row to expanded with the arrow at
        // 0 degrees, so a reused row never keeps a collapsed state from another category.
        List<SubOfSubCategory> subOfSubCategories = subOfRootCategoryList.get(position).getSubOfSubCategories();
        holder.subOfSubCategoriesRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        subOfSubCategoriesRvAdapter = new SubOfSubCategoriesRvAdapter(context, subOfSubCategories, this);
        holder.subOfSubCategoriesRv.setAdapter(subOfSubCategoriesRvAdapter);
        holder.subOfSubCategoriesRv.setVisibility(View.VISIBLE);
        Constants.animateView(holder.arrowIv, 0);

        // An empty next-level list hides the expand control, because there would be nothing to
        // open.
        if (subOfSubCategories.size() <= 0) {
            holder.expandIconContainer.setVisibility(View.GONE);
        } else {
            holder.expandIconContainer.setVisibility(View.VISIBLE);
        }


        holder.subCategoryTv.setText(subOfRootCategoryList.get(position).getName());

        holder.subCategoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row's current adapter position when tapped and sends that
                // sub-category's id and slug key.
                onSubCategoryClickListener.onSubCategoryClick(subOfRootCategoryList.get(holder.getAdapterPosition())
                        .getId(), subOfRootCategoryList.get(holder.getAdapterPosition())
                        .getSlug().getKey());
            }
        });

        holder.arrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collapsing rotates the arrow to 180 degrees and is not logged. Expanding logs an
                // event with the slug, then shows the list and turns the arrow back to 0.
                if (holder.subOfSubCategoriesRv.getVisibility() == View.VISIBLE) {
                    holder.subOfSubCategoriesRv.setVisibility(View.GONE);
                    Constants.animateView(v, 180);

                } else {

                    Constants.insertActivityDataToLocal(context, Constants.ACTIVITY_HEADER + "Expand Sub Category, Sub Category Slug : "
                                    + subOfRootCategoryList.get(holder.getAdapterPosition())
                                    .getSlug().getKey(), TAG,
                            Constants.EVENT_HEADER + "Sub Category Expand Button Clicked", userActivityTrackViewModel);

                    holder.subOfSubCategoriesRv.setVisibility(View.VISIBLE);
                    Constants.animateView(v, 0);

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return subOfRootCategoryList != null ? subOfRootCategoryList.size() : 0;
    }

    /**
     * Passes nested taps straight up, so the host gets one listener for both levels.
     */
    @Override
    public void onSubOfSubCategoryClick(int id, String slug) {
        onSubCategoryClickListener.onSubOfSubCategoryClick(id, slug);
    }

    public interface OnSubCategoryClickListener {
        void onSubCategoryClick(int id, String slug);

        void onSubOfSubCategoryClick(int id, String slug);
    }

    public static class ChildCategoriesViewHolder extends RecyclerView.ViewHolder {

        RecyclerView subOfSubCategoriesRv;
        TextView subCategoryTv;
        ImageView arrowIv;
        ConstraintLayout expandIconContainer;

        public ChildCategoriesViewHolder(@NonNull View itemView) {
            super(itemView);

            subCategoryTv = itemView.findViewById(R.id.item_child_categories_tv);
            arrowIv = itemView.findViewById(R.id.item_child_categories_arrow_iv);
            subOfSubCategoriesRv = itemView.findViewById(R.id.item_child_categories_rv);
            expandIconContainer = itemView.findViewById(R.id.item_child_categories_expand_icon_container);
        }
    }
}
