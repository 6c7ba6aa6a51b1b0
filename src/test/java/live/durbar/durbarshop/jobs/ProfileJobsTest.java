/*
 * Drives the dashboard's Profile tab and the account screens it opens under Robolectric for a
 * logged-in seed customer. Each test checks both the views and what landed in the app's Room
 * tables and shared preferences. Every test starts the host and logs in first, and resets SDK
 * singletons afterwards. The private helpers open screens, type into fields, read one value from
 * Room, wait for a toast and take the next activity the application started. Asynchronous work is
 * awaited by polling a condition through AppHost.pump with a millisecond bound, not by idling the
 * looper once.
 */
package live.durbar.durbarshop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.view.activity.profile.address.AddAddressActivity;
import live.durbar.durbarshop.view.activity.profile.address.AddressListActivity;
import live.durbar.durbarshop.view.activity.profile.edit_profile.ProfileEditActivity;
import live.durbar.durbarshop.view.activity.profile.password.ChangePasswordActivity;
import live.durbar.durbarshop.viewmodel.UserViewModel;

/** The Profile tab and the account screens it opens, for the seed customer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * The Robolectric application, used to read started activities, resources, strings and
     * preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The host is started before logIn runs, and every test in this class then runs as the
     * logged-in customer.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
        AppHost.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, failed ones included, so SDK singletons set up in one test do not
        // carry into the next.
        AppHost.resetSdkSingletons();
    }

    /** The dashboard with its Profile tab chosen in the bottom bar. */
    private Activity profileTab() throws Exception {
        // setup() drives the dashboard through create, start and resume, so its bottom bar exists
        // before it is clicked.
        Activity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dash.findViewById(R.id.bottom_bar_menu_profile).performClick();
        // The tab fills in asynchronously, so this waits up to 10 s until the name view is shown
        // and holds the seed customer's name; otherwise the assert fails here, not in the caller.
        assertTrue(AppHost.pump(() -> {
            TextView name = dash.findViewById(R.id.fr_profile_username_tv);
            return name != null && name.isShown() && "Rahim Uddin".contentEquals(name.getText());
        }, 10000));
        // Drops the activity starts queued while the tab loaded, so nextStarted in a test sees
        // only what that test's own clicks start.
        shadowOf(app).clearNextStartedActivities();
        return dash;
    }

    private Intent nextStarted() {
        // Takes the next queued activity intent off the application's list and returns null once
        // none is left; the loop in the one-watch test relies on that null to stop.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The id must name an EditText; any other view type makes the cast throw.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads column 0 of the first row, or returns null when the query yields no rows. The cursor
     * closes through try-with-resources, and the database is fetched on every call, so each poll
     * sees what Room has written by then.
     */
    private static String query(String sql) {
        try (Cursor c = RoomDb.getINSTANCE(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private boolean toast(String text) throws InterruptedException {
        // True once the newest toast's text equals the given one, polling for up to 10 s.
        return AppHost.pump(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    private <T extends Activity> T open(Class<T> cls) {
        // Builds the activity with no intent extras and runs it through setup() to resumed.
        return Robolectric.buildActivity(cls).setup().get();
    }

    @Test
    public void profileTabShowsAvatarNameEmailAndPhone() throws Exception {
        // profileTab already waited for the name, so the email and phone views are filled by the
        // time they are read.
        Activity dash = profileTab();
        assertEquals("customer@example.test", ((TextView) dash.findViewById(R.id.fr_profile_user_email_tv)).getText().toString());
        assertEquals("+8801700000001", ((TextView) dash.findViewById(R.id.fr_profile_user_mobile_tv)).getText().toString());
        // The image loads after the view is shown, so the check polls until the drawable is a
        // RoundedDrawable whose source bitmap is 16 pixels wide, which a placeholder does not
        // pass.
        ImageView avatar = dash.findViewById(R.id.fr_profile_user_image_iv);
        // the stand-in serves avatars/rahim.png as a 16x16 PNG; the placeholder is a 64dp oval
        assertTrue("avatar not loaded", AppHost.pump(() -> avatar.getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) avatar.getDrawable()).getSourceBitmap().getWidth() == 16, 10000));
    }

    @Test
    public void editNameBirthDateAndEmail() throws Exception {
        // Tapping the edit container starts the edit screen, and follow returns the activity that
        // click started.
        profileTab().findViewById(R.id.fr_profile_profile_edit_container).performClick();
        Activity edit = AppHost.follow(null);
        EditText name = edit.findViewById(R.id.activity_profile_edit_name_et);
        // The form fills from stored profile data after creation, so the name is replaced only
        // once it shows the current value; typing earlier could be overwritten when that load
        // lands.
        assertTrue(AppHost.pump(() -> "Rahim Uddin".contentEquals(name.getText()), 5000));
        name.setText("Rahim Khan");
        type(edit, R.id.activity_profile_edit_user_email_et, "rahim@example.test");
        ((TextInputLayout) edit.findViewById(R.id.activity_profile_edit_date_of_birth_til)).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // The date-of-birth field's end icon opens a DatePickerDialog; the cast fails if the
        // latest dialog is of another kind.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months here are zero-based, so month 0 and day 2 come out as month 01 and day 02 in the
        // stored dob.
        picker.updateDate(1991, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted date-set callback, so the field holds the picked date before Update is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.activity_profile_edit_update_btn).performClick();

        // The toast can show before the Room row is rewritten, so the name is polled for up to 10
        // s. The other two columns are read only once the name has landed.
        assertTrue(toast("Profile updated successfully."));
        assertTrue(AppHost.pump(() -> "Rahim Khan".equals(query("SELECT name FROM user_info")), 10000));
        assertEquals("1991-01-02", query("SELECT dob FROM user_info"));
        assertEquals("rahim@example.test", query("SELECT email FROM user_info"));
    }

    @Test
    public void pickedAvatarWithAFaceIsUploaded() throws Exception {
        // Granted up front, so the avatar click goes straight to the picker and skips any
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Opened directly rather than through the Profile tab.
        ProfileEditActivity edit = open(ProfileEditActivity.class);
        edit.findViewById(R.id.activity_profile_edit_avatar_change_iv).performClick();
        // The pump result is not asserted; if no picker was started, the next line fails instead.
        AppHost.pump(() -> shadowOf(edit).peekNextStartedActivityForResult() != null, 5000);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The picker is a GET_CONTENT request, and its result is later delivered against this same
        // intent.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A 64x64 yellow bitmap with one black pixel is written as a lossless PNG to the cache dir
        // and returned as the picked file.
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.YELLOW);
        face.setPixel(20, 20, Color.BLACK);
        File file = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file's Uri to the edit screen, as a picker app would.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        assertTrue(toast("Avatar updated successfully."));
        // String.valueOf turns a null avatar into the text null, so the poll keeps waiting rather
        // than throwing until the uploaded path with the customer-1 prefix is stored.
        assertTrue(AppHost.pump(() -> String.valueOf(query("SELECT avatar FROM user_info")).startsWith("avatars/customer-1-"), 10000));
    }

    @Test
    public void changePasswordNeedsTheRightOldOne() throws Exception {
        // The first attempt uses a wrong old password. It must end with the error toast and leave
        // the screen open.
        Activity change = open(ChangePasswordActivity.class);
        type(change, R.id.activity_change_password_old_password_et, "not-my-pass");
        type(change, R.id.activity_change_password_new_password_et, "newpass77");
        type(change, R.id.activity_change_password_confirm_password_et, "newpass77");
        change.findViewById(R.id.activity_change_password_change_btn).performClick();
        assertTrue(toast("The old password is incorrect."));
        assertFalse(change.isFinishing());

        // Only the old password is retyped; the new and confirm fields keep what was typed before
        // the first attempt.
        type(change, R.id.activity_change_password_old_password_et, "secret123");
        change.findViewById(R.id.activity_change_password_change_btn).performClick();
        assertTrue(toast("Password changed successfully."));
        // After a successful change the screen finishes itself.
        assertTrue(change.isFinishing());
    }

    /**
     * Waits up to 5 s for at least one row to be laid out. Callers then use child 0, the first row
     * on screen.
     */
    private RecyclerView addressList(Activity list) throws InterruptedException {
        RecyclerView rv = list.findViewById(R.id.activity_address_list_rv);
        assertTrue(AppHost.pump(() -> rv.getChildCount() > 0, 5000));
        return rv;
    }

    @Test
    public void editAnAddressInTheDialog() throws Exception {
        Activity list = open(AddressListActivity.class);
        // The first row's edit icon opens an AlertDialog holding the address field and its save
        // button.
        addressList(list).getChildAt(0).findViewById(R.id.item_address_list_edit_address_iv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_address_user_address_et)).setText("Road 7, Gulshan, Dhaka");
        dialog.findViewById(R.id.dialog_edit_address_save_btn).performClick();

        assertTrue(toast("Address updated successfully."));
        // Saving finishes this list and starts a fresh AddressListActivity. The test builds that
        // same intent itself to inspect the reopened list.
        assertTrue(list.isFinishing());
        Intent restart = nextStarted();
        assertEquals(AddressListActivity.class.getName(), restart.getComponent().getClassName());
        // the list that reopens shows the saved address, still the default (its box was left alone)
        Activity reopened = Robolectric.buildActivity(AddressListActivity.class, restart).setup().get();
        // Polled for up to 10 s because the reopened list's rows arrive after setup.
        assertTrue(AppHost.pump(() -> Browse.texts(reopened, R.id.activity_address_list_rv).contains("Road 7, Gulshan, Dhaka"), 10000));
        assertTrue(addressList(reopened).getChildAt(0).findViewById(R.id.item_address_list_default_address_tv).isShown());
    }

    @Test
    public void deleteAnAddressAfterConfirming() throws Exception {
        Activity list = open(AddressListActivity.class);
        AppHost.settle(); // the list's refetch on start has landed
        // The delete icon on the first row opens a confirm dialog, and only its positive button
        // performs the delete.
        addressList(list).getChildAt(0).findViewById(R.id.item_address_list_delete_address_iv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(toast("Address deleted successfully."));
        // The seed customer has one address, so the count goes from 1 to 0. The list must then
        // show its empty-state container.
        assertTrue(AppHost.pump(() -> AppHost.count("user_address") == 0, 5000));
        assertTrue(AppHost.pump(() -> list.findViewById(R.id.activity_address_list_no_data_container).isShown(), 5000));
    }

    @Test
    public void addAnAddressAfterFixingABadPhone() throws Exception {
        Activity list = open(AddressListActivity.class);
        // The add icon starts AddAddressActivity; the class check fails fast if another screen
        // opened.
        list.findViewById(R.id.activity_address_list_add_iv).performClick();
        Activity add = AppHost.follow(list);
        assertEquals(AddAddressActivity.class, add.getClass());
        type(add, R.id.activity_add_address_user_name_et, "Rahim Uddin");
        type(add, R.id.activity_add_address_user_email_et, "customer@example.test");
        type(add, R.id.activity_add_address_user_address_et, "Road 7, Gulshan, Dhaka");
        // This number has 10 digits, so the save shows the phone field's error string and creates
        // nothing.
        type(add, R.id.activity_add_address_user_phone_et, "0170000000");
        add.findViewById(R.id.activity_add_address_save_btn).performClick();
        assertEquals(app.getString(R.string.error_massage_phone_number_is_valid),
                String.valueOf(((TextInputLayout) add.findViewById(R.id.activity_add_address_user_phone_til)).getError()));

        // The corrected number has 11 digits and passes, so the second save goes through.
        type(add, R.id.activity_add_address_user_phone_et, "01811111111");
        add.findViewById(R.id.activity_add_address_save_btn).performClick();
        assertTrue(toast("Address created successfully."));
        // A created address reopens the list. With the seed address already stored, the count
        // reaches 2.
        assertEquals(AddressListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(AppHost.pump(() -> AppHost.count("user_address") == 2, 10000));
    }

    @Test
    public void contactSheetButtonsStartTheirIntents() throws Exception {
        // The About container opens the contact sheet, which becomes the latest dialog.
        profileTab().findViewById(R.id.fr_profile_partial_about_container).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each row holds a view id name in the sheet, the intent action its click must start and
        // the data string that intent must carry.
        String[][] expected = {
                {"item_contact_bottom_sheet_call_container", Intent.ACTION_DIAL, "tel:01700000000"},
                {"item_contact_bottom_sheet_location_container", Intent.ACTION_VIEW, "geo:23.7808,90.2792"},
                {"item_contact_bottom_sheet_email_iv", Intent.ACTION_SENDTO, "mailto:contact@example.test"},
                {"item_contact_bottom_sheet_facebook_iv", Intent.ACTION_VIEW, "https://www.example.test/facebook"},
                {"item_contact_bottom_sheet_instagram_iv", Intent.ACTION_VIEW, "https://www.example.test/instagram"},
                {"item_contact_bottom_sheet_youtube_iv", Intent.ACTION_VIEW, "https://www.example.test/youtube"},
                {"item_contact_bottom_sheet_linked_in_iv", Intent.ACTION_VIEW, "https://www.example.test/linkedin"}};
        for (String[] e : expected) {
            // Ids are resolved by name at run time, so the table can hold plain strings.
            sheet.findViewById(app.getResources().getIdentifier(e[0], "id", app.getPackageName())).performClick();
            Intent started = nextStarted();
            // The id name is the failure message, so a failing assert names the button that
            // misfired.
            assertEquals(e[0], e[1], started.getAction());
            assertEquals(e[0], e[2], started.getDataString());
        }
    }

    @Test
    public void theProfileTabTappedAgainLeavesOneWatchOnTheCustomer() throws Exception {
        Activity dash = profileTab();
        // Cart, Profile, then Cart again shows the Profile tab a second time. Idling after each
        // click lets each tab switch run before the next.
        for (int tab : new int[] {R.id.bottom_bar_menu_cart, R.id.bottom_bar_menu_profile, R.id.bottom_bar_menu_cart}) {
            dash.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Deletes the user row through the dashboard's own UserViewModel, the change that a watch
        // on the customer reacts to.
        new ViewModelProvider((ViewModelStoreOwner) dash).get(UserViewModel.class).deleteUserData();
        assertTrue(AppHost.pump(() -> AppHost.count("user_info") == 0, 5000));
        // A fixed half-second run with a condition that never holds, giving any second watch time
        // to start its own login.
        AppHost.pump(() -> false, 500);
        int logins = 0;
        // Drains every queued start and counts those aimed at LoginActivity. Exactly one means
        // only one watch reacted to the deletion.
        for (Intent started; (started = nextStarted()) != null; ) {
            logins += LoginActivity.class.getName().equals(started.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, logins);
    }

    @Test
    public void logoutAfterConfirmingClearsTheCustomersDataAndToken() throws Exception {
        Activity dash = profileTab();
        // Confirming the logout dialog finishes the dashboard. The tables are cleared
        // asynchronously, so they are polled after the toast before the token and user id are
        // checked.
        dash.findViewById(R.id.activity_profile_logout_iv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(toast("Logged out successfully."));
        assertTrue(dash.isFinishing());
        assertTrue(AppHost.pump(() -> AppHost.count("user_info") == 0 && AppHost.count("user_address") == 0, 5000));
        assertNull(Constants.getUserToken(app, Constants.USER_TOKEN_KEY));
        assertEquals("Anonymous", Constants.getStringDataFromSharedPref(app, Constants.UID_KEY));
    }
}
