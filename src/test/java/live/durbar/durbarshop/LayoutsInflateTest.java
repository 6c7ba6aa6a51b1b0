/*
 * Inflates every generated view-binding class through a LayoutInflater themed with
 * R.style.AppTheme, then the layouts that have no binding class, including the library's popups.
 * Binding classes are found by listing the compiled databinding package on the test classpath, and
 * each class's static inflate is called by reflection. Binding failures are collected before
 * asserting, so one run reports all broken layouts at once.
 */
package live.durbar.durbarshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout inflates under the app theme: the binding classes' bind() fails on a missing id or a
 * view of the wrong type; the layouts that screens read with findViewById inflate too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        // This works only while the compiled classes sit in a directory: getResource returns a jar
        // URL when they are packed, and the File constructor accepts only a file URI.
        File dir = new File(getClass().getClassLoader().getResource("live/durbar/durbarshop/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("live.durbar.durbarshop.databinding." + file.replace(".class", ""));
            try {
                assertNotNull(((ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater)).getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(failures.toString(), 0, failures.size());
        // The count pins how many binding classes exist, so removing a layout's binding or adding
        // a new one changes it from 66.
        assertEquals(66, bound);

        int[] plain = {R.layout.activity_change_password, R.layout.activity_forgot_password_mobile_number,
                R.layout.activity_login, R.layout.activity_order_details};
        for (int layout : plain) {
            assertNotNull(inflater.inflate(layout, null));
        }
        // Both library error popups must hold a TextView with id custom_message; the loading
        // popups below only need to inflate.
        for (int layout : new int[] {com.tordatra.library.R.layout.error_popup, com.tordatra.library.R.layout.error_popup_old}) {
            assertTrue(inflater.inflate(layout, null).findViewById(com.tordatra.library.R.id.custom_message) instanceof TextView);
        }
        inflater.inflate(com.tordatra.library.R.layout.loading_popup, null);
        inflater.inflate(com.tordatra.library.R.layout.loading_popup_old, null);
    }
}
