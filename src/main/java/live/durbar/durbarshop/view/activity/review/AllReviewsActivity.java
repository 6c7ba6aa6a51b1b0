/*
 * Shows a product's average rating taken from the launching intent, plus a vertical list of its
 * reviews fetched through AllReviewsViewModel, and opens a full-screen image screen when a review
 * image is tapped. onCreate binds the views first, then reads the two intent extras. The rating
 * header is filled at once, while the review list arrives later through a LiveData observer tied
 * to this activity's lifecycle. The adapter gets this activity as its image click listener, so
 * image taps come back to onImageClick.
 */
package live.durbar.durbarshop.view.activity.review;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;

import java.util.List;

import live.durbar.durbarshop.R;
import live.durbar.durbarshop.activities.single_product_details.SingleProductFullImageActivity;
import live.durbar.durbarshop.adapter.reviews.AllReviewRvAdapter;
import live.durbar.durbarshop.service.model.reviews.Review;
import live.durbar.durbarshop.service.network.api.VolleySingleton;
import live.durbar.durbarshop.service.utils.Constants;
import live.durbar.durbarshop.viewmodel.AllReviewsViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AllReviewsActivity extends AppCompatActivity implements AllReviewRvAdapter.OnImageClickListener {

    //Global Variable
    public static String TAG = "AllReviewsActivity";

    //Views

    private TextView usersRatingTv;
    private MaterialRatingBar ratingBar;
    private TextView ratingCounter;
    private RecyclerView allReviewsRv;
    private ImageView backIv;
    private ImageView loadingIv;

    //String
    private String averageRating;
    private String productId;

    //Others
    private RequestQueue requestQueue;
    private AllReviewsViewModel allReviewsViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_reviews);
        bindViews();
        requestQueue = VolleySingleton.getInstance(AllReviewsActivity.this).getRequestQueue();
        allReviewsViewModel = new ViewModelProvider(this).get(AllReviewsViewModel.class);
        // Either extra may be absent; both nulls are handled below rather than failing here.
        averageRating = getIntent().getStringExtra(Constants.REVIEW_AVERAGE_RATING_KEY);
        productId = getIntent().getStringExtra(Constants.REVIEW_PRODUCT_ID_KEY);

        //Setting Up Average Rating
        if (averageRating != null) {
            usersRatingTv.setText(averageRating);
            // The same string drives both the text and the bar, e.g. "4.5" shows as "4.5" and
            // fills four and a half stars; a non-numeric extra makes parseFloat throw
            // NumberFormatException.
            ratingBar.setRating(Float.parseFloat(averageRating));
        } else {
            // With no rating extra, the text and the bar both show zero.
            usersRatingTv.setText("0.0");
            ratingBar.setRating(0.0f);
        }

        // Without a product id no request is made, so the counter and list keep whatever the
        // layout shows by default.
        if (productId != null) {
            // Observing with this activity as owner means updates arrive only while it is started
            // and the observer is dropped when it is destroyed.
            allReviewsViewModel.getAllReviewsFromServer(productId).observe(this, allReviews -> {
                List<Review> reviewList = allReviews.getReviewList();
                // An empty list leaves the counter and list untouched; three reviews would set the
                // counter to "3 Ratings".
                if(!reviewList.isEmpty()){
                    Log.v(TAG,"LIST SIZE : "+reviewList.size()+"\n"+reviewList.toString());
                    ratingCounter.setText(reviewList.size() +" Ratings");
                    configureUserReviews(reviewList);
                }
            });
        }

        backIv.setOnClickListener(v -> {
            onBackPressed();
            finish(); //Finish Activity
        });

    }

    private void bindViews() {
        allReviewsRv = findViewById(R.id.activity_all_reviews_rv);
        usersRatingTv = findViewById(R.id.activity_all_reviews_user_rating_tv);
        ratingBar = findViewById(R.id.activity_all_reviews_ratingbar);
        ratingCounter = findViewById(R.id.activity_all_reviews_rating_total_rating_counter_tv);
        backIv = findViewById(R.id.activity_all_reviews_back_iv);
        loadingIv = findViewById(R.id.activity_all_reviews_loading_iv);
    }

    /**
     * A new layout manager and adapter are created on every call, so each emission replaces the
     * whole list rather than merging into it.
     */
    private void configureUserReviews(List<Review> reviewList) {

        //-------- Configuring User Review Rv
        allReviewsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        AllReviewRvAdapter allReviewRvAdapter = new AllReviewRvAdapter(this, reviewList, this);
        allReviewsRv.setAdapter(allReviewRvAdapter);

    }

    /**
     * Only the url is forwarded, under the extra key "url"; the position is not used.
     */
    @Override
    public void onImageClick(String url, int position) {
        Intent intent = new Intent(getApplicationContext(), SingleProductFullImageActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
