/*
 * Lists the tests of one type and routes a chosen one. onCreate reads the type, starts the
 * BillingProcessor and requests the list; onPostExecute, on the main thread, refills the static
 * arrayListClone from the JSON and gives it to FullTestAdapter with this activity as its
 * ExpandSubExample. checkPurchase then either calls startExam or opens the plan screen. bp lives
 * from onCreate to onDestroy.
 */
package dalnerex.inc.capm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Adapter.FullTestAdapter;
import dalnerex.inc.capm.Interface.ExpandSubExample;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.Utils.AsyncHttpRequest;
import dalnerex.inc.capm.Utils.CallReuest;
import dalnerex.inc.capm.Utils.Utils;
import dalnerex.inc.capm.inapp.ActivityChooseYourPerfectPlanSingle;

/**
 * The tests of one exam type (the "flag" extra) from the server. A free test, or one covered by
 * a subscription, opens its introduction; any other opens the single-exam plan.
 */
public class SubExamTypeActivity extends AppCompatActivity implements ExpandSubExample {

    /**
     * The list last loaded; the single-exam plan reads its prices from here by position.
     */
    public static ArrayList<SubExamModel> arrayListClone = new ArrayList<>();
    public ListView lvview;
    public int type;
    BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_by_knowledge);
        // Defaults to 1, the free tests, when no flag was passed.
        type = getIntent().getIntExtra("flag", 1);
        lvview = findViewById(R.id.lvview);
        bp = new BillingProcessor(this, SplashActivity.base64EncodedPublicKey, null);
        bp.initialize();
        getSubExam();
    }

    private void getSubExam() {
        // When offline, only a toast shows: no adapter is set, and arrayListClone keeps the
        // previous load.
        if (Utils.isNetworkAvailable(SubExamTypeActivity.this)) {
            new AsyncHttpRequest() {
                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // The list is cleared first, so a failed request leaves it empty rather than
                    // holding another type's tests. AsyncHttpRequest returns "" on failure, new
                    // JSONObject("") throws, and the catch falls through to setting the adapter.
                    arrayListClone.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.optString("success").equalsIgnoreCase("true")) {
                            JSONArray jArray = jsonObject.getJSONArray("details");
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject jObject = jArray.getJSONObject(i);
                                SubExamModel model = new SubExamModel();
                                // optString gives "" for a missing key, so no field of a loaded
                                // model is null.
                                model.setId(jObject.optString("id"));
                                model.setName(jObject.optString("name"));
                                model.setNum_que(jObject.optString("num_que"));
                                model.setPayment(jObject.optString("payment"));
                                model.setPrice(jObject.optString("price"));
                                model.setPriceFor6Month(jObject.optString("price_6_month"));
                                model.setPriceFor12Month(jObject.optString("price_12_month"));
                                arrayListClone.add(model);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    lvview.setAdapter(new FullTestAdapter(SubExamTypeActivity.this, arrayListClone, type));
                }
            }.execute(new CallReuest().getSubType(type));
        } else {
            Utils.showToast("Please Connect to Internet", SubExamTypeActivity.this);
        }
    }

    @Override
    public void startExam(SubExamModel model) {
        Intent it = new Intent(SubExamTypeActivity.this, IntroductionActivity.class);
        it.putExtra("data", model);
        it.putExtra("flag", type);
        startActivity(it);
    }

    /**
     * Product id example: examID 2 at position 1 gives "exam2_1", whose plans are "exam2_1_6" and
     * "exam2_1_12"; examID 3 at position 3 gives "exam3_4" instead. The test opens if it is not
     * paid or if any of these five subscriptions is active.
     */
    @Override
    public void checkPurchase(SubExamModel model, int position, int examID) {
        // The same product ids that ActivityChooseYourPerfectPlanSingle sells.
        String exam = "exam" + examID + "_" + (examID == 3 && position == 3 ? 4 : position);
        if (!model.getPayment().equalsIgnoreCase("1")
                || bp.isSubscribed(Constant.KEY_SIX_MONTH) || bp.isSubscribed(Constant.KEY_TWELVE_MONTH)
                || bp.isSubscribed(Constant.KEY_ALL_IN_ONE)
                || bp.isSubscribed(exam + "_6") || bp.isSubscribed(exam + "_12")) {
            startExam(model);
        } else {
            // Only the position and exam id go along; the plan screen finds the prices in
            // arrayListClone at that position.
            Intent it = new Intent(SubExamTypeActivity.this, ActivityChooseYourPerfectPlanSingle.class);
            it.putExtra("pos", position);
            it.putExtra("examID", examID);
            startActivity(it);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initialize in onCreate.
        bp.release();
    }
}
