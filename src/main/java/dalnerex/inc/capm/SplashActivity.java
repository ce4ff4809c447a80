package dalnerex.inc.capm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import dalnerex.inc.R;

/**
 * Launcher screen: shows the app name, then opens the dashboard.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * The Play licence key that the billing library checks purchase signatures with. This is a
     * placeholder, not a key, so no purchase verifies.
     */
    public static String base64EncodedPublicKey = "NO_LICENCE_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A Handler made without a looper binds to the current thread's looper, which is the main
        // one in onCreate; the dashboard opens after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                // Finishing takes the splash off the back stack, so Back on the dashboard leaves
                // the app instead of returning here.
                finish();
            }
        }, 1500);
    }
}
