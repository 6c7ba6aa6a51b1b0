/*
 * Holds the string keys used for preferences, intent extras and order states. It also holds the
 * server base from which the API, image and search URLs are built, plus static helpers that
 * screens and repositories call directly. All preference helpers go to one private file through
 * getPreferences, and every write uses apply. The remaining helpers check input, drive small view
 * effects, split banner end points, format dates and countdowns, and read Volley errors and
 * network state; apart from its constants, none keeps state of its own.
 */
package live.durbar.durbarshop.service.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import live.durbar.durbarshop.service.model.useractivity.UserActivityTrack;
import live.durbar.durbarshop.viewmodel.UserActivityTrackViewModel;

/**
 * Keys, backend addresses and small helpers shared by the screens and repositories.
 */
public class Constants {

    /**
     * The backend's address: the system property durbar.server, read once.
     */
    private static final String SERVER = System.getProperty("durbar.server", "http://127.0.0.1:8080");

    public static final String BASE_IMAGE_URL = SERVER + "/storage";

    /** The shop's own web host (host:port of durbar.server), on whose pages the payment WebViews end. */
    public static final String SHOP_WEB_HOST = SERVER.substring(SERVER.indexOf("://") + 3);

    /**
     * Every preference helper below reads and writes this one file, so keys must be unique across
     * all of them.
     */
    private static final String PREFERENCES_NAME = "durbar_shop_preferences";

    // Activity log prefixes
    public static final String ACTIVITY_HEADER = "Activity: ";
    public static final String EVENT_HEADER = "Event: ";

    // Preference keys
    public static final String USER_TOKEN_KEY = "user_token";
    public static final String USER_LOGIN_STATUS_KEY = "user_login_status";
    public static final String UID_KEY = "uid";
    public static final String FID_KEY = "fid";

    // Remote Config keys, also stored as preference keys
    public static final String SEARCH_APPLICATION_ID_PARAMETER_NAME = "search_application_id";
    public static final String SEARCH_ADMIN_API_KEY_PARAMETER_NAME = "search_admin_api_key";
    public static final String SEARCH_INDEX_NAME_PARAMETER_NAME = "search_index_name";

    // Intent and argument keys
    public static final String PRODUCT_SLUG_KEY = "product_slug";
    public static final String CATEGORIES_SLUG_KEY = "categories_slug";
    public static final String BRAND_SLUG_KEY = "brand_slug";
    public static final String STORE_LIST_SLUG_KEY = "store_list_slug";
    public static final String STORE_LIST_PAGE_NUMBER_KEY = "store_list_page_number";
    public static final String STORE_LIST_POSITION_KEY = "store_list_position";
    public static final String CATEGORIES_LIST_CLICKED_POSITION_KEY = "categories_list_clicked_position";
    public static final String RECYCLERVIEW_LIST_STATE_KEY = "recyclerview_list_state";
    public static final String CAME_FROM = "came_from";
    public static final String USER_EMAIL_OR_PHONE = "user_email_or_phone";
    public static final String USER_PASSWORD = "user_password";
    public static final String USER_MOBILE_NUMBER = "user_mobile_number";
    public static final String IS_COUPON_IS_ADDED_FROM_CART_KEY = "is_coupon_added_from_cart";
    public static final String ORDER_ID_KEY = "order_id";
    public static final String CHECKOUT_RESPONSE_URL = "checkout_response_url";
    public static final String PARTIAL_ORDER_KEY = "partial_order";
    public static final String REVIEW_AVERAGE_RATING_KEY = "review_average_rating";
    public static final String REVIEW_PRODUCT_ID_KEY = "review_product_id";
    public static final String SLIDER_TITLE_KEY = "slider_title";
    public static final String SLIDER_LIST_OF_PRODUCTS_KEY = "slider_list_of_products";
    public static final String FLASH_SALE_POSITION = "flash_sale_position";
    // Used both as extra key and as its value
    public static final String SHOW_CART_FRAGMENT = "show_cart_fragment";
    public static final String SHOW_PROFILE_FRAGMENT = "show_profile_fragment";

