/*
 * Shows each flash sale as a block with its name, a countdown to the end of its end date and a
 * horizontal row of its products. Every bind builds a fresh FlashSaleChildRvAdapter for that row.
 * The parent registers itself as the child's click listener and forwards both child callbacks to
 * the OnFlashSaleItemClickListener it was given, so the host deals with one listener. A scroll
 * listener on each product row pushes the latest scroll step and the sale name into the child,
 * which attaches them to later clicks. The see-all link opens ProductListActivity with the sale's
 * position.
 */
package live.durbar.durbarshop.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSale;
import live.durbar.durbarshop.service.model.home.flash_sale.FlashSaleProduct;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.product_list.ProductListActivity;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class FlashSaleParentRvAdapter extends RecyclerView.Adapter<FlashSaleParentRvAdapter.AllFlashSaleViewHolder> implements FlashSaleChildRvAdapter.OnFlashSaleChildItemClickListener {
    public static String TAG = "FlashSaleParentRvAdapter";

    private Context context;
    private List<FlashSale> allFlashSaleList;
    /**
     * Receives every click forwarded from the product rows.
     */
    private OnFlashSaleItemClickListener onFlashSaleItemClickListener;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    private LayoutInflater layoutInflater;

    public FlashSaleParentRvAdapter(Context context, List<FlashSale> allFlashSaleList, OnFlashSaleItemClickListener onFlashSaleItemClickListener) {
        this.context = context;
        this.allFlashSaleList = allFlashSaleList;
        this.onFlashSaleItemClickListener = onFlashSaleItemClickListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AllFlashSaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_all_flash_sale_rv, parent, false);
        return new AllFlashSaleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllFlashSaleViewHolder holder, int position) {

        FlashSale flashSale = allFlashSaleList.get(position);

        // Set flash sale item title
        String flashSaleTitle = flashSale.getName();
        if (flashSale != null) {
            holder.flashTitleTv.setVisibility(View.VISIBLE);
            holder.flashTitleTv.setText(flashSaleTitle);
        } else {
            holder.flashTitleTv.setVisibility(View.GONE);
        }

        // Set flash sale item remaining time
        if (flashSale != null) {

            holder.remainingTimeContainer.setVisibility(View.VISIBLE);

            // Current time :: Format: yyyy/M/dd hh:mm:ss a
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/dd hh:mm:ss a", Locale.ENGLISH);
            // Formatting the current time with this pattern and parsing it back drops the
            // milliseconds, so both dates share the same precision. Locale.ENGLISH keeps the AM/PM
            // marker parseable in any device language.
            String currentTime = sdf.format(Calendar.getInstance().getTime());
            // getEndDate must give year/month/day separated by slashes to fit the pattern. The
            // fixed 11:59:59 PM suffix makes the sale run to the last second of that day.
            try {
                // Current Time
                Date date1 = sdf.parse(currentTime);
                // End Time
                Date date2 = sdf.parse(flashSale.getEndDate() + " 11:59:59 PM");

                // The long difference between now and the end time is passed on with this row's
                // time text view.
                long duration = Constants.printDifference(date1, date2);
                Constants.reverseTimerForFlushSale(context, duration, holder.remainingTimeTv);

            } catch (ParseException e) {
                // An end date in another shape throws here, and the whole countdown container is
                // hidden for this row.
                e.printStackTrace();
                holder.remainingTimeContainer.setVisibility(View.GONE);
            }
        } else {
            holder.remainingTimeContainer.setVisibility(View.GONE);
        }


        // The position is read when clicked, so it matches the row's current place.
        // ProductListActivity receives FLASH_SALE_PRODUCTS as the product type and this index as
        // FLASH_SALE_POSITION.
        holder.seeAllProductTv.setOnClickListener(view -> context.startActivity(
                new Intent(context, ProductListActivity.class)
                        .putExtra(Constants.PRODUCT_TYPE, Constants.FLASH_SALE_PRODUCTS)
                        .putExtra(Constants.FLASH_SALE_POSITION, holder.getAdapterPosition())
        ));

        List<FlashSaleProduct> flashSaleProducts = allFlashSaleList.get(holder.getAdapterPosition()).getFlashSaleProducts();

        if (allFlashSaleList != null && !allFlashSaleList.isEmpty()) {

            // A new horizontal layout manager and child adapter are set on each bind, so a
            // recycled holder never shows the products of the sale it held before.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            final FlashSaleChildRvAdapter flashSaleChildRvAdapter = new FlashSaleChildRvAdapter(
                    context,
                    flashSaleProducts,
                    this
            );

            holder.recyclerView.setAdapter(flashSaleChildRvAdapter);

            // Clearing first stops a recycled row from stacking listeners that would keep sending
            // scroll values to child adapters from earlier binds.
            holder.recyclerView.clearOnScrollListeners();
            holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    Log.v(TAG, dx + " : " + dy);
                    // Each scroll step overwrites the child's stored dx, dy and title. The title
                    // is the sale name captured when this row was bound.
                    flashSaleChildRvAdapter.setFlashSaleScrollPositions(flashSaleTitle, dx, dy);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (allFlashSaleList != null) {
            return allFlashSaleList.size();
        } else {
            return 0;
        }
    }

    /**
     * Item clicks bring the product's position inside its row, its slug, the sale title and the
     * scroll values. Add-to-cart clicks bring the product object itself.
     */
    public interface OnFlashSaleItemClickListener {
        void onFlashSaleItemClick(int position,
                                  String flashSaleSlug, String title,
                                  int flashSaleDx, int flashSaleDy);

        void onFlashSaleAddToCartClick(FlashSaleProduct flashSaleProduct,
                                       String flashSaleTitle,
                                       int flashSaleDx,
                                       int flashSaleDy);
    }

    /**
     * Looks up each sale block's views once: the product row, title, countdown text and container,
     * and the see-all link.
     */
    public static class AllFlashSaleViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView flashTitleTv;
        TextView remainingTimeTv;
        ConstraintLayout remainingTimeContainer;
        TextView seeAllProductTv;

        public AllFlashSaleViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.item_all_flash_sale_rv);
            flashTitleTv = itemView.findViewById(R.id.item_all_flash_sale_rv_item_title);
            remainingTimeTv = itemView.findViewById(R.id.item_all_flash_sale_rv_remaining_time);
            remainingTimeContainer = itemView.findViewById(R.id.item_all_flash_sale_rv_remaining_time_container);

            seeAllProductTv = itemView.findViewById(R.id.item_all_flash_sale_see_all_product_tv);
        }
    }

    /**
     * Renames the child's item click to onFlashSaleItemClick. The position is the product's place
     * within its row, not the sale's place in this list.
     */
    @Override
    public void onFlashSaleChildItemClick(int position, String slug,
                                          String flashSaleTitle, int flashSaleDx, int flashSaleDy) {
        onFlashSaleItemClickListener.onFlashSaleItemClick(position, slug, flashSaleTitle, flashSaleDx, flashSaleDy);
    }

    /**
     * Passes add-to-cart clicks through with unchanged arguments.
     */
    @Override
    public void onFlashSaleAddToCartClick(FlashSaleProduct flashSaleProduct, String flashSaleTitle, int flashSaleDx, int flashSaleDy) {
        onFlashSaleItemClickListener.onFlashSaleAddToCartClick(flashSaleProduct,
                flashSaleTitle, flashSaleDx, flashSaleDy);
    }
}
