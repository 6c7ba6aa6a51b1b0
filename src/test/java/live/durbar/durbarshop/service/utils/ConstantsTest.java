/*
 * Checks Constants' static helpers with literal inputs and exact expected strings. Every URL is
 * compared against SERVER, which is derived from BASE_IMAGE_URL. The other checks cover banner
 * end-point splitting, mobile and email checks, and RGB-to-hex conversion.
 */
package live.durbar.durbarshop.service.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the screens and repositories rest on: backend URLs, banner end points, form checks, colours. */
@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    // The server Constants read once (durbar.server); BASE_IMAGE_URL is that server + "/storage".
    private static final String SERVER = Constants.BASE_IMAGE_URL.substring(0, Constants.BASE_IMAGE_URL.length() - "/storage".length());

    @Test
    public void urlsFollowTheOneServerSetting() {
        assertTrue(Constants.BASE_IMAGE_URL.endsWith("/storage"));
        assertTrue(SERVER.startsWith("http://"));
        // API URLs are built as server, /api/, version, a slash and then the path, with the path's
        // query string kept as given.
        assertEquals(SERVER + "/api/v1/all-products?page=2", Constants.getApiURL("v1", "all-products?page=2"));
        // A relative image path is placed under server/storage/. A full URL, whether on another
        // host or on this server, comes back unchanged.
        assertEquals(SERVER + "/storage/products/tea.png", Constants.getImageURL("products/tea.png"));
        assertEquals("https://cdn.example.test/a.png", Constants.getImageURL("https://cdn.example.test/a.png"));
        assertEquals(SERVER + "/storage/b.png", Constants.getImageURL(SERVER + "/storage/b.png"));
        // The query is form-encoded: spaces become +, & becomes %26 and ? becomes %3F, so they
        // cannot break the URL's own query string.
        assertEquals(SERVER + "/search/ec_products/_search?q=green+tea+%26+milk%3F",
                Constants.getSearchApiURL("ec_products", "green tea & milk?"));
    }

    @Test
    public void bannerEndPointSplitsIntoTypeAndSlug() {
        // The text before the slash is the type and the text after it is the slug. A leading slash
        // is ignored, giving the same split.
        assertEquals("brands", Constants.getSliderType("brands/acme-tea"));
        assertEquals("acme-tea", Constants.getSliderSlug("brands/acme-tea"));
        assertEquals("product-categories", Constants.getSliderType("/product-categories/green-tea"));
        assertEquals("green-tea", Constants.getSliderSlug("/product-categories/green-tea"));
    }

    @Test
    public void formChecksAcceptElevenDigitMobilesAndEmails() {
        // Eleven digits pass and ten fail. An address with nothing after the @ fails.
        assertTrue(Constants.isValidMobile("01700000001"));
        assertFalse(Constants.isValidMobile("0170000000"));
        assertTrue(Constants.isValidEmail("customer@example.test"));
        assertFalse(Constants.isValidEmail("customer@"));
    }

    @Test
    public void rgbStringBecomesHexColour() {
        // Each channel becomes two hex digits: 255 gives ff, 10 gives 0a with its leading zero,
        // and 16 gives 10.
        assertEquals("#ff0a10", Constants.RGBStringToHexColorCode("rgb(255, 10, 16)"));
    }
}
