package live.durbar.durbarshop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app as a device would: the backend stand-in on 127.0.0.1 (durbar.server), then the
 * manifest's application and launcher activity under Robolectric, following each screen the app
 * opens until it settles. Prints the screen that is up with its visible views and texts, and saves
 * a picture of it. Not a test: its name keeps it out of a plain `mvn test`. Run it with
 *   mvn test -Dtest=AppLauncher [-Dapp.runMillis=20000] [-Dapp.screenshot=target/app-screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        AppHost.startHost();
        System.out.println("[app] backend stand-in at " + AppHost.backend().baseUrl());
        Activity activity = AppHost.startApp();
        // the home page's Room sections come from the splash's CacheData: as in the job tests, the next
        // screen opens once it stored them (Room 2.3 can miss a change made while a LiveData starts observing)
        AppHost.pump(() -> AppHost.count("brand") > 0, 20000);
        long end = System.currentTimeMillis() + Long.getLong("app.runMillis", 20000L);
        while (System.currentTimeMillis() < end) {
            AppHost.pump(() -> false, 200);
            activity = AppHost.follow(activity);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("[app] " + activity.getClass().getName() + " is up; visible views:");
        dump(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("app.screenshot", "target/app-screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] screen " + root.getWidth() + "x" + root.getHeight() + " saved to " + png);
        AppHost.resetSdkSingletons();
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " @" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
                // an id made in code has no name
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
