/*
 * Shows orders in a paged vertical list. onResume asks OrdersListViewModel for the page held in
 * pageNumber, and each LiveData emission comes back through configureOrderRv. Page 1 builds the
 * layout manager and adapter, and later pages hand their rows to that adapter with setData. After
 * each non-empty page, a scroll listener bumps pageNumber and requests the next page once a drag
 * reaches the last row. Clicks and back presses are logged through UserActivityTrackViewModel, and
 * onRestart recreates the screen so it reloads from page 1.
 */
package live.durbar.durbarshop.view.activity.profile.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.profile.general_order.OrdersListAdapter;
import live.durbar.durbarshop.service.model.profile.orders.order_list.general_order.Order;
import live.durbar.durbarshop.service.model.profile.orders.order_list.general_order.OrderList;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.OrdersListViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * Implementing the adapter's callback routes each row's view button to onOrderViewButtonClick.
 */
public class OrdersListActivity extends AppCompatActivity implements OrdersListAdapter.OnOrderListClickListener{

    /**
     * Passed as the source name in both log entries this screen writes.
     */
    public static String TAG = OrdersListActivity.class.getSimpleName();

    private OrdersListViewModel ordersListViewModel;
    private UserActivityTrackViewModel userActivityTrackViewModel;

    private RecyclerView orderRv;
    private ImageView loadingIv;
    private TextView noOrderTv;
    private ConstraintLayout orderListLayoutContainer;
    private ImageButton backButtonIv;

    private OrdersListAdapter ordersListAdapter;

    // pagination variables
    private int pageNumber = 1;
    /**
     * Refreshed on each scroll callback: rows attached to the layout, index of the first visible
     * row, and total rows in the adapter; together they tell when the last row is on screen.
     */
    private int currentOrderItems,scrolledOutOrderItems,totalOrderItems;
    /**
     * Set when a drag starts and cleared only when a page is requested, so reaching the end pages
     * only after a user drag since the last request.
     */
    private boolean isOrderItemScrolling = false;
    /**
     * Deltas of the latest onScrolled call, not an absolute offset; they stay 0 until the list
     * scrolls and are only written into the click log.
     */
    private int dx = 0, dy = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Requests whatever page pageNumber holds; the result arrives later through the observer
        // set in onCreate, not as a return value.
        getOrderListFromServer(pageNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_list);

        bindViews();

        // setting loading animation drawable to image view
        Glide.with(this)
                .load(ContextCompat.getDrawable(this,R.drawable.anim_durbar_loading))
                .into(loadingIv);

        ordersListViewModel = new ViewModelProvider(this).get(OrdersListViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clearing the translucent flag and letting the window draw bar backgrounds is what
            // makes setStatusBarColor take effect; the branch runs only on API 21 and up, where
            // that call exists.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // configureOrderRv reads pageNumber to tell the first page from later ones, which is why
        // the listener bumps pageNumber before making the request.
        ordersListViewModel.getAllOrdersLiveData().observe(this,this::configureOrderRv);

        backButtonIv.setOnClickListener(view -> onBackPressed());
    }

    private void bindViews() {
        orderRv = findViewById(R.id.activity_orders_rv);
        loadingIv = findViewById(R.id.activity_order_list_loading_iv);
        noOrderTv = findViewById(R.id.activity_orders_list_no_order_tv);
        orderListLayoutContainer = findViewById(R.id.activity_orders_list_rv_container_layout);
        backButtonIv = findViewById(R.id.activity_order_list_back_image_button);
    }

    // a private method to get order list from server
    private void getOrderListFromServer(int pageNumber) {
        ordersListViewModel.getOrderListFromServer(pageNumber);
    }

    // a private method for configuring order recyclerview
    private void configureOrderRv(OrderList allOrders){
        // A null list is handled like an empty page by the checks below.
        List<Order> orderList = allOrders.getOrderList();
        loadingIv.setVisibility(View.GONE);
        // Only page 1 decides the empty message; an empty later page does not show it.
        if (pageNumber == 1) {
            noOrderTv.setVisibility(orderList == null || orderList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        // A later page relies on the adapter that an earlier page-1 emission built.
        if(pageNumber == 1){
            orderRv.setLayoutManager(linearLayoutManager);
            ordersListAdapter = new OrdersListAdapter(this, orderList, this);
            orderRv.setAdapter(ordersListAdapter);
        }else {
            ordersListAdapter.setData(orderList);
            ordersListAdapter.notifyDataSetChanged();
        }

        // An empty page is the end of the list: no listener asks for more.
        if (orderList == null || orderList.isEmpty()) return;
        // Clearing first keeps at most one paging listener attached to the list.
        orderRv.clearOnScrollListeners();
        orderRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This AbsListView constant has the same value as RecyclerView's dragging state,
                // so the flag is set when the user starts a drag.
                if (newState == android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isOrderItemScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                OrdersListActivity.this.dx = dx;
                OrdersListActivity.this.dy = dy;
                LinearLayoutManager attachedLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                currentOrderItems = attachedLayoutManager.getChildCount();
                totalOrderItems = attachedLayoutManager.getItemCount();
                scrolledOutOrderItems = attachedLayoutManager.findFirstVisibleItemPosition();

                // True once the last row is on screen; for example, 5 attached rows with the first
                // visible at index 15 and 20 items gives 5 + 15 = 20, so the next page is
                // requested.
                if (isOrderItemScrolling && (currentOrderItems + scrolledOutOrderItems == totalOrderItems)) {
                    // The flag is cleared and the listener removed before the request, so one
                    // drag asks for one new page and none is asked for until it arrives.
                    isOrderItemScrolling = false;
                    recyclerView.removeOnScrollListener(this);
                    // start pagination
                    getOrderListFromServer(++pageNumber);
                }
            }
        });
    }

    @Override
    public void onOrderViewButtonClick(Order order) {
        // Logs the order number together with the last scroll deltas before opening the details
        // screen.
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER + "Order No : " + order.getOrderNo(),
                TAG,
                Constants.EVENT_HEADER + "Order Details Button Clicked, Scroll Position - DX : " + dx + ",DY : " + dy,
                userActivityTrackViewModel);

        // The id is sent as a String under ORDER_ID_KEY.
        startActivity(new Intent(this, OrderDetailsActivity.class).
                putExtra(Constants.ORDER_ID_KEY,String.valueOf(order.getId())));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from order details, replaces it with a new
        // instance of the same intent, so pageNumber is 1 again and the list reloads from the
        // first page; the zero transitions hide the swap.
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
