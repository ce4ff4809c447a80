/*
 * SubExamTypeActivity is opened with an int extra "flag" that selects the test type. list waits
 * until its list view has an adapter, and rows are read by asking the adapter for a new view at a
 * position. PlansTest and QuestionActivityTest use list and row to reach a test the way a user
 * would. The tests check the rows of type 3, what tapping a free or a paid row starts, and the
 * screen without a network.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dalnerex.inc.R;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.inapp.ActivityChooseYourPerfectPlanSingle;

/**
 * The test list of a type from the server, and what a tap on a row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SubExamTypeActivityTest {
    @Rule
    public AppRule app = new AppRule();

    static SubExamTypeActivity list(int type) throws InterruptedException {
        final SubExamTypeActivity list = Robolectric.buildActivity(SubExamTypeActivity.class,
                new Intent().putExtra("flag", type)).setup().get();
        // The adapter is set only once the list has arrived, so the helper polls for it instead of
        // reading it right after setup.
        AppRule.waitUntil(() -> list.lvview.getAdapter() != null);
        return list;
    }

    static View row(SubExamTypeActivity list, int position) {
        // Passing a null convertView makes the adapter build a new row that is not on screen;
        // performClick on it works only through a listener that the adapter sets on the row view.
        return list.lvview.getAdapter().getView(position, null, list.lvview);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheTestsOfItsType() throws InterruptedException {
        SubExamTypeActivity list = list(3);
        // Type 3 has four tests: row 0 is free with two questions, and row 1 is priced at $ 24.99.
        assertEquals(4, list.lvview.getAdapter().getCount());
        View free = row(list, 0);
        assertEquals("Full Test 1", text(free, R.id.name));
        assertEquals("Free", text(free, R.id.payment));
        assertEquals("2 Questions", text(free, R.id.num_que));
        assertEquals("$ 24.99", text(row(list, 1), R.id.payment));
    }

    @Test
    public void freeRowOpensItsIntroduction() throws InterruptedException {
        // For types 1 and 2, row 0 leads straight to the introduction, with the type sent back as
        // flag and the row's model as data.
        for (int type = 1; type <= 2; type++) {
            SubExamTypeActivity list = list(type);
            row(list, 0).performClick();
            Intent intro = AppRule.started(list, IntroductionActivity.class);
            assertEquals(type, intro.getIntExtra("flag", 0));
            assertEquals(SubExamTypeActivity.arrayListClone.get(0), intro.getSerializableExtra("data"));
        }
    }

    @Test
    public void paidRowWithNothingBoughtOpensThePlan() throws InterruptedException {
        SubExamTypeActivity list = list(3);
        row(list, 2).performClick();
        Intent plan = AppRule.started(list, ActivityChooseYourPerfectPlanSingle.class);
        // The -1 defaults make a missing extra fail: pos must be the tapped row 2 and examID the
        // list's type 3.
        assertEquals(2, plan.getIntExtra("pos", -1));
        assertEquals(3, plan.getIntExtra("examID", -1));
    }

    @Test
    public void withoutNetworkToastsAndListsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types are cleared before the activity is built, so its connectivity check
        // already sees no network in onCreate.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        SubExamTypeActivity list = Robolectric.buildActivity(SubExamTypeActivity.class,
                new Intent().putExtra("flag", 2)).setup().get();
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        // Without a network no adapter is set at all, so the list shows nothing.
        assertNull(list.lvview.getAdapter());
    }
}
