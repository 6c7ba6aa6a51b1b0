/*
 * Hosts the main screen, a single frame that swaps five fragments (home, stores, categories, cart
 * and profile) by hiding the one on show and showing another. A bottom navigation bar, a home
 * button, intent extras and callbacks from the home and cart fragments drive these switches. The
 * field current records which fragment is showing, and each switch path reads and updates it, so
 * all of them must keep it in step. Alongside this, it shows a cart count badge from the view
 * model's cart data and a banner while the network is down, and it restarts itself on reconnect
 * when home is showing. On each resume it compares a remote config version number with the
 * installed one and offers an update. Each tap or switch also records a tracking event through
 * Constants.insertActivityDataToLocal.
 */
package live.durbar.durbarshop.view.activity.dashboard;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.databinding.ActivityDashboardBinding;
import live.durbar.durbarshop.service.network.internet.NetworkChangeReceiver;
import live.durbar.durbarshop.service.network.internet.NoInternetListener;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.view.fragment.cart.CartFragment;
import live.durbar.durbarshop.view.fragment.categories.AllCategoriesFragment;
import live.durbar.durbarshop.view.fragment.home.HomeFragment;
import live.durbar.durbarshop.view.fragment.profile.ProfileFragment;
import live.durbar.durbarshop.view.fragment.store.StoresListFragment;
import live.durbar.durbarshop.viewmodel.DashBoardViewModel;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;

/**
 * Implements the home and cart fragments' click listener interfaces and passes itself to their
 * constructors, which is how those fragments reach the navigation methods below.
 */
public class DashBoardActivity extends AppCompatActivity implements NoInternetListener, CartFragment.OnCartClickListener, HomeFragment.OnHomeClickListener {

    /**
     * Passed as the screen name in every tracking event recorded here.
     */
    public static String TAG = "DashBoardActivity";
    /**
     * Set true once the banner has reported no internet, which lets a later connected callback
     * tell a real reconnect from a first report where nothing was lost.
     */
    private boolean noInternetFlag = false;
    private int versionCode;
    private FirebaseRemoteConfig remoteConfig;

    //binding obj
    private ActivityDashboardBinding binding;

    /**
     * The fragment now showing in main_frame, starting as home. Each switch hides it, reassigns it
     * and shows the new one, and back handling and reconnect handling compare against it.
     */
    private Fragment current;
    /**
     * The fragments are built once with the activity and after that only added, hidden and shown,
     * so each one keeps its state between tabs.
     */
    private final HomeFragment homeFragment = new HomeFragment(this);
    private final StoresListFragment storesListFragment = new StoresListFragment();
    private final AllCategoriesFragment allCategoriesFragment = new AllCategoriesFragment();
    private final CartFragment cartFragment = new CartFragment(this);
    private final ProfileFragment profileFragment = new ProfileFragment();

    /**
     * Registered in onCreate and unregistered in onDestroy, and that pairing keeps the receiver
     * from outliving the activity.
     */
    private BroadcastReceiver receiver;
    private DashBoardViewModel viewModel;
    private UserViewModel userViewModel;

    private UserActivityTrackViewModel userActivityTrackViewModel;

