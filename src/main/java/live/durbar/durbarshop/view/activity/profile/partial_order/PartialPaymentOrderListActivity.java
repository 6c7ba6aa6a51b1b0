/*
 * Shows PartialOrder rows in a paged vertical list. onResume asks PartialPaymentOrderListViewModel
 * for the page held in pageNumber, and each LiveData emission comes back through configureOrderRv.
 * Page 1 builds the layout manager and adapter, and later pages hand their rows to that adapter
 * with setData. After each non-empty page, a scroll listener bumps pageNumber and requests the
 * next page once a drag reaches the last row. Row clicks and back presses are logged, and
 * onRestart recreates the screen so the list reloads from page 1.
 */
package live.durbar.durbarshop.view.activity.profile.partial_order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.profile.partial_adapter.PartialOrderListAdapter;
import live.durbar.durbarshop.service.model.profile.orders.order_list.partial_order.PartialOrder;
import live.durbar.durbarshop.service.model.profile.orders.order_list.partial_order.PartialOrderList;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.PartialPaymentOrderListViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * Implementing the adapter's callback routes each row's details click to
 * onPartialOrderDetailsClick.
 */
public class PartialPaymentOrderListActivity extends AppCompatActivity implements PartialOrderListAdapter.OnPartialOrderDetailsClickListener {

    /**
     * Used as the source name in both log entries this screen writes.
     */
    public static String TAG = PartialPaymentOrderListActivity.class.getSimpleName();

    private PartialPaymentOrderListViewModel partialPaymentOrderListViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * Created by the first page-1 emission and reused for every later page.
     */
    private PartialOrderListAdapter partialOrderListAdapter;

    private RecyclerView orderRv;
    private ImageButton backIv;
    private ImageView loadingIv;
    private TextView noOrderTv;

    // pagination variables
    private int pageNumber = 1;
    /**
     * Refreshed on each scroll callback: attached rows, index of the first visible row, and total
     * rows; their sum test finds the end of the list.
     */
    private int currentPartialItems, scrolledOutPartialItems, totalPartialItems;
    /**
     * Set when a drag begins and cleared only when a page is requested, so paging needs a user
     * drag since the last request.
     */
    private boolean isPartialItemScrolling = false;
    /**
     * Deltas of the latest onScrolled call, kept only for the click log; both stay 0 until the
     * list scrolls.
     */
    private int dx = 0, dy = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the page in pageNumber; the reply arrives through the observer registered in
        // onCreate.
        getPartialOrderList(pageNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partial_payment_order_list);

        bindViews();

        partialPaymentOrderListViewModel = new ViewModelProvider(this).get(PartialPaymentOrderListViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        // configureOrderRv branches on pageNumber, and the listener bumps pageNumber before
        // requesting, so each reply is handled as the page it answers.
        partialPaymentOrderListViewModel.getAllPartialOrdersLiveData().observe(this, this::configureOrderRv);

        // The loading animation shows until the first emission hides it; this class never shows it
        // again.
        Glide.with(this)
                .load(ContextCompat.getDrawable(this,R.drawable.anim_durbar_loading))
                .into(loadingIv);

        backIv.setOnClickListener(view -> {
            this.onBackPressed();
        });
    }

    private void bindViews() {
        orderRv = findViewById(R.id.activity_partial_payment_order_list_rv);
        backIv = findViewById(R.id.activity_partial_payment_order_list_back_image_button);
        loadingIv = findViewById(R.id.activity_partial_payment_order_list_loading_iv);
        noOrderTv = findViewById(R.id.activity_partial_payment_order_list_no_order_tv);
    }

    private void getPartialOrderList(int pageNumber) {
        partialPaymentOrderListViewModel.getPartialOrderListFromServer(pageNumber);
    }

    private void configureOrderRv(PartialOrderList partialOrderList){
        // A null list is treated like an empty page by the checks below.
        List<PartialOrder> orderList = partialOrderList.getOrderList();
        loadingIv.setVisibility(View.GONE);
        // The empty message depends on page 1 only; later pages never show it.
        if (pageNumber == 1) {
            noOrderTv.setVisibility(orderList == null || orderList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        // Later pages rely on the adapter that an earlier page-1 emission created.
        if(pageNumber == 1){
            orderRv.setLayoutManager(linearLayoutManager);
            partialOrderListAdapter = new PartialOrderListAdapter(
                    this,
                    orderList,
                    this
            );
            orderRv.setAdapter(partialOrderListAdapter);
        }else {
            partialOrderListAdapter.setData(orderList);
            partialOrderListAdapter.notifyDataSetChanged();
        }

        // An empty page is the end of the list: no listener asks for more.
        if (orderList == null || orderList.isEmpty()) return;
        // Clearing first leaves at most one paging listener on the list.
        orderRv.clearOnScrollListeners();
        orderRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This AbsListView constant has the same value as RecyclerView's dragging state,
                // so the flag is set when the user starts a drag.
                if (newState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isPartialItemScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                PartialPaymentOrderListActivity.this.dx = dx;
                PartialPaymentOrderListActivity.this.dy = dy;

                LinearLayoutManager attachedLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                currentPartialItems = attachedLayoutManager.getChildCount();
                totalPartialItems = attachedLayoutManager.getItemCount();
                scrolledOutPartialItems = attachedLayoutManager.findFirstVisibleItemPosition();
                // For example, 4 attached rows with the first visible at index 6 and 10 items
                // gives 4 + 6 = 10, the last row is visible, and the next page is requested.
                if (isPartialItemScrolling && (currentPartialItems + scrolledOutPartialItems == totalPartialItems)) {
                    // The flag is cleared and the listener removed before the request, so one
                    // drag asks for one new page and none is asked for until it arrives.
                    isPartialItemScrolling = false;
                    recyclerView.removeOnScrollListener(this);
                    // start pagination
                    getPartialOrderList(++pageNumber);
                }
            }
        });
    }

    @Override
    public void onPartialOrderDetailsClick(PartialOrder partialOrder) {
        // Records the order number and the last scroll deltas before opening the details screen.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Partial Order No : " + partialOrder.getOrderNo(),
                TAG,
                Constants.EVENT_HEADER + "Partial Order Details Clicked, Scroll Position - DX : "
                        + dx + ",DY : " + dy,
                userActivityTrackViewModel);

        // The id is passed as a String under ORDER_ID_KEY.
        startActivity(new Intent(this, PartialPaymentOrderDetailsActivity.class).
                putExtra(Constants.ORDER_ID_KEY,
                        String.valueOf(partialOrder.getId()))
        );
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning here replaces the activity with a new instance of its intent, so pageNumber
        // resets to 1 and the first page loads again; the zero transitions hide the swap.
        finish();
        overridePendingTransition( 0, 0);
        startActivity(getIntent());
        overridePendingTransition( 0, 0);
    }

    // logs the back press before leaving the screen
    @Override
    public void onBackPressed() {
        // The entry is written before the activity finishes, so the back press is recorded.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Back Pressed",
                TAG,
                Constants.EVENT_HEADER + "Back Pressed By User",
                userActivityTrackViewModel);
        finish();
        super.onBackPressed();
    }
}
