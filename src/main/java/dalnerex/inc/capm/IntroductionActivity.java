/*
 * Shows the introduction screen for a test before it starts: the allotted time, a guideline text,
 * a title chosen by the flag extra and a switch for the colour mode. onCreate reads the
 * SubExamModel passed as "data" and derives the time from its question count. It then wires begin
 * to QuestionActivity and previous to HistoryListActivity. The switch stores its state through
 * Utils.setMode, and changeTheme repaints the mode row from Utils.getMode. The other members deal
 * with the runtime phone-state permission and with Google Pay request and payment data, some of
 * them only logging.
 */
package dalnerex.inc.capm;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.suke.widget.SwitchButton;

import org.json.JSONException;
import org.json.JSONObject;

import dalnerex.inc.R;
import dalnerex.inc.capm.History.HistoryListActivity;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.Utils.PaymentsUtil;
import dalnerex.inc.capm.Utils.Utils;

public class IntroductionActivity extends AppCompatActivity {

    private static final String AD_FREE = "android.test.purchased";

    public TextView timer;
    SwitchButton switch_button;
    public TextView begin,tvGuideLine;
    private TextView chapterIntro;
    public SubExamModel model;
    /**
     * Request code checked in onRequestPermissionsResult.
     */
    public static  final int MY_PERMISSIONS_REQUEST_PHONE_STATE = 99;
    TextView tvDarkMode;
    LinearLayout layModeBg;
    public int totQue = 0;
        public int flag=0;//1: Free Test, 2: Chapter Test, 3: Full Test

    /**
     * Repaints only the mode row and its label: when Utils.getMode is true the row gets the
     * transBlack background with white text, otherwise a white background with black text. It is
     * called once in onCreate after the views are found and again on every switch change.
     */
    void changeTheme(){
        if(Utils.getMode(IntroductionActivity.this))
        {
            layModeBg.setBackgroundColor(getResources().getColor(R.color.transBlack));
            tvDarkMode.setTextColor(getResources().getColor(R.color.white));
        }
        else{
            layModeBg.setBackgroundColor(getResources().getColor(R.color.white));
            tvDarkMode.setTextColor(getResources().getColor(R.color.black));
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);

        // flag defaults to 0 when the extra is absent, which later falls into the Free Test
        // branch.
        flag = getIntent().getIntExtra("flag",0);
        timer = findViewById(R.id.timer);
        switch_button = findViewById(R.id.switch_button);
        layModeBg = findViewById(R.id.layModeBg);
        tvDarkMode= findViewById(R.id.tvDarkMode);
        chapterIntro = findViewById(R.id.chapterIntro);
        begin = findViewById(R.id.begin);
        tvGuideLine = findViewById(R.id.tvGuideLine);

        changeTheme();

        // The caller must pass a SubExamModel under "data" whose getNum_que is a decimal integer;
        // a missing extra or a non-numeric count makes onCreate throw.
        model = (SubExamModel) getIntent().getSerializableExtra("data");
        totQue = Integer.parseInt(model.getNum_que());

        // 72 seconds per question
        int totTime = totQue * 72;
        // Splits the seconds into hours, minutes and seconds. For 60 questions totTime is 4320,
        // giving hour 1, min 720/60 = 12 and sec 0, shown as 01:12:00.
        int sec = totTime%60;
        int min = (totTime % 3600) / 60;
        int hour = totTime / 3600;

        timer.setText(String.format("%02d", hour) + ":" + String.format("%02d", min) + ":" + String.format("%02d", sec));

        begin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent q = new Intent(IntroductionActivity.this, QuestionActivity.class);
                q.putExtra("data", model);
                startActivity(q);
                // finish removes this screen, so going back from the test does not return to the
                // introduction.
                finish();
            }
        });

        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exam reaches the history screen through the static Utils.selectedExam rather
                // than an intent extra, and this screen stays open beneath it.
                Utils.selectedExam = model;
                startActivity(new Intent(IntroductionActivity.this, HistoryListActivity.class));
            }
        });
        // The initial state is set before the listener is attached, so syncing the switch with the
        // stored mode does not call setMode or changeTheme a second time.
        if(Utils.getMode(IntroductionActivity.this)) {
            switch_button.setChecked(true);
        }else{
            switch_button.setChecked(false);
        }

        switch_button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                Utils.setMode(IntroductionActivity.this,isChecked);
                changeTheme();
            }
        });
