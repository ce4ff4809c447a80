/*
 * Two recording subclasses override startPurchase to add the id to a list, so the plan activities
 * run with their real layouts while every button press becomes an entry the test can compare by
 * order. The all-in-one plan is built directly. The single-exam plan is reached through
 * singlePlan, which follows the taps from SubExamTypeActivityTest and relaunches the captured
 * Intent under the subclass, so the plan reads the same extras the list sent.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dalnerex.inc.R;
import dalnerex.inc.capm.inapp.ActivityChooseYourPerfectPlan;
import dalnerex.inc.capm.inapp.ActivityChooseYourPerfectPlanSingle;

/**
 * The packages screen and the two plans. Nothing can be bought here, so each plan
 * is seen through the product ids that it passes to its own startPurchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Holds ids in call order, so two clicks give a two-element list that List.of compares
     * position by position.
     */
    public static class AllInOnePlan extends ActivityChooseYourPerfectPlan {
        List<String> asked = new ArrayList<>();

        @Override
        public void startPurchase(String ITEM_SKU) {
            asked.add(ITEM_SKU);
        }
    }

    /**
     * Same recorder for the single-exam plan, whose ids depend on the extras of the Intent it was
     * started with rather than on fixed keys.
     */
    public static class SinglePlan extends ActivityChooseYourPerfectPlanSingle {
        List<String> asked = new ArrayList<>();

        @Override
        public void startPurchase(String ITEM_SKU) {
            asked.add(ITEM_SKU);
        }
    }

    /**
     * The single-exam plan as the Full Test list opens it for the paid row at the position.
     */
    static SinglePlan singlePlan(int position) throws InterruptedException {
        SubExamTypeActivity list = SubExamTypeActivityTest.list(3);
        SubExamTypeActivityTest.row(list, position).performClick();
        // setClass only swaps the target of the Intent that the list started, so the pos and
        // examID extras checked in SubExamTypeActivityTest reach SinglePlan unchanged.
        Intent plan = AppRule.started(list, ActivityChooseYourPerfectPlanSingle.class);
        return Robolectric.buildActivity(SinglePlan.class, plan.setClass(list, SinglePlan.class)).setup().get();
    }

    @Test
    public void packagesOrderButtonOpensTheAllInOnePlan() {
        PackageDetails packages = Robolectric.setupActivity(PackageDetails.class);
        // The order button must already be visible before the click.
        assertEquals(View.VISIBLE, packages.orderBtn.getVisibility());
        packages.orderBtn.performClick();
        AppRule.started(packages, ActivityChooseYourPerfectPlan.class);
    }

    @Test
    public void allInOnePlanAsksForTheSubscriptionKeys() {
        AllInOnePlan plan = Robolectric.setupActivity(AllInOnePlan.class);
        // The click handlers are called directly with a null View instead of through the layout.
        plan.OnSixMonthClick(null);
        plan.OnTwelveMonthClick(null);
        assertEquals(List.of(Constant.KEY_SIX_MONTH, Constant.KEY_TWELVE_MONTH), plan.asked);
        // The back arrow handler must finish the activity.
        plan.OnclickBackArrow(null);
        assertTrue(plan.isFinishing());
    }

    @Test
    public void singlePlanShowsTheTestsPricesAndAsksForItsProducts() throws InterruptedException {
        // Row 1 is the first paid row of the Full Test list, since row 0 is the free one.
        SinglePlan plan = singlePlan(1);
        // The six-month total is six times the monthly figure: 6 × $5.99 = $35.94, while the
        // twelve-month line shows $5/month beside $59.99.
        assertEquals("$35.94", ((TextView) plan.findViewById(R.id.tv6MonthPrice)).getText().toString());
        assertEquals("For just $5.99/month", ((TextView) plan.findViewById(R.id.tvDetails6Month)).getText().toString());
        assertEquals("$59.99", ((TextView) plan.findViewById(R.id.tv12MonthPrice)).getText().toString());
        assertEquals("For just $5/month", ((TextView) plan.findViewById(R.id.tvDetails12Month)).getText().toString());
        plan.OnSixMonthClick(null);
        plan.OnTwelveMonthClick(null);
        // Both ids end in _6 and _12 for the two durations; the middle number is 1 for row 1 but 4
        // for row 3 below, so it is not the row position itself.
        assertEquals(List.of("exam3_1_6", "exam3_1_12"), plan.asked);

        SinglePlan fourth = singlePlan(3);
        fourth.OnSixMonthClick(null);
        assertEquals(List.of("exam3_4_6"), fourth.asked);
    }
}
