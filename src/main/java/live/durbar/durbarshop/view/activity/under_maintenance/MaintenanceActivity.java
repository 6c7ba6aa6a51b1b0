package live.durbar.durbarshop.view.activity.under_maintenance;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import live.durbar.durbarshop.R;

/**
 * Shown by SplashActivity instead of the app while Remote Config's IS_UNDER_MAINTENANCE is true.
 * It only tells the user that the app is under maintenance.
 */
public class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
    }
}
