/*
 * Shows the package details screen, where an order button opens the plan chooser. On creation it
 * builds a billing processor and hides that button when any of three subscription products is
 * already subscribed. The processor is released and cleared in onDestroy, so startPurchase only
 * works between onCreate and onDestroy.
 */
package dalnerex.inc.capm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;

import dalnerex.inc.R;
import dalnerex.inc.capm.inapp.ActivityChooseYourPerfectPlan;
import dalnerex.inc.capm.util.IabBroadcastReceiver;
import dalnerex.inc.capm.util.IabHelper;
import dalnerex.inc.capm.util.Inventory;

public class PackageDetails extends AppCompatActivity {
    IabHelper mHelper;
    String Product_ID = "allinonepackage";
    BillingProcessor bp;
    Button orderBtn;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String value;
    Button purchase_btn;
    IabBroadcastReceiver mBroadcastReceiver;
    Inventory mInventory;

    static final int RC_REQUEST = 10001;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_details);
        if(savedInstanceState!=null)
        {
            value = savedInstanceState.getString("value");
        }
        // The orderBtn field is bound to the view with id purchase_btn, while the purchase_btn
        // field below holds the purchased_btn view.
        orderBtn = findViewById(R.id.purchase_btn);
        purchase_btn = findViewById(R.id.purchased_btn);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();
        // Replaces any value restored from saved state with the "flag" preference, or null when
        // that preference is absent.
        value = sharedPreferences.getString("flag",null);


        orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create the Intent object to open the second activity.
                Intent secondActivity = new Intent(PackageDetails.this, ActivityChooseYourPerfectPlan.class);
                startActivity(secondActivity);
            }
        });
        // Passes a null handler, so no billing callbacks reach this activity.
        bp = new BillingProcessor(this, SplashActivity.base64EncodedPublicKey, null);
        bp.initialize();
        // Any one of the three subscriptions is enough to hide the order button.
        if (bp.isSubscribed(Constant.KEY_SIX_MONTH) || bp.isSubscribed(Constant.KEY_TWELVE_MONTH) || bp.isSubscribed(Constant.KEY_ALL_IN_ONE)) {
            orderBtn.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("value",value);
    }

    public void startPurchase(String Product) {
        // Starts the subscription flow for the given product ID, with this activity as the host.
        bp.subscribe(this,Product);
        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing connection opened in onCreate before the reference is dropped.
        bp.release();

        bp = null;
    }


}
