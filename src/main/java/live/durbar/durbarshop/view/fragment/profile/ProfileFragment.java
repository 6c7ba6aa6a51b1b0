/*
 * Shows the signed-in user's profile screen: it inflates fragment_profile, binds its views, fills
 * the header from the activity-scoped UserViewModel's profile LiveData, and wires each menu row to
 * start another activity. Almost every click first records a tracking entry through
 * Constants.insertActivityDataToLocal, then acts. Each entry carries a described activity string,
 * this class's TAG and an event name. The About row opens a bottom sheet whose items send implicit
 * intents for phone, map, email and social pages, trying an app-specific intent first where a
 * package is set. Logging out asks for confirmation, calls the view model's logout request, clears
 * local user and address data, and finishes the host activity.
 */
package live.durbar.durbarshop.view.fragment.profile;

import static live.durbar.durbarshop.service.utils.Constants.ACTIVITY_HEADER;
import static live.durbar.durbarshop.service.utils.Constants.BASE_IMAGE_URL;
import static live.durbar.durbarshop.service.utils.Constants.EVENT_HEADER;
import static live.durbar.durbarshop.service.utils.Constants.UID_KEY;
import static live.durbar.durbarshop.service.utils.Constants.USER_LOGIN_STATUS_KEY;
import static live.durbar.durbarshop.service.utils.Constants.USER_TOKEN_KEY;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.model.profile.logout.LogOut;
import live.durbar.durbarshop.service.utils.CallBack;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.profile.address.AddressListActivity;
import live.durbar.durbarshop.view.activity.profile.edit_profile.ProfileEditActivity;
import live.durbar.durbarshop.view.activity.profile.order.OrdersListActivity;
import live.durbar.durbarshop.view.activity.profile.partial_order.PartialPaymentOrderListActivity;
import live.durbar.durbarshop.view.activity.profile.password.ChangePasswordActivity;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;
import live.durbar.durbarshop.viewmodel.UserViewModel;

public class ProfileFragment extends Fragment {
    /**
     * Passed as the tag argument of every tracking call in this class, so entries can be traced
     * back to this screen.
     */
    public static String TAG = "ProfileFragment";
    private ConstraintLayout mainContainer, profileEditContainer, manageAddressContainer, changePassContainer,
            myOrdersContainer, partialOrdersContainer, aboutUsContainer;
    private RoundedImageView userAvatarIv, logOutIv;
    private TextView userNameTv, userEmailTv, userPhoneTv;
    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so profile data and logout
     * calls are shared with anything else requesting UserViewModel from the same activity.
     */
    private UserViewModel userViewModel;
    /**
     * Scoped to this fragment rather than the activity; it is the sink for every tracking call
     * made here.
     */
    private UserActivityTrackViewModel userActivityTrackViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before configureProfile and the listener setup below, which
        // dereference these fields immediately.
        bindViews(view);

        userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        userActivityTrackViewModel = new ViewModelProvider(this).get(UserActivityTrackViewModel.class);
        // The observer receives any value the LiveData already holds once the view lifecycle is
        // started, so the header views have to be bound by now.
        configureProfile();

