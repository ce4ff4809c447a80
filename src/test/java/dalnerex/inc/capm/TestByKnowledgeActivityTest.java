/*
 * One empty SubExamModel is added to the activity's arrayList after the object is built but before
 * setup runs onCreate, so the list has a row without any server. The test then taps that row,
 * presses the positive button of the dialog that appears, and expects IntroductionActivity to be
 * started.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dalnerex.inc.capm.Model.SubExamModel;

/**
 * The tests by knowledge area: the list shows the rows added to it, and New on a row opens the
 * introduction.
 */
@RunWith(RobolectricTestRunner.class)
public class TestByKnowledgeActivityTest {

    @Test
    public void theListShowsItsRowsAndARowOpensTheIntroduction() {
        ActivityController<TestByKnowledgeActivity> screen = Robolectric.buildActivity(TestByKnowledgeActivity.class);
        // Adding here, between build and setup, is what makes the adapter count 1 once onCreate
        // has run.
        screen.get().arrayList.add(new SubExamModel());
        TestByKnowledgeActivity list = screen.setup().get();
        assertEquals(1, list.lvview.getAdapter().getCount());
        // performItemClick goes through the list's item click listener with a null view; the
        // dialog it shows is taken as an androidx AlertDialog from ShadowDialog.
        list.lvview.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.started(list, IntroductionActivity.class);
    }
}
