/*
 * Runs a payment page in a WebView, taking the checkout URL, partial-payment flag and order id
 * from the Intent. Its WebViewClient keeps every navigation inside the view and watches each
 * finished page. When a page matches one of the shop's return addresses, it opens the
 * partial-payment or the normal order details screen for that order and closes itself, whatever
 * the payment outcome.
 */
package live.durbar.durbarshop.view.activity.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.view.activity.profile.order.OrderDetailsActivity;
import live.durbar.durbarshop.view.activity.profile.partial_order.PartialPaymentOrderDetailsActivity;

public class BkashPaymentMethodActivity extends AppCompatActivity {
    private WebView webView;
    private final String USER_AGENT_ = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 " +
            "(KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
    /**
     * Chooses which order details screen opens when the flow ends.
     */
    boolean isPartial;
    private String URL;

    private ImageView loadingIv;
    private String orderId;

    // Counts callback page loads so the order screen is opened only once
    private int durbarLiveLoaded = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bkash_payment_method);

        webView = findViewById(R.id.activity_bkash_payment_method_web_view);
        loadingIv = findViewById(R.id.activity_bkash_payment_method_loading_iv);

        Glide.with(this)
                .load(R.drawable.anim_durbar_loading)
                .into(loadingIv);

        loadingIv.setVisibility(View.VISIBLE);

        URL = getIntent().getStringExtra(Constants.CHECKOUT_RESPONSE_URL);
        isPartial = getIntent().getBooleanExtra(Constants.PARTIAL_ORDER_KEY, false);
        orderId = getIntent().getStringExtra(Constants.ORDER_ID_KEY);

        // Sends a fixed mobile browser user-agent, runs JavaScript, turns the app cache off and
        // lays pages out on a wide viewport zoomed to fit.
        webView.getSettings().setUserAgentString(USER_AGENT_);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new mWebViewClient());
        webView.loadUrl(URL);
    }

    class mWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every link, redirect included,
            // inside this WebView, and the loader shows until that page finishes.
            loadingIv.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.v("URL", url);
            // The loader is hidden on every finished page, matched or not.
            loadingIv.setVisibility(View.GONE);

            // Root, callback, success, fail and cancel URLs all end the flow the same way,
            // whatever the payment outcome. The paths are matched without the query, where a
            // gateway page may carry the shop's return address.
            Uri pageUri = Uri.parse(url);
            // Authority plus path leaves the scheme and query out: a return page at SHOP_WEB_HOST
            // "/success?status=ok" becomes SHOP_WEB_HOST + "/success" before the contains checks.
            String page = pageUri.getAuthority() + pageUri.getPath();
            // The first two tests compare the full URL ignoring case, so any extra path or query
            // there stops a match; the rest look for a host-and-path fragment anywhere in the page
            // string.
            if (url.equalsIgnoreCase("https://staging.shop.example/") ||
                    url.equalsIgnoreCase("https://staging.shop.example/bkash/bkash-callback") ||
                    page.contains("shop.example/fail") || page.contains("shop.example/success") ||
                    page.contains(Constants.SHOP_WEB_HOST + "/success") ||
                    page.contains(Constants.SHOP_WEB_HOST + "/fail") ||
                    page.contains(Constants.SHOP_WEB_HOST + "/cancel")) {
                // onPageFinished can report matching pages more than once, so only the first match
                // opens the order screen.
                ++durbarLiveLoaded;
                if (durbarLiveLoaded == 1) {
                    if (isPartial) {
                        startActivity(new Intent(getApplicationContext(), PartialPaymentOrderDetailsActivity.class)
                                .putExtra(Constants.ORDER_ID_KEY, orderId));
                    } else {
                        startActivity(new Intent(getApplicationContext(), OrderDetailsActivity.class)
                                .putExtra(Constants.ORDER_ID_KEY, orderId));
                    }

                    // Finishing removes the payment page from the back stack, so back from the
                    // order screen does not return to it.
                    finish();
                }
            } else {
                super.onPageFinished(view, url);
            }
        }
    }

}
