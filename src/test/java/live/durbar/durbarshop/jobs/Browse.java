package live.durbar.durbarshop.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import live.durbar.durbarshop.AppHost;
import live.durbar.durbarshop.R;
import live.durbar.durbarshop.view.activity.dashboard.DashBoardActivity;

/** What the browsing job tests share: the app started to its filled home page, a screen's texts, a finger drag. */
final class Browse {

    private Browse() {
    }

    /** Starts the app from its launcher and returns the dashboard once the home page shows the cached and served sections. */
    static Activity home() throws Exception {
        Activity[] up = {AppHost.startApp()};
        // The home page's Room sections are filled by the splash's CacheData. Room 2.3 can miss the
        // invalidation of a table whose LiveData is first observed while that worker writes, so the
        // dashboard is opened once the worker has stored them.
        if (!AppHost.pump(() -> AppHost.count("brand") > 0, 30000)) {
            throw new AssertionError("CacheData did not fill the home page's tables");
        }
        boolean ready = AppHost.pump(() -> {
            try {
                up[0] = AppHost.follow(up[0]);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            return up[0] instanceof DashBoardActivity && AppHost.count("categories") > 0
                    && count(up[0], R.id.fr_home_all_products_list_rv) > 0 && count(up[0], R.id.fr_home_featured_brands_list_rv) > 0;
        }, 30000);
        if (!ready) {
            throw new AssertionError("the home page did not fill; up: " + up[0]);
        }
        return up[0];
    }

    /** The screen the app opened last, after its answers arrived (until the condition holds on it). */
    static Activity next(Activity from, java.util.function.Predicate<Activity> ready) throws Exception {
        Activity[] up = {AppHost.follow(from)};
        if (up[0] == from) {
            throw new AssertionError("no screen was opened from " + from);
        }
        if (!AppHost.pump(() -> ready.test(up[0]), 15000)) {
            throw new AssertionError(up[0] + " did not show its data: " + texts(up[0].getWindow().getDecorView()));
        }
        return up[0];
    }

    /** The intent of the screen the app opened last, without building it. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static int count(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The texts of the visible TextViews under v, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> texts(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    /** The first text of each item the list shows: the product's (or brand's, store's) name. */
    static List<String> names(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> item = texts(rv.getChildAt(i));
            out.add(item.isEmpty() ? "" : item.get(0));
        }
        return out;
    }

    /** The first visible view with this id whose subtree shows the text. */
    static View withText(View root, int id, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id && texts(root).contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity a, int id, String text) {
        View v = withText(a.getWindow().getDecorView(), id, text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\": " + texts(a.getWindow().getDecorView()));
        }
        v.performClick();
    }

    /** The screen's fragment of this class. */
    static <T> T fragment(Activity a, Class<T> cls) {
        for (Object f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not added");
    }

    /** A finger drag across the list towards its end (up for a vertical list, left for a horizontal one). */
    static void drag(RecyclerView rv) {
        boolean horizontal = rv.getLayoutManager().canScrollHorizontally();
        float x = rv.getWidth() / 2f, y = rv.getHeight() / 2f;
        float dx = horizontal ? -rv.getWidth() / 2f : 0, dy = horizontal ? 0 : -rv.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
