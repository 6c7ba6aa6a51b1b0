/*
 * Shows a checkout page in a WebView from the URL, partial-payment flag and order id passed in the
 * Intent, keeping all navigation inside the view. Any finished page whose host contains one of the
 * shop hosts, whatever its path, ends the flow: it opens the partial or normal order details
 * screen for the order and closes this activity.
 */
package live.durbar.durbarshop.view.activity.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

public class PaymentMethodActivity extends AppCompatActivity {
    private WebView webView;
    private String USER_AGENT_ =  "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
    private String URL;
    private ImageView loadingIv;

    boolean isPartial;
    private String orderId;

    // Counts callback page loads so the order screen is opened only once
    private int durbarLiveLoaded = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);

        webView = findViewById(R.id.activity_payment_method_web_view);
        loadingIv = findViewById(R.id.activity_payment_method_loading_iv);

        Glide.with(this)
                .load(R.drawable.anim_durbar_loading)
                .into(loadingIv);

        loadingIv.setVisibility(View.VISIBLE);

        URL = getIntent().getStringExtra(Constants.CHECKOUT_RESPONSE_URL);
        isPartial = getIntent().getBooleanExtra(Constants.PARTIAL_ORDER_KEY,false);
        orderId = getIntent().getStringExtra(Constants.ORDER_ID_KEY);

        webView.getSettings().setUserAgentString(USER_AGENT_);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new mWebViewClient());
        webView.loadUrl(URL);
    }

    /**
     * Back closes the payment page without opening any order screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    class mWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every navigation in this WebView and
            // shows the loader until the page finishes.
            loadingIv.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loadingIv.setVisibility(View.GONE);

            // Opaque URLs such as about:blank have no authority and parse to null, hence the null
            // check before matching.
            String authority = Uri.parse(url).getAuthority();
            // Only the host part is tested, so any path or query served from these hosts ends the
            // flow.
            if(authority != null && (authority.contains("shop.example") ||
                    authority.contains(Constants.SHOP_WEB_HOST))){

                // Counts matching pages; several can finish in a row, and only the first opens the
                // order screen and finishes the activity.
                ++durbarLiveLoaded;

                if(durbarLiveLoaded == 1) {
                    if (isPartial) {
                        startActivity(new Intent(getApplicationContext(), PartialPaymentOrderDetailsActivity.class)
                                .putExtra(Constants.ORDER_ID_KEY, orderId));
                    } else {
                        startActivity(new Intent(getApplicationContext(), OrderDetailsActivity.class)
                                .putExtra(Constants.ORDER_ID_KEY, orderId));
                    }
                    finish();
                }

            } else {
                super.onPageFinished(view, url);
            }
        }
    }

}
