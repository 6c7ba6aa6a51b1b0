/*
 * Shows one product image full-screen, loading it with Picasso from the URL passed in the intent's
 * "url" extra, and closes when the back icon is tapped. On API 21 and above the status bar is
 * drawn in white.
 */
package live.durbar.durbarshop.activities.single_product_details;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.databinding.ActivitySingleProductFullImageBinding;

public class SingleProductFullImageActivity extends AppCompatActivity {
    public static String TAG = "SingleProductFullImageActivity";
    private ActivitySingleProductFullImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleProductFullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Drawing system bar backgrounds and clearing the translucent flag are both needed for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        String url = getIntent().getStringExtra("url");
        // Without a URL nothing is loaded and the image view stays empty.
        if (url != null) {
            Picasso.get().load(url).into(binding.imageView);
        }
        binding.backImageView.setOnClickListener(v -> {
            onBackPressed();
            finish();
        });
    }
}