        profileEditContainer.setOnClickListener(v -> {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Profile Edit Option Clicked",
                    TAG, EVENT_HEADER + "Profile Edit Option Clicked", userActivityTrackViewModel);

            // Unlike the other rows, this one also finishes the host activity after launching the
            // editor, so the host is no longer beneath the editor on the back stack.
            startActivity(new Intent(requireActivity(), ProfileEditActivity.class));
            requireActivity().finish();
        });

        manageAddressContainer.setOnClickListener(v -> {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Manage Address Option Clicked",
                    TAG, EVENT_HEADER + "Manage Address Option Clicked", userActivityTrackViewModel);

            startActivity(new Intent(requireActivity(), AddressListActivity.class));
        });

        changePassContainer.setOnClickListener(v -> {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Change Password Option Clicked",
                    TAG, EVENT_HEADER + "Change Password Option Clicked", userActivityTrackViewModel);

            startActivity(new Intent(requireActivity(), ChangePasswordActivity.class));
        });

        myOrdersContainer.setOnClickListener(v -> {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "My Orders Option Clicked",
                    TAG, EVENT_HEADER + "My Orders Option Clicked", userActivityTrackViewModel);

            startActivity(new Intent(requireActivity(), OrdersListActivity.class));
        });

        partialOrdersContainer.setOnClickListener(v -> {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Partial Orders Option Clicked",
                    TAG, EVENT_HEADER + "Partial Orders Option Clicked", userActivityTrackViewModel);

            startActivity(new Intent(requireActivity(), PartialPaymentOrderListActivity.class));
        });

        aboutUsContainer.setOnClickListener(v -> {
            Constants.insertActivityDataToLocal(requireActivity(),
                    ACTIVITY_HEADER + "About Us Option Clicked, BottomSheetDialog Appear",
                    TAG, EVENT_HEADER + "About Us Option Clicked", userActivityTrackViewModel);

            showBottomSheetDialog();
        });

        logOutIv.setOnClickListener(v -> {
            // Only the Yes button does anything; setCancelable(false) below stops back presses and
            // outside touches from dismissing the dialog, so the user must pick an answer.
            AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity());
            alert.setTitle(requireActivity().getResources().getString(R.string.log_out))
                    .setMessage(requireActivity().getResources().getString(R.string.log_out_sub_text))
                    .setPositiveButton(requireActivity().getString(R.string.yes), (dialog, which) -> {

                        // Captured once so the callback uses this reference; requireActivity
                        // throws IllegalStateException when the fragment is no longer attached,
                        // which a callback cannot rule out when it runs.
                        FragmentActivity activity = requireActivity();
                        // On success the JSON response is parsed into LogOut for its message, then
                        // the stored login flag is set false, the token set to null and the uid
                        // reset to the string Anonymous before the activity is finished; on error
                        // only a failure event is recorded.
                        userViewModel.logOutUser(new CallBack.UserLogOutCallBack() {
                            @Override
                            public void onSuccess(String response) {
                                Constants.insertActivityDataToLocal(activity, ACTIVITY_HEADER + "LogOut Success!",
                                        TAG, EVENT_HEADER + "LogOut Button Clicked", userActivityTrackViewModel);

                                LogOut logOut = new Gson().fromJson(response, LogOut.class);
                                Toast.makeText(activity, logOut.getMessage(), Toast.LENGTH_SHORT).show();
                                // Update login status to false
                                Constants.updateLoginStatus(activity, USER_LOGIN_STATUS_KEY, false);
                                // Update user token to null
                                Constants.updateUserToken(activity, USER_TOKEN_KEY, null);
                                // update the uid value
                                Constants.saveStringDataToSharedPref(activity, UID_KEY, "Anonymous");
                                activity.finish();
                            }

                            @Override
                            public void onError(VolleyError error) {
                                Constants.insertActivityDataToLocal(activity, ACTIVITY_HEADER + "LogOut Not Success!",
                                        TAG, EVENT_HEADER + "LogOut Button Clicked", userActivityTrackViewModel);
                            }
                        });
                        // These steps sit in the dialog handler itself, not in a callback, so they
                        // run whatever the request's outcome: local user and address data are
                        // deleted and the activity is finished.
                        userViewModel.deleteUserData();
                        userViewModel.deleteAddress();
                        requireActivity().finish();
                        // requireActivity still succeeds after finish() because finishing only
                        // schedules destruction; the fragment stays attached until then.
                        Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "LogOut Success!",
                                TAG, EVENT_HEADER + "LogOut Button Clicked", userActivityTrackViewModel);
                    })
                    .setNegativeButton(requireActivity().getString(R.string.no), (dialog, which) -> {
                        // nothing to do here on "No" button click
                    })
                    .setCancelable(false);
            alert.create().show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each id must exist in fragment_profile; findViewById returns null otherwise, and the
     * setOnClickListener calls in onViewCreated would then throw NullPointerException.
     */
    private void bindViews(View view) {
        profileEditContainer = view.findViewById(R.id.fr_profile_profile_edit_container);
        manageAddressContainer = view.findViewById(R.id.fr_profile_manage_address_container);
        changePassContainer = view.findViewById(R.id.fr_profile_change_password_container);
        myOrdersContainer = view.findViewById(R.id.fr_profile_my_orders_container);
        partialOrdersContainer = view.findViewById(R.id.fr_profile_partial_orders_container);

        userAvatarIv = view.findViewById(R.id.fr_profile_user_image_iv);
        userNameTv = view.findViewById(R.id.fr_profile_username_tv);
        userEmailTv = view.findViewById(R.id.fr_profile_user_email_tv);
        userPhoneTv = view.findViewById(R.id.fr_profile_user_mobile_tv);
        logOutIv = view.findViewById(R.id.activity_profile_logout_iv);

        aboutUsContainer = view.findViewById(R.id.fr_profile_partial_about_container);
        mainContainer = view.findViewById(R.id.fr_profile_main_container);
    }

    private void configureProfile() {
        // This fragment's view is the lifecycle owner here, so updates follow the view's
        // lifecycle rather than the activity's.
        userViewModel.getProfileDetails().observe(getViewLifecycleOwner(), profileDetails -> {
            // Header fields are filled on each emission; a null profile leaves the views as they
            // are.
            if (profileDetails != null) {
                // The avatar URL is the base URL, a slash and the avatar path, e.g. base B and
                // avatar a.png give B/a.png; the placeholder shows while the image loads.
                Picasso.get().load(BASE_IMAGE_URL + "/" + profileDetails.getAvatar())
                        .placeholder(R.drawable.placeholder_profile)
                        .into(userAvatarIv);
                // Each text field is shown only when non-null; a null field's view is collapsed
                // with GONE so it takes no space.
                if (profileDetails.getName() != null)
                    userNameTv.setText(profileDetails.getName());
                else
                    userNameTv.setVisibility(View.GONE);
                if (profileDetails.getEmail() != null)
                    userEmailTv.setText(profileDetails.getEmail());
                else
                    userEmailTv.setVisibility(View.GONE);
                // The phone is prefixed with the symbol_of_bd_mobile_prefix string; getResources
                // needs the fragment attached, which holds while the view-lifecycle observer is
                // active.
                if (profileDetails.getPhone() != null)
                    userPhoneTv.setText(getResources().getString(R.string.symbol_of_bd_mobile_prefix) + profileDetails.getPhone());
                else
                    userPhoneTv.setVisibility(View.GONE);
            }
        });
    }

    private void showBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetTheme);
        // setContentView must come before the findViewById calls below, which search the sheet's
        // content and return null before it is set.
        bottomSheetDialog.setContentView(R.layout.item_contact_bottomsheet);
        bottomSheetDialog.setDismissWithAnimation(true);

        LinearLayout callContainer = bottomSheetDialog.findViewById(R.id.item_contact_bottom_sheet_call_container);
        LinearLayout locationContainer = bottomSheetDialog.findViewById(R.id.item_contact_bottom_sheet_location_container);
        RoundedImageView emailContainer = bottomSheetDialog.findViewById(R.id.item_contact_bottom_sheet_email_iv);
        RoundedImageView fbContainer = bottomSheetDialog.findViewById(R.id.item_contact_bottom_sheet_facebook_iv);
        RoundedImageView instaContainer = bottomSheetDialog.findViewById(R.id.item_contact_bottom_sheet_instagram_iv);
        RoundedImageView twitterContainer = bottomSheetDialog.findViewById(R.id.item_contact_bottom_sheet_twitter_iv);
        RoundedImageView youtubeContainer = bottomSheetDialog.findViewById(R.id.item_contact_bottom_sheet_youtube_iv);
        RoundedImageView linkedInContainer = bottomSheetDialog.findViewById(R.id.item_contact_bottom_sheet_linked_in_iv);

        // Each tap goes to a helper that records an event and fires an implicit intent built from
        // string resources.
        callContainer.setOnClickListener(view -> dialContactNumber());
        locationContainer.setOnClickListener(view -> showContactLocation());
        emailContainer.setOnClickListener(view -> contactWithEmail());
        fbContainer.setOnClickListener(view -> openFbPage());
        instaContainer.setOnClickListener(view -> openInstaProfile());
        youtubeContainer.setOnClickListener(view -> openYoutubeChannel());
        // The tap is recorded here and openLinkedInPage records again with the destination it
        // chose, so one tap yields two tracking entries.
        linkedInContainer.setOnClickListener(view -> {
            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "LinkedIn Option Clicked",
                    TAG, EVENT_HEADER + "LinkedIn Option Clicked", userActivityTrackViewModel);

            openLinkedInPage();
        });

        bottomSheetDialog.show();
    }

    private void dialContactNumber() {
        Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To The DialPad With Contact Number",
                TAG, EVENT_HEADER + "Call Option Clicked", userActivityTrackViewModel);

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; Uri.fromParts encodes the number into a tel URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                requireActivity().getResources().getString(R.string.contact_number), null));
        startActivity(intent);
    }

    private void showContactLocation() {
        // Builds geo:latitude,longitude from two string resources; setPackage below limits
        // resolution to the Google Maps app.
        Uri gmmIntentUri = Uri.parse("geo:" + requireActivity().getResources().getString(R.string.contact_address_latitude) + "," +
                requireActivity().getResources().getString(R.string.contact_address_longitude));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our Office Location In Google Map",
                TAG, EVENT_HEADER + "Location Option Clicked", userActivityTrackViewModel);

        startActivity(mapIntent);
    }

    private void contactWithEmail() {
        // ACTION_SENDTO with a mailto data URI restricts resolution to email apps; the address
        // also goes in EXTRA_EMAIL as the single-element array that extra expects.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(requireActivity().getResources().getString(R.string.contact_email_mail_to)));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{requireActivity().getResources().getString(R.string.contact_email)});

        Constants.insertActivityDataToLocal(requireActivity(),
                ACTIVITY_HEADER + "Send User To The Gmail Or Email Related App Exist In The Device With Our Support Email",
                TAG, EVENT_HEADER + "Email Option Clicked", userActivityTrackViewModel);

        startActivity(intent);
    }

    private void openFbPage() {
        // The first attempt opens the contact_fb_browser URI with no package set; any exception,
        // not only a missing handler, switches to the contact_fb_app URI and records the browser
        // event.
        try {
            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our Facebook Page In Facebook App",
                    TAG, EVENT_HEADER + "Facebook Option Clicked", userActivityTrackViewModel);

            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(requireActivity().getResources().getString(R.string.contact_fb_browser)));
            startActivity(intent);
        } catch (Exception e) {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our Facebook Page In Browser",
                    TAG, EVENT_HEADER + "Facebook Option Clicked", userActivityTrackViewModel);

            Intent intentFallBack = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(requireActivity().getResources().getString(R.string.contact_fb_app)));
            startActivity(intentFallBack);
        }
    }

    private void openInstaProfile() {
        try {
            // The app event is recorded before startActivity, so when the fallback runs both the
            // app and browser events end up logged.
            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our Instagram Page In Instagram App",
                    TAG, EVENT_HEADER + "Instagram Option Clicked", userActivityTrackViewModel);

            Intent likeIng = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(requireActivity().getResources().getString(R.string.contact_insta_app)));

            // setPackage pins the intent to the Instagram app; if that package is absent
            // startActivity throws ActivityNotFoundException and the catch opens the browser URI
            // with no package, so any web handler can take it.
            likeIng.setPackage(requireActivity().getResources().getString(R.string.contact_insta_package));
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our Instagram Page In Browser",
                    TAG, EVENT_HEADER + "Instagram Option Clicked", userActivityTrackViewModel);

            Intent intentFallBack = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(requireActivity().getResources().getString(R.string.contact_insta_browser)));

            startActivity(intentFallBack);
        }
    }

    private void openYoutubeChannel() {
        try {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our Youtube Channel In Youtube App",
                    TAG, EVENT_HEADER + "Youtube Option Clicked", userActivityTrackViewModel);
            Intent intentYoutube = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(requireActivity().getResources().getString(R.string.contact_youtube_app)));
            // Same pattern as Instagram: the app URI is pinned to the YouTube package, and a
            // missing app falls back to the unpinned browser URI, after both events are logged.
            intentYoutube.setPackage(requireActivity().getResources().getString(R.string.contact_youtube_package));
            startActivity(intentYoutube);
        } catch (ActivityNotFoundException e) {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our Youtube Channel In Browser",
                    TAG, EVENT_HEADER + "Youtube Option Clicked", userActivityTrackViewModel);

            Intent intentYoutube = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(requireActivity().getResources().getString(R.string.contact_youtube_browser)));
            startActivity(intentYoutube);
        }
    }

    private void openLinkedInPage() {
        try {
            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our LinkedIn Page In LinkedIn App",
                    TAG, EVENT_HEADER + "LinkedIn Option Clicked", userActivityTrackViewModel);
            Intent linkedIn = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(requireActivity().getResources().getString(R.string.contact_linkedin_app)));
            // Pinned to the LinkedIn package; without that app installed, the catch opens the
            // browser URI unpinned.
            linkedIn.setPackage(requireActivity().getResources().getString(R.string.contact_linkedin_package));
            startActivity(linkedIn);
        } catch (ActivityNotFoundException e) {

            Constants.insertActivityDataToLocal(requireActivity(), ACTIVITY_HEADER + "Send User To Our LinkedIn Page In Browser",
                    TAG, EVENT_HEADER + "LinkedIn Option Clicked", userActivityTrackViewModel);

            Intent linkedIn = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(requireActivity().getResources().getString(R.string.contact_linkedin_browser)));
            startActivity(linkedIn);
        }
    }
}