    @Override
    protected void onResume() {
        super.onResume();
        checkAppUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments are this activity's fields and home is added below, so saved fragments
        // are not restored beside them.
        super.onCreate(null);

        //binding obj
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userActivityTrackViewModel = new ViewModelProvider(DashBoardActivity.this).get(UserActivityTrackViewModel.class);
        viewModel = new ViewModelProvider(DashBoardActivity.this).get(DashBoardViewModel.class);
        // Opened notifications are handed back here as an activity class plus one extra, and the
        // handler starts that class from the application context with the extra attached.
        viewModel.onesignalNotificationOpenedHandler(((activityClass, extraKey, extraValue) -> {
            startActivity(new Intent(getApplicationContext(), activityClass)
                    .putExtra(extraKey, extraValue));
        }));

        // Register network broadcast receiver
        receiver = new NetworkChangeReceiver();
        // Registered at runtime with the connectivity action filter, so connection changes reach
        // the receiver while this activity lives.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        //Change Status Bar Color
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            // setStatusBarColor only takes effect when drawing system bar backgrounds is on and
            // the translucent status flag is off, which is why both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        //deleted menu option background color
        binding.activityDashboardBottomNavigationView.setBackground(null);

        //handle dumb item for bottom dumb menu item
        binding.activityDashboardBottomNavigationView.setSelectedItemId(R.id.bottom_bar_menu_dumb);
        // The placeholder item is selected so none of the real tabs looks active while home shows,
        // and it is disabled so it cannot be tapped.
        binding.activityDashboardBottomNavigationView.findViewById(R.id.bottom_bar_menu_dumb).setEnabled(false);

        //Get Cart Item ID and make cart item badge
        final int cartItemID = binding.activityDashboardBottomNavigationView.getMenu().getItem(3).getItemId();

        //Init user viewmodel
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        //cart data load to cart item badge
        viewModel.getCartData().observe(this, data -> {
            // The badge follows the cart list size, so three items show 3. An empty list or a null
            // value removes the badge instead of showing 0.
            if (data != null) {
                if(data.size() > 0){
                    binding.activityDashboardBottomNavigationView.getOrCreateBadge(cartItemID)
                            .setNumber(data.size());
                } else {
                    binding.activityDashboardBottomNavigationView.removeBadge(cartItemID);
                }
            } else {
                binding.activityDashboardBottomNavigationView.removeBadge(cartItemID);
            }
        });

        // Home is added as the only fragment at start, and each other fragment is added hidden the
        // first time its tab is opened.
        current = homeFragment;
        getSupportFragmentManager().beginTransaction().add(R.id.main_frame, current).commit();

        //show requested fragment from intent extras
        String data_cart = getIntent().getStringExtra(Constants.SHOW_CART_FRAGMENT);
        String data_profile = getIntent().getStringExtra(Constants.SHOW_PROFILE_FRAGMENT);
        // The extras are read once, at creation, and a value only counts when it equals the
        // constant itself. These calls run before the navigation listener is attached, so their
        // setSelectedItemId only moves the bar. If both extras match, profile runs last and ends
        // up showing.
        if ((data_cart != null) && (data_cart.equals(Constants.SHOW_CART_FRAGMENT))) {
            goToCartClickListener();
        }
        if ((data_profile != null) && (data_profile.equals(Constants.SHOW_PROFILE_FRAGMENT))) {
            goToProfileFragment();
        }

        //bottom navigation handler
        binding.activityDashboardBottomNavigationView.setOnItemSelectedListener(menuItem -> {
            // The home button selects the placeholder item, which matches no case here, so the
            // listener just returns true.
            switch (menuItem.getItemId()) {
                case R.id.bottom_bar_menu_cart:
                    //activity track
                    Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Cart Button Clicked",
                            TAG, Constants.EVENT_HEADER + "Home Bottom Bar Cart Button Clicked", userActivityTrackViewModel);

                    // Every tab follows one pattern. It adds the target hidden if the manager does
                    // not hold it yet, because adding the same fragment twice throws. Then it
                    // hides current, reassigns current and shows the target. Reselecting the tab
                    // already shown changes nothing here.
                    if (!current.equals(cartFragment)) {
                        if (!getSupportFragmentManager().getFragments().contains(cartFragment)) {
                            getSupportFragmentManager().beginTransaction().add(R.id.main_frame, cartFragment)
                                    .hide(cartFragment).commit();
                        }
                        getSupportFragmentManager().beginTransaction().hide(current).commit();
                        current = cartFragment;
                        getSupportFragmentManager().beginTransaction().show(current).commit();
                    }
                    break;
                case R.id.bottom_bar_menu_categories:
                    //activity track
                    Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Categories Button Clicked",
                            TAG, Constants.EVENT_HEADER + "Home Bottom Bar Categories Button Clicked", userActivityTrackViewModel);

                    if (!current.equals(allCategoriesFragment)) {
                        if (!getSupportFragmentManager().getFragments().contains(allCategoriesFragment)) {
                            getSupportFragmentManager().beginTransaction().add(R.id.main_frame, allCategoriesFragment)
                                    .hide(allCategoriesFragment).commit();
                        }
                        getSupportFragmentManager().beginTransaction().hide(current).commit();
                        current = allCategoriesFragment;
                        getSupportFragmentManager().beginTransaction().show(current).commit();
                    }
                    break;
                case R.id.bottom_bar_menu_profile:
                    //activity track
                    Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Profile Button Clicked",
                            TAG, Constants.EVENT_HEADER + "Home Bottom Bar Profile Button Clicked", userActivityTrackViewModel);

                    if (!current.equals(profileFragment)) {
                        if (!getSupportFragmentManager().getFragments().contains(profileFragment)) {
                            getSupportFragmentManager().beginTransaction().add(R.id.main_frame, profileFragment)
                                    .hide(profileFragment).commit();
                        }

                        //observer for profile details data, one at a time
                        userViewModel.getProfileDetails().removeObservers(DashBoardActivity.this);
                        // The switch to profile waits on the profile details. A non-null value
                        // hides current and shows profile, and null opens the login screen
                        // instead. Old observers are removed first so repeated taps do not stack
                        // handlers. This observer stays attached, so a later change to the details
                        // runs this block again.
                        userViewModel.getProfileDetails().observe(DashBoardActivity.this, profileDetails -> {
                            if (profileDetails != null) {
                                getSupportFragmentManager().beginTransaction().hide(current).commit();
                                current = profileFragment;
                                getSupportFragmentManager().beginTransaction().show(current).commit();
                            } else {
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        });
                    }
                    break;
                case R.id.bottom_bar_menu_store:
                    //activity track
                    Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Store Button Clicked",
                            TAG, Constants.EVENT_HEADER + "Home Bottom Bar Store Button Clicked", userActivityTrackViewModel);

                    if (!current.equals(storesListFragment)) {
                        if (!getSupportFragmentManager().getFragments().contains(storesListFragment)) {
                            getSupportFragmentManager().beginTransaction().add(R.id.main_frame, storesListFragment)
                                    .hide(storesListFragment).commit();
                        }
                        getSupportFragmentManager().beginTransaction().hide(current).commit();
                        current = storesListFragment;
                        getSupportFragmentManager().beginTransaction().show(current).commit();
                    } else {
                        // Tapping store again while the store list is showing scrolls the list
                        // back to the top instead of switching.
                        storesListFragment.scrollToTop();
                    }
                    break;
            }
            return true;
        });

        //bottom Home Fab handle
        binding.activityDashboardBottomHomeFab.setOnClickListener(view -> {
            //activity track
            Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Home Button Clicked",
                    TAG, Constants.EVENT_HEADER + "Home Bottom Bar Home Button Clicked", userActivityTrackViewModel);

            // Moving the bar to the placeholder clears the highlighted tab, and the item listener
            // gets an id it ignores.
            binding.activityDashboardBottomNavigationView.setSelectedItemId(R.id.bottom_bar_menu_dumb);
            if (!current.equals(homeFragment)) {
                if (!getSupportFragmentManager().getFragments().contains((homeFragment))) {
                    getSupportFragmentManager().beginTransaction().add(R.id.main_frame, homeFragment)
                            .hide(homeFragment).commit();
                }
                getSupportFragmentManager().beginTransaction().hide(current).commit();
                current = homeFragment;
                getSupportFragmentManager().beginTransaction().show(current).commit();
            } else {
                // Tapping home while home is already showing scrolls it to the top.
                homeFragment.scrollToTop();
            }
        });
    }

    //no internet
    private void noInternetOperation(boolean isConnected) {
        // The banner has three states. When disconnected it shows black no-internet text. When
        // connected after an outage it shows green back-online text for about 2000 ms and then
        // hides. When connected with no earlier outage it is simply hidden.
        if (isConnected) {
            if (noInternetFlag) {
                if (current == homeFragment){
                    // After an outage, onRefresh restarts the whole activity only when home is
                    // showing, so home reloads its data. Other tabs are left as they are.
                    onRefresh();
                }
                binding.activityDashboardNoInternetTv.setText(getResources().getString(R.string.back_online));
                binding.activityDashboardNoInternetTv.setBackgroundColor(getResources().getColor(R.color.green));

                // The wait runs on a plain thread so the UI thread is not blocked. Hiding the
                // banner is posted back through runOnUiThread because views may only be changed on
                // that thread.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(2000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.activityDashboardNoInternetTv.setVisibility(View.GONE);
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }.start();
            } else{
                binding.activityDashboardNoInternetTv.setVisibility(View.GONE);
            }
        } else {
            binding.activityDashboardNoInternetTv.setText(getResources().getString(R.string.no_internet_connection));
            binding.activityDashboardNoInternetTv.setBackgroundColor(getResources().getColor(R.color.black));
            binding.activityDashboardNoInternetTv.setVisibility(View.VISIBLE);
            noInternetFlag = true;
        }
    }
    //back press: confirm exit on home, otherwise go home
    @Override
    public void onBackPressed() {

        //Activity Track
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Back Pressed", TAG,
                Constants.EVENT_HEADER + "Back Pressed By User", userActivityTrackViewModel);

        //Back action
        if(current == homeFragment){
            // On home, back asks before leaving. The dialog is not cancelable, so only Yes (which
            // finishes) or No (which stays) closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.app_exit_warning_message))
                    .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                        finish();
                    })
                    .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                        //stay on this activity
                    }).setCancelable(false);

            AlertDialog alertDialog = builder.create();

            //setting text color for buttons
            alertDialog.setOnShowListener(dialogInterface -> {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.pink));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.pink));
            });

            alertDialog.show();

        }
        else{
            // From any other tab, back goes through the home button's click handler, which
            // switches to home and resets the bar to the placeholder.
            binding.activityDashboardBottomHomeFab.performClick();
            current = homeFragment;
        }
    }

    //No Connection Override Method
    @Override
    public void noInternet(boolean isConnected) {
        // Connectivity callback, with all of the banner logic in noInternetOperation.
        noInternetOperation(isConnected);
    }

    //continue shopping override methods
    @Override
    public void continueShoppingClickListener() {
        // Shows home exactly as a tap on the home button does, including that tap's tracking
        // event, and then records a separate home event.
        binding.activityDashboardBottomHomeFab.performClick();

        //Activity Track
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Button Clicked", TAG,
                Constants.EVENT_HEADER + "Home Button Clicked", userActivityTrackViewModel);
    }

    @Override
    public void goToCartClickListener() {
        //activity track
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Cart Button Clicked",
                TAG, Constants.EVENT_HEADER + "Home Bottom Bar Cart Button Clicked", userActivityTrackViewModel);

        // Same switch pattern as the bar's cart case, reached from a fragment callback and from
        // the cart extra in onCreate.
        if (!current.equals(cartFragment)) {
            if (!getSupportFragmentManager().getFragments().contains(cartFragment)) {
                getSupportFragmentManager().beginTransaction().add(R.id.main_frame, cartFragment)
                        .hide(cartFragment).commit();
            }
            getSupportFragmentManager().beginTransaction().hide(current).commit();
            current = cartFragment;
            getSupportFragmentManager().beginTransaction().show(current).commit();
        }
        // Moving the bar to cart keeps it in step with the shown fragment. Once the item listener
        // is attached, this also reruns its cart case, which finds cart already current and only
        // records the event again.
        binding.activityDashboardBottomNavigationView.setSelectedItemId(R.id.bottom_bar_menu_cart);
    }

    /**
     * Not an interface override, and reached from the profile extra in onCreate. Unlike the bar's
     * profile tab, it shows profile without waiting for profile details.
     */
    public void goToProfileFragment() {
        //activity track
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Profile Button Clicked",
                TAG, Constants.EVENT_HEADER + "Home Bottom Bar Profile Button Clicked", userActivityTrackViewModel);

        if (!current.equals(profileFragment)) {
            if (!getSupportFragmentManager().getFragments().contains(profileFragment)) {
                getSupportFragmentManager().beginTransaction().add(R.id.main_frame, profileFragment)
                        .hide(profileFragment).commit();
            }
            getSupportFragmentManager().beginTransaction().hide(current).commit();
            current = profileFragment;
            getSupportFragmentManager().beginTransaction().show(current).commit();
        }
        // If the item listener is attached, its profile case runs again, finds profile already
        // current and records the event once more.
        binding.activityDashboardBottomNavigationView.setSelectedItemId(R.id.bottom_bar_menu_profile);
    }

    @Override
    public void goToAllCategoriesClickListener() {
        //activity track
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Categories Button Clicked",
                TAG, Constants.EVENT_HEADER + "Home Bottom Bar Categories Button Clicked", userActivityTrackViewModel);

        // Same add-hide-swap-show pattern as the bar's categories case, for a fragment callback.
        if (!current.equals(allCategoriesFragment)) {
            if (!getSupportFragmentManager().getFragments().contains(allCategoriesFragment)) {
                getSupportFragmentManager().beginTransaction().add(R.id.main_frame, allCategoriesFragment)
                        .hide(allCategoriesFragment).commit();
            }
            getSupportFragmentManager().beginTransaction().hide(current).commit();
            current = allCategoriesFragment;
            getSupportFragmentManager().beginTransaction().show(current).commit();
        }
        binding.activityDashboardBottomNavigationView.setSelectedItemId(R.id.bottom_bar_menu_categories);
    }

    @Override
    public void goToAllStoreClickListener() {
        //activity track
        Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Home Bottom Bar Store Button Clicked",
                TAG, Constants.EVENT_HEADER + "Home Bottom Bar Store Button Clicked", userActivityTrackViewModel);

        // Same add-hide-swap-show pattern as the bar's store case, for a fragment callback.
        if (!current.equals(storesListFragment)) {
            if (!getSupportFragmentManager().getFragments().contains(storesListFragment)) {
                getSupportFragmentManager().beginTransaction().add(R.id.main_frame, storesListFragment)
                        .hide(storesListFragment).commit();
            }
            getSupportFragmentManager().beginTransaction().hide(current).commit();
            current = storesListFragment;
            getSupportFragmentManager().beginTransaction().show(current).commit();
        }
        // With the listener attached, moving the bar to store runs its store case. Because store
        // is now current, that case takes the scroll-to-top branch.
        binding.activityDashboardBottomNavigationView.setSelectedItemId(R.id.bottom_bar_menu_store);
    }

    //restart this activity without animation
    public void onRefresh() {
        // Finishing and starting the same intent rebuilds the screen from scratch. Passing zero
        // animations after each call keeps the restart from showing as a transition.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }
    //check app updates
    private void checkAppUpdates() {
        versionCode = getCurrentVersionCode();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // This runs on every resume. With a 5 second minimum fetch interval, a resume more than 5
        // seconds after the last fetch asks the server again instead of using cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // A failed fetch shows nothing. The remote value is read as a number (0
                        // when missing or not a number): remote "42" against installed 41 shows the
                        // dialog, and 41 or lower does not.
                        if (task.isSuccessful()) {
                            if(remoteConfig.getLong("updated_version_code") > getCurrentVersionCode()){
                                //dialog for update app
                                showUpdateDialog();
                            }
                        }
                    }
                });
    }

    private void showUpdateDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DashBoardActivity.this);

        // Inflated with a null parent because the dialog supplies its own container for the view.
        View updateView = LayoutInflater.from(DashBoardActivity.this)
                .inflate(R.layout.dialog_app_update, null, false);

        //set view
        dialogBuilder.setView(updateView);
        // The window background is made transparent after create, so only the inflated layout's
        // own background shows.
        AlertDialog updateDialog = dialogBuilder.create();

        //transparent dialog background
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView updateTv = updateView.findViewById(R.id.dialog_app_update_tv);

        updateTv.setOnClickListener(view -> {
            try{
                //activity track
                Constants.insertActivityDataToLocal(getApplicationContext(), Constants.ACTIVITY_HEADER + "Update Button Clicked",
                        TAG, Constants.EVENT_HEADER + "Update Button Clicked", userActivityTrackViewModel);

                // Opens the app's store page through whichever app handles the view intent for
                // that address.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=live.durbar.durbarshop"));
                startActivity(intent);

            }catch (Exception e){}
        });

        // The dialog is not cancelable and nothing here dismisses it, so the update text view is
        // its only action.
        updateDialog.setCancelable(false);
        updateDialog.show();
    }

    // Get current version code
    private int getCurrentVersionCode(){
        PackageInfo pInfo = null;
        try {
            // Looks up this app's own package to read the installed versionCode, which is compared
            // against the remote value.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
        }
        return pInfo.versionCode;
    }
}
