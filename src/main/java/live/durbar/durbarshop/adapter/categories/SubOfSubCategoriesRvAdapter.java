/*
 * Shows a flat list of lowest-level category names as text rows. Tapping a row sends that entry's
 * id and slug key to OnSubOfSubCategoryClickListener, which SubCategoriesRvAdapter implements to
 * pass the tap up to its own host.
 */
package live.durbar.durbarshop.adapter.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.categories.category_and_sub_category.SubOfSubCategory;

public class SubOfSubCategoriesRvAdapter extends RecyclerView.Adapter<SubOfSubCategoriesRvAdapter.SubCategoriesViewHolder> {

    public static String TAG = SubOfSubCategoriesRvAdapter.class.getSimpleName();

    private Context context;
    private List<SubOfSubCategory> subOfSubCategoryList;
    private OnSubOfSubCategoryClickListener onSubOfSubCategoryClickListener;
    private LayoutInflater layoutInflater;

    public SubOfSubCategoriesRvAdapter(Context context, List<SubOfSubCategory> subOfSubCategoryList, OnSubOfSubCategoryClickListener onSubOfSubCategoryClickListener) {
        this.context = context;
        this.subOfSubCategoryList = subOfSubCategoryList;
        this.onSubOfSubCategoryClickListener = onSubOfSubCategoryClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SubCategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_sub_layout_rv, parent, false);
        return new SubCategoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SubCategoriesViewHolder holder, final int position) {

        final SubOfSubCategory subOfSubCategory = subOfSubCategoryList.get(position);

        holder.subOfsubCategoryTv.setText(subOfSubCategory.getName());

        // The lambda keeps the position from bind time and reads the list again when tapped, not
        // through the holder's current adapter position.
        holder.subOfsubCategoryTv.setOnClickListener(v -> onSubOfSubCategoryClickListener.onSubOfSubCategoryClick(subOfSubCategoryList.get(position).getId(), subOfSubCategoryList.get(position).getSlug().getKey()));


    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return subOfSubCategoryList != null ? subOfSubCategoryList.size() : 0;
    }


    public static class SubCategoriesViewHolder extends RecyclerView.ViewHolder {


        TextView subOfsubCategoryTv;

        public SubCategoriesViewHolder(@NonNull View itemView) {
            super(itemView);

            subOfsubCategoryTv = itemView.findViewById(R.id.item_sub_layout_tv);
        }

    }

    public interface OnSubOfSubCategoryClickListener {
        void onSubOfSubCategoryClick(int id, String slug);

    }

}
