/*
 * Shows each variation attribute as a colour swatch and marks the selected one. Binding tints the
 * swatch's background with the attribute's colour string and shows or hides the marker from the
 * attribute's selected flag. A tap clears every flag, sets the tapped one, and redraws all rows.
 * It then reports the price, quantity and product id as strings to the listener. Because the
 * selection lives on the list items themselves, it survives rebinding and scrolling.
 */
package live.durbar.durbarshop.adapter.single_product_details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.single_product_details.VariationAttribute;
import live.durbar.durbarshop.service.utils.Constants;

public class SingleProductColorAdapter extends RecyclerView.Adapter<SingleProductColorAdapter.SingleProductColorViewHolder>{
    private List<VariationAttribute> colorList;
    private Context context;
    private OnSingleProductColorAdapterClickListener colorAdapterClickListener;

    /**
     * Clearing every flag first leaves at most one attribute selected; notifyDataSetChanged then
     * rebinds all rows so the old marker hides and the new one shows.
     */
    private void changeSelected(int position){
        for (int i=0; i<colorList.size(); i++){
            colorList.get(i).setSelected(false);
        }
        colorList.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    public SingleProductColorAdapter(List<VariationAttribute> colorList, Context context, OnSingleProductColorAdapterClickListener listener) {
        this.colorList = colorList;
        this.context = context;
        this.colorAdapterClickListener = listener;
    }

    @NonNull
    @Override
    public SingleProductColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.color_card, parent, false);
        return new SingleProductColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleProductColorViewHolder holder, int position) {
        // mutate gives this swatch its own drawable state, so setting its colour does not tint
        // other views that share the same background resource.
        GradientDrawable shape = (GradientDrawable) holder.color.getBackground().mutate();
        VariationAttribute model = colorList.get(position);

        String color = model.getColor();
        // Strings containing "rgb" are turned into hex by the Constants helper; anything else goes
        // straight to Color.parseColor, which throws IllegalArgumentException for text it cannot
        // parse.
        if(color.contains("rgb")) {
            String hexColor = Constants.RGBStringToHexColorCode(color);
            shape.setColor(Color.parseColor(hexColor));
        }
        else {
            shape.setColor(Color.parseColor(color));
        }

        if (model.isSelected()){
            holder.colorSelected.setVisibility(View.VISIBLE);
        }else{
            holder.colorSelected.setVisibility(View.GONE);
        }

        holder.color.setOnClickListener(v->{
            // The position captured at bind time stays valid because every selection change
            // rebinds all rows.
            changeSelected(position);
            // The variation sale price is reported when it is non-null; otherwise the regular
            // variation price is used.
            if(model.getVariationSalePrice() != null)
                colorAdapterClickListener.onColorClick(String.valueOf(model.getVariationSalePrice()), String.valueOf(model.getVariationQuantity()), model.getProductId());
            else
                colorAdapterClickListener.onColorClick(String.valueOf(model.getVariationPrice()), String.valueOf(model.getVariationQuantity()), model.getProductId());
        });
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list, since there is no null check here.
        return colorList.size();
    }


    /**
     * ViewHolder class for this Recycler view Adapter
     */
    static class SingleProductColorViewHolder extends RecyclerView.ViewHolder {
        TextView color;
        TextView colorSelected;

        public SingleProductColorViewHolder(@NonNull View itemView) {
            super(itemView);
            color = itemView.findViewById(R.id.color_card_color);
            colorSelected = itemView.findViewById(R.id.color_card_color_selected);
        }
    }

    public interface OnSingleProductColorAdapterClickListener{
        void onColorClick(String price, String quantity, int productId);
    }
}
