/*
 * Drives the app's account screens under Robolectric: sign-in, sign-up, code checks, adding a
 * mobile number, password reset and the local form checks. Each test builds a screen, types into
 * its fields and clicks its button. It then waits through AppHost.pump for the app's background
 * work and checks what the app left behind: the next started intent and its extras, the token in
 * shared preferences, row counts, a toast or a field error. setUp and tearDown bracket every test
 * with AppHost.startHost and AppHost.resetSdkSingletons. The helpers chain, for example
 * awaitStarted's intent feeding awaitOtpSent to open the code screen the way the app would.
 */
package live.durbar.durbarshop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;
import live.durbar.durbarshop.view.activity.forgot_password.ForgotPasswordMobileNumberActivity;
import live.durbar.durbarshop.view.activity.forgot_password.ResetPasswordActivity;
import live.durbar.durbarshop.view.activity.login.LoginActivity;
import live.durbar.durbarshop.view.activity.mobile_verification.MobileNumberRegisterActivity;
import live.durbar.durbarshop.view.activity.mobile_verification.VerifyOtpActivity;
import live.durbar.durbarshop.view.activity.register.RegisterActivity;

/** Login, register, OTP, add a mobile number, forgot password; plus the form checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Application context used both to read the stored token and user id and to build the
     * hand-made intents below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppHost.startHost();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.resetSdkSingletons();
    }

    /**
     * The cast requires the id to name an EditText; any other view type throws ClassCastException
     * here rather than failing an assertion.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns null while the field shows no error, which is what the pumps below wait to change.
     */
    private static CharSequence error(Activity a, int tilId) {
        return ((TextInputLayout) a.findViewById(tilId)).getError();
    }

    /**
     * setup() runs the activity through create, start and resume, so the views exist before
     * typing. The click only starts the sign-in, so callers must wait for its result themselves.
     */
    private Activity login(String user, String pass) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.activity_login_user_email_or_phone_et, user);
        type(login, R.id.activity_login_user_pass_et, pass);
        login.findViewById(R.id.activity_login_login_btn).performClick();
        return login;
    }

    /**
     * peekNextStartedActivity only looks, so the wait does not consume the intent;
     * getNextStartedActivity then takes it, and a later call sees the next one. If nothing starts
     * within 10000 ms this returns null and the caller's getComponent throws.
     */
    private Intent awaitStarted() throws InterruptedException {
        AppHost.pump(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The screen is created before the wait because the test expects the code to be requested once
     * the screen opens. The assertion message names the number that never received a code.
     */
    private Activity awaitOtpSent(Intent toOtp, String to) throws Exception {
        Activity otp = Robolectric.buildActivity(VerifyOtpActivity.class, toOtp).setup().get();
        assertTrue("no OTP sent to " + to, AppHost.pump(() -> AppHost.backend().lastOtp(to) != null, 10000));
        return otp;
    }

    /**
     * Null when no token is stored; the wrong-password and form-check tests rely on that.
     */
    private String token() {
        return Constants.getUserToken(app, Constants.USER_TOKEN_KEY);
    }

    @Test
    public void verifiedCustomerIsLoggedInWithTokenUserIdProfileAndAddresses() throws Exception {
        AppHost.logIn();
        // logIn may return before the user id is written, so the id is awaited before the four
        // checks read it.
        AppHost.pump(() -> Constants.getStringDataFromSharedPref(app, Constants.UID_KEY) != null, 5000);
        assertNotNull(token());
        assertEquals("1", Constants.getStringDataFromSharedPref(app, Constants.UID_KEY));
        assertEquals(1, AppHost.count("user_info"));
        assertEquals(1, AppHost.count("user_address"));
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        // The toast text is the server's own message, not an app string, so it is compared
        // literally.
        login("customer@example.test", "wrong-pass");
        AppHost.pump(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast());
        assertNull(token());
    }

    @Test
    public void unverifiedPhoneGoesToOtp() throws Exception {
        // The extras tell the code screen which flow it came from and which number to verify; both
        // are checked on the started intent.
        login("01700000002", "secret123");
        Intent next = awaitStarted();
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LoginActivity", next.getStringExtra(Constants.CAME_FROM));
        assertEquals("01700000002", next.getStringExtra(Constants.USER_EMAIL_OR_PHONE));
    }

    @Test
    public void noPhoneGoesToMobileNumberRegister() throws Exception {
        login("nophone@example.test", "secret123");
        Intent next = awaitStarted();
        assertEquals(MobileNumberRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("nophone@example.test", next.getStringExtra(Constants.USER_EMAIL_OR_PHONE));
    }

    /**
     * Fills name, number and password and clicks sign-up; like login, it returns before any answer
     * arrives.
     */
    private Activity register(String phone) {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.activity_register_user_name_et, "Karim Ali");
        type(reg, R.id.activity_register_user_mobile_number_et, phone);
        type(reg, R.id.activity_register_user_pass_et, "secret123");
        reg.findViewById(R.id.activity_register_signup_btn).performClick();
        return reg;
    }

    @Test
    public void registerGoesToOtp() throws Exception {
        register("01711111111");
        Intent next = awaitStarted();
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RegisterActivity", next.getStringExtra(Constants.CAME_FROM));
        assertEquals("01711111111", next.getStringExtra(Constants.USER_EMAIL_OR_PHONE));
    }

    @Test
    public void takenPhoneShowsItsErrorOnTheField() throws Exception {
        // The server's message for a taken number lands on the number field's TextInputLayout
        // rather than in a toast.
        Activity reg = register("01700000001");
        AppHost.pump(() -> error(reg, R.id.activity_register_user_mobile_number_til) != null, 10000);
        assertEquals("The phone number has already been taken.", String.valueOf(error(reg, R.id.activity_register_user_mobile_number_til)));
    }

    @Test
    public void otpIsSentResentAfterTheCountdownAndTheRightCodeLogsIn() throws Exception {
        // Builds the same intent the unverified sign-in starts, plus the password extra.
        Intent toOtp = new Intent(app, VerifyOtpActivity.class)
                .putExtra(Constants.CAME_FROM, "LoginActivity")
                .putExtra(Constants.USER_EMAIL_OR_PHONE, "01700000002")
                .putExtra(Constants.USER_PASSWORD, "secret123");
        Activity otp = awaitOtpSent(toOtp, "01700000002");
        TextView resend = otp.findViewById(R.id.activity_verify_otp_resend_code_tv);
        // Resend stays disabled during the countdown; idling the main looper 61 seconds moves its
        // clock past the end, which enables it.
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        // The first code is kept so the wait can prove that resend produced a different one.
        String first = AppHost.backend().lastOtp("01700000002");
        resend.performClick();
        assertTrue(AppHost.pump(() -> !first.equals(AppHost.backend().lastOtp("01700000002")), 10000));

        type(otp, R.id.activity_verify_otp_Et, AppHost.backend().lastOtp("01700000002"));
        otp.findViewById(R.id.activity_verify_otp_verify_btn).performClick();
        // Both the token and a user_info row are required. The 3-second idle then lets a delayed
        // start on the main looper run before the dashboard intent is read.
        assertTrue(AppHost.pump(() -> token() != null && AppHost.count("user_info") > 0, 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(DashBoardActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void addMobileNumberScreenLeadsToOtp() throws Exception {
        Intent fromLogin = new Intent(app, MobileNumberRegisterActivity.class)
                .putExtra(Constants.USER_EMAIL_OR_PHONE, "nophone@example.test")
                .putExtra(Constants.USER_PASSWORD, "secret123");
        // Opened with the extras that the sign-in screen passes when an account has no number.
        Activity mobile = Robolectric.buildActivity(MobileNumberRegisterActivity.class, fromLogin).setup().get();
        type(mobile, R.id.activity_mobile_number_register_et, "01876543210");
        mobile.findViewById(R.id.activity_mobile_number_register_next_button).performClick();
        Intent toOtp = awaitStarted();
        // The next screen must be told that this flow started at the add-number screen.
        assertEquals("MobileNumberRegisterActivity", toOtp.getStringExtra(Constants.CAME_FROM));

        Activity otp = awaitOtpSent(toOtp, "01876543210");
        type(otp, R.id.activity_verify_otp_Et, AppHost.backend().lastOtp("01876543210"));
        otp.findViewById(R.id.activity_verify_otp_verify_btn).performClick();
        // Success here needs both a token and the new number stored as the account's phone in
        // user_info.
        assertTrue(AppHost.pump(() -> token() != null && "01876543210".equals(Screens.rows("SELECT phone FROM user_info")), 10000));

        // the number is the account's now: logging in with it succeeds
        Constants.updateUserToken(app, Constants.USER_TOKEN_KEY, null);
        // The token was cleared just before, so the wait can only pass if this new sign-in stores
        // one.
        login("01876543210", "secret123");
        assertTrue(AppHost.pump(() -> token() != null, 10000));
    }

    @Test
    public void forgotPasswordOtpAndNewPasswordLogsIn() throws Exception {
        Activity forgot = Robolectric.buildActivity(ForgotPasswordMobileNumberActivity.class).setup().get();
        type(forgot, R.id.activity_forgot_password_email_or_phone_et, "01700000001");
        forgot.findViewById(R.id.activity_forgot_password_activity_next_btn).performClick();
        // awaitStarted's intent is the one the forgot-password screen started, so the code screen
        // opens with its real extras.
        Activity otp = awaitOtpSent(awaitStarted(), "01700000001");
        type(otp, R.id.activity_verify_otp_Et, AppHost.backend().lastOtp("01700000001"));
        otp.findViewById(R.id.activity_verify_otp_verify_btn).performClick();
        // Waits for the backend to drop the code for this number once it has been used. The
        // 3-second idle that follows lets the delayed move to the reset screen happen.
        AppHost.pump(() -> AppHost.backend().lastOtp("01700000001") == null, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toReset = awaitStarted();
        assertEquals(ResetPasswordActivity.class.getName(), toReset.getComponent().getClassName());

        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, toReset).setup().get();
        type(reset, R.id.activity_reset_password_new_password_et, "newpass77");
        type(reset, R.id.activity_reset_password_confirm_password_et, "newpass77");
        reset.findViewById(R.id.activity_reset_password_submit_btn).performClick();
        // The reset screen finishing is taken as the sign that the new password was accepted.
        assertTrue(AppHost.pump(reset::isFinishing, 10000));

        // Signing in with the new password proves the reset reached the server.
        login("01700000001", "newpass77");
        assertTrue(AppHost.pump(() -> token() != null, 10000));
    }

    @Test
    public void formChecks_badPhoneAndShortPasswordAreRefusedOnTheField() throws Exception {
        // A seven-digit number ("0170000") and a five-character password ("12345") are refused on
        // their fields before anything is sent.
        Activity reg = register("0170000");
        assertEquals(app.getString(R.string.error_massage_email_or_phone_number_is_valid),
                String.valueOf(error(reg, R.id.activity_register_user_mobile_number_til)));
        Activity login = login("customer@example.test", "12345");
        assertEquals(app.getString(R.string.error_massage_password_length),
                String.valueOf(error(login, R.id.activity_login_user_pass_til)));
        // The condition is never true, so this only lets up to 300 ms of queued work run. The null
        // toast and token afterwards show that no request was answered.
        AppHost.pump(() -> false, 300);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(token());
    }
}
