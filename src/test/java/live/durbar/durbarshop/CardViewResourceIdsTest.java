/*
 * Checks that the androidx.cardview R constants resolve, in the app's built resource table, to
 * entries of the same names, by reading each id back through Resources.getResourceEntryName under
 * Robolectric's application.
 */
package live.durbar.durbarshop;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first commit's hand-kept androidx/cardview/R.java numbers name the same resources in the built table. */
@RunWith(RobolectricTestRunner.class)
public class CardViewResourceIdsTest {

    @Test
    public void cardViewColorDimenAndStyleIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("cardview_dark_background", res.getResourceEntryName(androidx.cardview.R.color.cardview_dark_background));
        assertEquals("cardview_shadow_start_color", res.getResourceEntryName(androidx.cardview.R.color.cardview_shadow_start_color));
        assertEquals("cardview_default_radius", res.getResourceEntryName(androidx.cardview.R.dimen.cardview_default_radius));
        assertEquals("CardView.Light", res.getResourceEntryName(androidx.cardview.R.style.CardView_Light));
        // The app's own R must give cardview_light_background the same number as the library's R,
        // so code using either class reaches one resource.
        assertEquals(androidx.cardview.R.color.cardview_light_background, R.color.cardview_light_background);
    }
}