    // PRODUCT_TYPE extra and its values
    public static final String PRODUCT_TYPE = "product_type";
    public static final String FLASH_SALE_PRODUCTS = "flash_sale_products";
    public static final String EXCLUSIVE_PRODUCTS = "exclusive_products";
    public static final String FEATURED_PRODUCTS = "featured_products";

    // Order status values as the backend sends them
    public static final String PENDING = "pending";
    public static final String COMPLETED = "completed";
    public static final String CANCELED = "canceled";

    // URLs

    public static String getApiURL(String version, String path) {
        // No slash handling is done: getApiURL("v1", "shops") gives SERVER/api/v1/shops, so a
        // leading slash in path would produce a double slash.
        return SERVER + "/api/" + version + "/" + path;
    }

    /**
     * An absolute http(s) URL is returned as it is, any other path is put under BASE_IMAGE_URL.
     */
    public static String getImageURL(String path) {
        // startsWith is case-sensitive, so only lower-case schemes pass through unchanged;
        // "products/a.jpg" becomes BASE_IMAGE_URL/products/a.jpg.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        return BASE_IMAGE_URL + "/" + path;
    }

    public static String getSearchApiURL(String indexName, String query) {
        try {
            // The query is form-encoded, so "red shoe" becomes red+shoe, while indexName is
            // inserted as given. UTF-8 is always supported, so the catch exists only to satisfy
            // the checked exception.
            return SERVER + "/search/" + indexName + "/_search?q=" + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // Shared preferences

    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserToken(Context context, String key) {
        // Returns null when nothing is stored under the key.
        return getPreferences(context).getString(key, null);
    }

    public static void updateUserToken(Context context, String key, String token) {
        // apply writes to disk in the background, but the new value can be read from memory at
        // once.
        getPreferences(context).edit().putString(key, token).apply();
    }

    public static void updateLoginStatus(Context context, String key, boolean loggedIn) {
        // The value is stored as a boolean, so reading it with getStringDataFromSharedPref would
        // throw ClassCastException.
        getPreferences(context).edit().putBoolean(key, loggedIn).apply();
    }

    public static void saveStringDataToSharedPref(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getStringDataFromSharedPref(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    // Activity log

    /**
     * Queues one activity-log entry in Room, with the stored user id and installation id and the
     * current time.
     */
    public static void insertActivityDataToLocal(Context context, String activity, String screenName,
                                                 String event, UserActivityTrackViewModel viewModel) {
        UserActivityTrack userActivityTrack = new UserActivityTrack();
        // Either id is null when it was never saved, and the entry is queued anyway.
        userActivityTrack.setUserId(getStringDataFromSharedPref(context, UID_KEY));
        userActivityTrack.setAndroidUUID(getStringDataFromSharedPref(context, FID_KEY));
        userActivityTrack.setAppActivityName(screenName);
        userActivityTrack.setActivity(activity);
        userActivityTrack.setUserEvent(event);
        // The timestamp uses the device's default time zone with English formatting, e.g.
        // 2024-05-01 14:30:00.
        userActivityTrack.setTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        viewModel.insertUserActivity(userActivityTrack);
    }

    // Input checks

    public static boolean isValidEmail(String email) {
        // A null or empty string fails before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * An 11-digit Bangladeshi mobile number, 01XXXXXXXXX.
     */
    public static boolean isValidMobile(String mobile) {
        // matches needs the whole string to fit: 01712345678 passes, 01212345678 fails on its
        // third digit, and +8801712345678 fails on its prefix.
        return mobile != null && mobile.matches("01[3-9]\\d{8}");
    }

    /**
     * Clears the layout's error as soon as the user types in its field.
     */
    public static void textInputLayoutErrorNull(TextInputLayout textInputLayout, TextInputEditText editText) {
        // Each call adds one more watcher that is never removed, and the watcher also fires for
        // text set by code.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Like textInputLayoutErrorNull, and also gives back the space the error line took.
     */
    public static void textInputLayoutErrorNull_(TextInputLayout textInputLayout, TextInputEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the error alone keeps its line. Disabling the error frees that space,
                // and a later non-empty setError enables it again.
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
            }
        });
    }

    // Views

    public static void showKeyboard(Context context, View view) {
        // showSoftInput acts on the focused view, so focus is taken first.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSnackBar(View container, String message) {
        Snackbar.make(container, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Turns the view to the given rotation, e.g. an expand arrow to 180 and back to 0.
     */
    public static void animateView(View view, int rotation) {
        // The angle is absolute, not added: calling twice with 180 leaves the view at 180. Each
        // turn takes 300 ms.
        view.animate().rotation(rotation).setDuration(300).start();
    }

    // Banner end points, e.g. "brands/acme"

    public static String getSliderType(String endPoint) {
        List<String> segments = endPointSegments(endPoint);
        // "brands/acme" gives brands; a single segment such as "acme", or null, gives an empty
        // string.
        return segments.size() < 2 ? "" : segments.get(segments.size() - 2);
    }

    public static String getSliderSlug(String endPoint) {
        List<String> segments = endPointSegments(endPoint);
        // "brands/acme" gives acme, while null or "/" gives an empty string.
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    private static List<String> endPointSegments(String endPoint) {
        List<String> segments = new ArrayList<>();
        if (endPoint != null) {
            for (String segment : endPoint.split("/")) {
                // Leading, trailing or doubled slashes produce empty pieces, which are dropped:
                // "/categories/shoes/" yields categories and shoes.
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }

    // Dates and timers

    /**
     * Turns a purchase date such as "2024-05-01 14:30:00" (or ISO "2024-05-01T14:30:00...") into
     * "01 May 2024, 02:30 PM". Any other text is returned as it is.
     */
    public static String getParsedDate(String purchaseDate) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    .parse(purchaseDate.replace('T', ' '));
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return purchaseDate;
        }
    }

    /**
     * Milliseconds from start to end.
     */
    public static long printDifference(Date startDate, Date endDate) {
        // Negative when end is before start; two dates one minute apart give 60000.
        return endDate.getTime() - startDate.getTime();
    }

    /**
     * Counts down in the TextView every second, as "01d 02h 03m 04s", until 0.
     */
    public static void reverseTimerForFlushSale(Context context, long durationMillis, TextView textView) {
        // No reference to the timer is kept, so it cannot be cancelled from here, and a second
        // call on the same view starts a second timer writing to it. CountDownTimer posts through
        // a Handler, so this must be called on a thread with a Looper, normally the main thread.
        new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(formatRemaining(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Sets the zero text explicitly, since the last onTick can come before the count
                // reaches zero.
                textView.setText(formatRemaining(0));
            }
        }.start();
    }

    private static String formatRemaining(long millis) {
        // Days are not wrapped, while the other units keep only their remainder. So 93784000 ms
        // gives 01d 02h 03m 04s, and 100 days shows as 100d.
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return String.format(Locale.ENGLISH, "%02dd %02dh %02dm %02ds", days, hours, minutes, seconds);
    }

    // Misc

    /**
     * "rgb(255, 0, 16)" becomes "#ff0010".
     */
    public static String RGBStringToHexColorCode(String rgb) {
        // Takes the text between the brackets and uses only its first three numbers, so rgba(255,
        // 0, 16, 0.5) also gives #ff0010, with the alpha dropped. Hex digits come out in lower
        // case.
        String[] parts = rgb.substring(rgb.indexOf('(') + 1, rgb.indexOf(')')).split(",");
        return String.format(Locale.ENGLISH, "#%02x%02x%02x",
                Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }

    /**
     * The bitmap's size in KB.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // getByteCount is the size of the pixel buffer, not of any compressed file, and integer
        // division rounds down: 1500 bytes gives 1.
        return bitmap.getByteCount() / 1024;
    }

    /**
     * The error's response body, or the error itself when it has none.
     */
    public static String getDataFromVolleyError(VolleyError error) {
        // An error without a response, such as one where the server was never reached, falls
        // through to String.valueOf, which gives the error's toString.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            return new String(error.networkResponse.data, StandardCharsets.UTF_8);
        }
        return String.valueOf(error);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network; isConnected then tells
        // whether that network can carry data.
        return networkInfo != null && networkInfo.isConnected();
    }
}
