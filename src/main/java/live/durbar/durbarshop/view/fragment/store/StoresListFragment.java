/*
 * Shows a paged, vertical list of stores and opens a store's products when one is tapped.
 * onCreateView requests page 1 from StoresListViewModel and observes its AllStores LiveData. Each
 * emission goes to configureAllStoreRv, which builds the adapter for page 1 and feeds later pages
 * to that same adapter. A scroll listener asks for the next page once the last row is on screen
 * after a user drag. The latest scroll deltas are kept so that store clicks can be logged with the
 * scroll position through UserActivityTrackViewModel.
 */
package live.durbar.durbarshop.view.fragment.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.store.StoreListRvAdapter;
import live.durbar.durbarshop.service.model.store.store_list.AllStores;
import live.durbar.durbarshop.service.model.store.store_list.Store;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.store.StoreWiseProductActivity;
import live.durbar.durbarshop.viewmodel.StoresListViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

public class StoresListFragment extends Fragment implements StoreListRvAdapter.OnStoreClickListener {
    public static String TAG = "StoresListFragment";
    private StoresListViewModel storesListViewModel;
    private RecyclerView allStoreRv;
    private ImageView loadingIv;
    /**
     * storePageNumber starts at 1 and only the scroll listener raises it; the value 1 is what
     * makes configureAllStoreRv build a fresh adapter, while the other three counts are scratch
     * values read from the layout manager on each scroll.
     */
    private int storePageNumber = 1, currentStoreItems, totalStoreItems, scrolledOutStoreItems;
    private boolean isStoresScrolling;
    private StoreListRvAdapter storeListRvAdapter;
    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * Deltas from the most recent onScrolled call, kept only so they can be written into the
     * store-click log.
     */
    private int dx = 0, dy = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_list, container, false);
        bindViews(view);

        Glide.with(this).load(R.drawable.anim_durbar_loading).into(loadingIv);

        storesListViewModel = new ViewModelProvider(this).get(StoresListViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);

        // The first page is requested here, and every response, later pages included, arrives
        // through the same LiveData; observing with the view lifecycle owner stops delivery once
        // the view is destroyed.
        storesListViewModel.updateAllStoreFromServer(storePageNumber);
        storesListViewModel.getAllStores().observe(getViewLifecycleOwner(), this::configureAllStoreRv);

        return view;
    }

    private void bindViews(View view) {
        allStoreRv = view.findViewById(R.id.fr_all_stores_rv);
        loadingIv = view.findViewById(R.id.fr_all_stores_loading_iv);
    }

    private void configureAllStoreRv(AllStores allStores) {
        // requireActivity below throws when the fragment is detached, so a late response only
        // hides the loader and is then dropped.
        if (getActivity() == null || !isAdded()) {
            loadingIv.setVisibility(View.GONE);
            return;
        }

        loadingIv.setVisibility(View.GONE);

        List<Store> storeList = allStores.getStoreList();

        // A missing or empty list leaves the RecyclerView as it was, so an empty later page
        // neither clears the shown stores nor adds a scroll listener.
        if (storeList == null || storeList.size() <= 0) return;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);

        if (storePageNumber == 1) {
            allStoreRv.setLayoutManager(linearLayoutManager);
            storeListRvAdapter = new StoreListRvAdapter(requireActivity(), storeList, storePageNumber, this);
            allStoreRv.setAdapter(storeListRvAdapter);
        } else {
            // When the view has been recreated, the RecyclerView has no adapter, so the existing
            // adapter is reattached before it is handed the new page.
            if (allStoreRv.getAdapter() == null) {
                allStoreRv.setLayoutManager(linearLayoutManager);
                allStoreRv.setAdapter(storeListRvAdapter);
            }
            storeListRvAdapter.setData(storeList);
            storeListRvAdapter.notifyDataSetChanged();
        }

        allStoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isStoresScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StoresListFragment.this.dx = dx;
                StoresListFragment.this.dy = dy;
                currentStoreItems = linearLayoutManager.getChildCount();
                totalStoreItems = linearLayoutManager.getItemCount();
                scrolledOutStoreItems = linearLayoutManager.findFirstVisibleItemPosition();
                // The sum equals the total only when the last row is visible: 5 visible rows
                // starting at position 15 of 20 give 20, so the next page is requested; clearing
                // isStoresScrolling limits this to one request per drag.
                if (isStoresScrolling && (currentStoreItems + scrolledOutStoreItems == totalStoreItems)) {
                    isStoresScrolling = false;
                    storesListViewModel.updateAllStoreFromServer(++storePageNumber);
                }
            }
        });
    }

    /**
     * Public so the host can jump the list back to the first store; allStoreRv is only set once
     * onCreateView has run.
     */
    public void scrollToTop() {
        allStoreRv.smoothScrollToPosition(0);
    }

    @Override
    public void onStoreListClick(int position, Store store) {
        // The click is logged with the store slug and the last scroll deltas, and then the store
        // screen is opened with the slug as an extra.
        Constants.insertActivityDataToLocal(
                requireActivity(),
                Constants.ACTIVITY_HEADER + "Store Clicked, Store Slug : " + store.getSlug(),
                TAG,
                Constants.EVENT_HEADER + "Store Clicked, Scroll Position - DX : " + dx + ", DY : " + dy,
                userActivityTrackViewModel
        );
        startActivity(
                new Intent(requireActivity(), StoreWiseProductActivity.class)
                        .putExtra(Constants.STORE_LIST_SLUG_KEY, store.getSlug())
        );
    }
}
