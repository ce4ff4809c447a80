/*
 * Clicks each type button and then the packages entry, checking through AppRule.started which
 * screen each one asks for, without building those screens.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dalnerex.inc.R;

/**
 * The dashboard opens the test list of each type, and the packages.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void entriesOpenTheirScreens() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        int[] buttons = {R.id.freeTest, R.id.chapterTest, R.id.fullTest};
        // buttons holds the ids in type order, so button i must send flag i.
        for (int type = 1; type <= 3; type++) {
            dashboard.findViewById(buttons[type - 1]).performClick();
            assertEquals(type, AppRule.started(dashboard, SubExamTypeActivity.class).getIntExtra("flag", 0));
        }
        dashboard.findViewById(R.id.packages).performClick();
        AppRule.started(dashboard, PackageDetails.class);
    }
}
