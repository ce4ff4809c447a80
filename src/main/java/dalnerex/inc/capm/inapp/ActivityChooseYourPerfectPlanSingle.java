/*
 * Shows six- and twelve-month subscription prices for one exam entry and starts the matching
 * subscription. onCreate takes the entry index ("pos") and "examID" from the launching intent. It
 * reads that entry's prices from the static SubExamTypeActivity.arrayListClone and shows each
 * total with a per-month figure. The click handlers build a SKU of the form
 * exam<examID>_<pos>_<months> and pass it to a BillingProcessor set up with SplashActivity's
 * public key. A completed purchase closes the screen and shows a thank-you toast; nothing is
 * written to preferences here.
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

import java.text.DecimalFormat;

import dalnerex.inc.R;
import dalnerex.inc.capm.SplashActivity;
import dalnerex.inc.capm.SubExamTypeActivity;
import dalnerex.inc.capm.util.IabBroadcastReceiver;
import dalnerex.inc.capm.util.IabHelper;
import dalnerex.inc.capm.util.Inventory;

public class ActivityChooseYourPerfectPlanSingle extends AppCompatActivity implements IabBroadcastReceiver.IabBroadcastListener {
    TextView tv6MonthPrice;
    TextView tvDetails6Month;
    TextView tv12MonthPrice;
    TextView tvDetails12Month;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String value;
    IabHelper mHelper;

    private int selectedPos;
    private int examID;

    static final int RC_REQUEST = 10001;
    BillingProcessor bp;

    Inventory mInventory;

    IabBroadcastReceiver mBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_your_perfect_plan);

        if (savedInstanceState != null) {
            value = savedInstanceState.getString("value");
        } else value = null;

        // Both extras default to 0, so a missing "pos" shows the first list entry and puts 0 into
        // the SKU.
        selectedPos = getIntent().getIntExtra("pos", 0);
        examID = getIntent().getIntExtra("examID", 0);

        // Formats with up to two decimals and drops trailing zeros: 45/12 = 3.75 prints "3.75",
        // and 30/6 = 5 prints "5".
        DecimalFormat df = new DecimalFormat("#.##");

        tv6MonthPrice = findViewById(R.id.tv6MonthPrice);
        tv6MonthPrice.setText("$" + SubExamTypeActivity.arrayListClone.get(selectedPos).getPriceFor6Month());
        tvDetails6Month = findViewById(R.id.tvDetails6Month);
        // The price string must parse as a float, or NumberFormatException ends onCreate here.
        // Dividing by 6 gives the monthly figure.
        float price6Monthly = Float.parseFloat(SubExamTypeActivity.arrayListClone.get(selectedPos).getPriceFor6Month())/6;
        tvDetails6Month.setText("For just $"+df.format(price6Monthly)+"/month");

        tv12MonthPrice = findViewById(R.id.tv12MonthPrice);
        tv12MonthPrice.setText("$" + SubExamTypeActivity.arrayListClone.get(selectedPos).getPriceFor12Month());
        tvDetails12Month = findViewById(R.id.tvDetails12Month);
        float price12Monthly = Float.parseFloat(SubExamTypeActivity.arrayListClone.get(selectedPos).getPriceFor12Month())/12;
        tvDetails12Month.setText("For just $"+df.format(price12Monthly)+"/month");

        bp = new BillingProcessor(this, SplashActivity.base64EncodedPublicKey, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
                finish();
                // The toast uses the application context, so it is not tied to this activity,
                // which has just been finished.
                Toast.makeText(getApplicationContext(), "Thank you for the purchase!", Toast.LENGTH_LONG).show();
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
        bp.initialize();

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();
        value = sharedPreferences.getString("flag", null);
    }


    public void OnclickBackArrow(View v) {
        finish();
    }

    public void OnSixMonthClick(View v) {
        // For exam 3, entry index 3 maps to SKU index 4, giving exam3_4_6. The shift is stored in
        // selectedPos, so later clicks find 4 and do not shift again.
        if (examID == 3 && selectedPos == 3) {
            selectedPos = selectedPos + 1;
        }
        // With examID 2 and pos 1 this yields exam2_1_6.
        String productId = "exam" + examID + "_" + selectedPos + "_6";
        startPurchase(productId);
    }

    public void OnTwelveMonthClick(View v) {
        // This is the same remap as the six-month handler; whichever handler runs first makes the
        // shift for both.
        if (examID == 3 && selectedPos == 3) {
            selectedPos = selectedPos + 1;
        }
        String productId = "exam" + examID + "_" + selectedPos + "_12";
        startPurchase(productId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("value", value);
    }

    public void startPurchase(String ITEM_SKU) {
        // The purchase result arrives through the IBillingHandler built in onCreate.
        bp.subscribe(this, ITEM_SKU);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This only logs the codes and passes nothing on.
        Log.d("purchase-->>", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
    }

    @Override
    public void receivedBroadcast() {

    }
}