// All three branches set the same guideline string and only the title differs. Any flag other than
// 2 or 3, including 0, gets the Free Test title.
if (flag==2)
{

    tvGuideLine.setText(getResources().getString(R.string.freetest_guideline));
    chapterIntro.setText("Chapter Test : Introduction");
}
else if (flag ==3){
    tvGuideLine.setText(getResources().getString(R.string.freetest_guideline));
    chapterIntro.setText("Full Test : Introduction");

}
else {
    tvGuideLine.setText(getResources().getString(R.string.freetest_guideline));
    chapterIntro.setText("Free Test : Introduction");
}

    }


    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }


    private void possiblyShowGooglePayButton() {
        Log.i("Taggie","Taggie possiblyShowGooglePayButton()");
        // Stops with a log line when PaymentsUtil gives no request JSON or when
        // IsReadyToPayRequest.fromJson yields null; otherwise it only logs the JSON.
        final JSONObject isReadyToPayJson = PaymentsUtil.getIsReadyToPayRequest();
        if (isReadyToPayJson == null) {
            Log.i("Taggie","Taggie isReadyToPayJson is null");
            return;
        }else {
            Log.i("Taggie","Taggie isReadyToPayJson value is :"+isReadyToPayJson.toString());
        }

        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());
        if (request == null) {
            Log.i("Taggie","Taggie request is null :");

            return;
        }

    }

    private void setGooglePayAvailable(boolean available) {
        Log.i("Taggie","Taggie setGooglePayAvailable()");
        if (available) {
            Log.i("Taggie","Taggie setGooglePayAvailable() true");
        } else {
            Log.i("Taggie","Taggie setGooglePayAvailable() flase");
        }
    }

    public void requestPayment(View view) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            return;
        }

        try {
            // getJSONObject and getString throw JSONException on any missing key. A payload
            // without paymentMethodData, tokenizationData or info.billingAddress.name therefore
            // ends in the catch below, where the error is only logged.
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
            // If the gateway is set to "example", no payment information is returned - instead, the
            // token will only consist of "examplePaymentMethodToken".

            if (paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("type")
                    .equals("PAYMENT_GATEWAY")

                    && paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token")
                    .equals("examplePaymentMethodToken")) {

                // The warning needs both the tokenization type and the token to match. Processing
                // then goes on to read the billing name, since show does not block.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("Warning")
                        .setMessage("Gateway name set to \"example\" - please modify Constants.java and replace it with your own gateway.")
                        .setPositiveButton("OK", null)
                        .create();
                alertDialog.show();
            }

            String billingName = paymentMethodData.getJSONObject("info")
                    .getJSONObject("billingAddress").getString("name");
            Log.d("BillingName", billingName);

            // Shows the billing name through the payments_show_name format string.
            Toast.makeText(this, getString(R.string.payments_show_name, billingName), Toast.LENGTH_LONG).show();

        } catch (JSONException e) {
            Log.e("handlePaymentSuccess", "Error: " + e.toString());
            return;
        }
    }

    /**
     * Logs the failing status code and does nothing else.
     */
    private void handleError(int statusCode) {
        Log.w("loadPaymentData failed", String.format("Error code: %d", statusCode));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    /**
     * Returns true only when READ_PHONE_STATE is already granted. Otherwise it returns false at
     * once and asks for the permission. When the system says a rationale should be shown, it first
     * opens an explanatory dialog whose Ok button sends the request. The answer arrives later in
     * onRequestPermissionsResult with code 99.
     */
    public boolean checkPhoneStatePermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {
                new AlertDialog.Builder(this)
                        .setTitle("Permission")
                        .setMessage("You must have to allow permission for use this app.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(IntroductionActivity.this,
                                        new String[]{Manifest.permission.READ_PHONE_STATE},
                                        MY_PERMISSIONS_REQUEST_PHONE_STATE);
                            }
                        })
                        .create()
                        .show();

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        MY_PERMISSIONS_REQUEST_PHONE_STATE);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_PHONE_STATE: {
                // An empty grantResults means the request was cancelled. Only the first entry is
                // checked because one permission was requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_PHONE_STATE);

                }
            }

        }
    }

    private void checkIsExpireOrNot(){
    }

    private void submitToken(){
    }


}
