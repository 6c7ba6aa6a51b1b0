/*
 * Shows the user's saved addresses from UserViewModel's address list, and each time onCreate runs
 * it also fetches the list from the server through AddressListViewModel. The list observer
 * switches between the RecyclerView and an empty-state container and rebuilds the adapter on every
 * emission, so changes made through UserViewModel appear without further calls here. The adapter
 * reports delete, update and dialog-close events through OnAddressClickListener; a dialog close
 * restarts this activity, which runs onCreate and its fetch again. The deltas from the latest
 * scroll step are kept only to be written into tracking events.
 */
package live.durbar.durbarshop.view.activity.profile.address;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.adapter.address.AddressListAdapter;
import live.durbar.durbarshop.service.model.user_addresses.Address;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.AddressListViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;

public class AddressListActivity extends AppCompatActivity implements AddressListAdapter.OnAddressClickListener{

    private RecyclerView addressListRv;
    private AddressListAdapter addressListAdapter;

    private UserViewModel viewModel;
    private AddressListViewModel addressListViewModel;

    private ConstraintLayout noDataContainer;
    private ImageView addAddressMainContainerIv, backMainContainerIv;

    public static String TAG = "AddressListActivity";

    private UserActivityTrackViewModel userActivityTrackViewModel;
    /**
     * Deltas of the latest onScrolled call, not a total offset; they start at 0 and only feed
     * tracking event text.
     */
    private int dx = 0, dy = 0;


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);

        bindViews();

        addressListViewModel = new ViewModelProvider(this).get(AddressListViewModel.class);

        //activityTrackViewModel
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);


        viewModel = new ViewModelProvider(this).get(UserViewModel.class);


        // A null or empty list shows the empty-state container and hides the list; any other list
        // is shown and rebuilt through configureAddressRv.
        viewModel.getAddressList().observe(this, (response) -> {

            if (response == null || response.isEmpty()) {
                addressListRv.setVisibility(View.GONE);
                noDataContainer.setVisibility(View.VISIBLE);
            } else {

                addressListRv.setVisibility(View.VISIBLE);
                noDataContainer.setVisibility(View.GONE);

                configureAddressRv(response);

            }

        });

        // Re-fetches from the server on every start (a saved edit restarts the list) and passes the
        // result to insertAddress on the same view model the list observer watches.
        addressListViewModel.getUserAddresses().observe(this, (response) -> {
            viewModel.insertAddress(response.getAddress());
        });

        // Status bar colouring is limited to API 21 and above, the level that introduced
        // setStatusBarColor.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }

        //Add Address Button
        addAddressMainContainerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Insert Event Tracking
                Constants.insertActivityDataToLocal(getApplicationContext(),
                        Constants.ACTIVITY_HEADER+"Add Address Button Clicked",TAG,
                        Constants.EVENT_HEADER+"Add Address Button Clicked,"+" Scroll Position - DX : "+dx+",DY : "+dy,
                        userActivityTrackViewModel);


                // The list finishes itself when it opens the add screen; after a successful save,
                // AddAddressActivity starts a fresh list instead of returning to this one.
                startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class));
                finish();
            }
        });

        //backPress Button
        backMainContainerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressListActivity.this.onBackPressed();
            }
        });




    }

    private void bindViews() {
        noDataContainer = findViewById(R.id.activity_address_list_no_data_container);
        addressListRv = findViewById(R.id.activity_address_list_rv);
        addAddressMainContainerIv = findViewById(R.id.activity_address_list_add_iv);
        backMainContainerIv = findViewById(R.id.activity_address_list_back_iv);

    }


    /**
     * Called on every list emission; each call sets a new vertical layout manager and a new
     * adapter built from the given list.
     */
    private void configureAddressRv(List<Address> address) {

        //Configure the recyclerview
        addressListRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        addressListAdapter = new AddressListAdapter(this, address, this);
        addressListRv.setAdapter(addressListAdapter);


        //Track scroll position
        addressListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Stores the delta of this scroll step alone, e.g. dx 0 and dy 35 for one small
                // downward step, replacing the previous values rather than adding to them.
                AddressListActivity.this.dx = dx;
                AddressListActivity.this.dy = dy;
            }
        });
    }



    //Address List View Delete Item Click
    @Override
    public void onAddressDeleteClick(Address address) {

        // Insert Event Tracking
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER+"Delete Address Button Clicked",TAG,
                Constants.EVENT_HEADER+"Delete Address Button Clicked,"+" Scroll Position - DX : "+dx+",DY : "+dy,
                userActivityTrackViewModel);


        // The deletion is handed to UserViewModel; this method redraws nothing and relies on the
        // address-list observer in onCreate.
        viewModel.deleteSingleAddress(address);

    }

    @Override
    public void onAddressUpdateClick() {
        // The list re-fetches on its start, which a saved edit runs through onDialogClose.
    }

    @Override
    public void onDialogClose() {

        // Finishes this activity and starts it again with the same intent, with transitions
        // disabled on both sides, so onCreate runs again and fetches fresh addresses.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }


    @Override
    public void onBackPressed() {

        // Insert Event Tracking
        Constants.insertActivityDataToLocal(getApplicationContext(),
                Constants.ACTIVITY_HEADER+"Back Pressed",TAG,
                Constants.EVENT_HEADER+"Back Pressed By User",
                userActivityTrackViewModel);


        // The back-press event is recorded above before the activity finishes.
        finish();
        super.onBackPressed();
    }
}
