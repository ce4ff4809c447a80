/*
 * Shows the six- and twelve-month subscription choices and starts a Google Play subscription
 * through the anjlab BillingProcessor when one is tapped. onCreate builds the processor with
 * SplashActivity's public key and initializes it. Both click handlers then reach startPurchase,
 * which calls subscribe. When the library reports a purchase, the handler stores the product id in
 * default SharedPreferences under "flag", opens DashboardActivity and closes this screen. The
 * value field ends up holding that stored flag, because the preference read at the end of onCreate
 * replaces any copy restored from the bundle.
 */
package dalnerex.inc.capm.inapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;

import dalnerex.inc.R;
import dalnerex.inc.capm.Constant;
import dalnerex.inc.capm.DashboardActivity;
import dalnerex.inc.capm.SplashActivity;
import dalnerex.inc.capm.util.IabBroadcastReceiver;
import dalnerex.inc.capm.util.IabHelper;
import dalnerex.inc.capm.util.Inventory;

public class ActivityChooseYourPerfectPlan extends AppCompatActivity {
    TextView tv6MonthPrice;
    TextView tvDetails6Month;
    TextView tv12MonthPrice;
    TextView tvDetails12Month;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String value;
    BillingProcessor bp;

    IabHelper mHelper;

    static final int RC_REQUEST = 10001;

    Inventory mInventory;

    IabBroadcastReceiver mBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_your_perfect_plan);

        if (savedInstanceState != null) {
            value = savedInstanceState.getString("value");
        } else value = null;
        String item = getIntent().getStringExtra("plan");

        TextView save75Per = findViewById(R.id.save75Per);
        // Both savings labels are forced visible, whatever the layout sets.
        save75Per.setVisibility(View.VISIBLE);
        TextView save60Per = findViewById(R.id.save60Per);
        save60Per.setVisibility(View.VISIBLE);

        tv6MonthPrice = findViewById(R.id.tv6MonthPrice);
        tvDetails6Month = findViewById(R.id.tvDetails6Month);

        tv12MonthPrice = findViewById(R.id.tv12MonthPrice);
        tvDetails12Month = findViewById(R.id.tvDetails12Month);

        // The editor is assigned further down, but this callback only uses it once a purchase
        // started by a click has completed.
        bp = new BillingProcessor(this, SplashActivity.base64EncodedPublicKey, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
                // The product id becomes the "flag" preference, the same key onCreate reads into
                // value on the next visit.
                editor.putString("flag", productId);
                editor.apply();
                startActivity(new Intent(ActivityChooseYourPerfectPlan.this, DashboardActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // finish() takes this screen off the back stack once the dashboard has been
                // started.
                finish();
            }

            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onBillingError(int errorCode, @Nullable Throwable error) {

            }

            @Override
            public void onBillingInitialized() {

            }
        });
        // This must run before any click reaches startPurchase, since subscribe goes through this
        // processor.
        bp.initialize();

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();
        // Overwrites any value restored from the bundle with the stored flag, or null when none
        // was ever saved.
        value = sharedPreferences.getString("flag", null);
    }


    public void OnclickBackArrow(View v) {
        finish();
    }

    public void OnSixMonthClick(View v) {
        // The toast replaces the purchase only when an inventory exists and already holds the
        // six-month key. With mInventory null, the subscription flow starts.
        if (mInventory != null &&
                mInventory.getPurchase(Constant.KEY_SIX_MONTH) != null) {
            Toast.makeText(this, "Already subscribe", Toast.LENGTH_SHORT).show();
        } else {
            startPurchase(Constant.KEY_SIX_MONTH);
        }
    }

    public void OnTwelveMonthClick(View v) {
        if (mInventory != null &&
                mInventory.getPurchase(Constant.KEY_TWELVE_MONTH) != null) {
            Toast.makeText(this, "Already subscribe", Toast.LENGTH_SHORT).show();
        } else {
            startPurchase(Constant.KEY_TWELVE_MONTH);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putString("value", value);

    }

    public void startPurchase(String ITEM_SKU) {
        // Launches the library's subscription flow for the SKU; the outcome comes back through the
        // IBillingHandler set in onCreate.
        bp.subscribe(this, ITEM_SKU);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("purchase-->>", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
    }
}
