package live.durbar.durbarshop.jobs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.volley.RequestQueue;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductDetailsActivity;
import live.durbar.durbarshop.database.RoomDb;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.UserViewModel;

/** Small steps the product page, wishlist and cart job tests share (not a test). */
final class Screens {

    private Screens() {
    }

    /** The product page as a product card opens it, once the product has arrived. */
    static Activity productPage(String slug) throws InterruptedException {
        return productPage(slug, false);
    }

    /**
     * The page reads the login (Room) when the product arrives (network). On a device the network is the
     * slower; here it can win the race, so for a logged-in customer the network waits for the profile.
     */
    static Activity productPage(String slug, boolean loggedIn) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleProductDetailsActivity.class)
                .putExtra(Constants.PRODUCT_SLUG_KEY, slug);
        RequestQueue network = VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        if (loggedIn) {
            network.stop();
        }
        Activity page = Robolectric.buildActivity(SingleProductDetailsActivity.class, intent).setup().get();
        if (loggedIn) {
            UserViewModel user = new ViewModelProvider((ViewModelStoreOwner) page).get(UserViewModel.class);
            AppHost.pump(() -> user.getProfileDetails().getValue() != null, 5000);
            network.start();
        }
        if (!AppHost.pump(() -> page.findViewById(R.id.activity_single_product_details_scroll_container).isShown(), 15000)) {
            throw new AssertionError("product " + slug + " did not load");
        }
        return page;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown views with this id, in layout order (rows of a list). */
    static List<View> shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** One query on the app's Room database, each row's columns joined by spaces, rows by "; ". */
    static String rows(String sql) {
        StringJoiner rows = new StringJoiner("; ");
        try (Cursor c = RoomDb.getINSTANCE(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(sql)) {
            while (c.moveToNext()) {
                StringJoiner row = new StringJoiner(" ");
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.add(c.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows.toString();
    }
}
