/*
 * Builds the introduction from the "data" and "flag" extras that SubExamTypeActivity.startExam
 * sends, once for each flag; the intro helper is also used by the history test.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dalnerex.inc.R;
import dalnerex.inc.capm.Model.SubExamModel;

/**
 * The introduction's time allowance and heading.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {

    static IntroductionActivity intro(SubExamModel model, int flag) {
        return Robolectric.buildActivity(IntroductionActivity.class,
                new Intent().putExtra("data", model).putExtra("flag", flag)).setup().get();
    }

    @Test
    public void timeAndHeadingFollowTheTest() {
        SubExamModel model = new SubExamModel();
        model.setNum_que("10");
        String[] headings = {"Free Test : Introduction", "Chapter Test : Introduction", "Full Test : Introduction"};
        for (int flag = 1; flag <= 3; flag++) {
            IntroductionActivity intro = intro(model, flag);
            // Ten questions give twelve minutes whichever the flag, so the time follows the
            // question count, not the type.
            assertEquals("00:12:00", intro.timer.getText().toString());
            // The heading names the type in the order of DashboardActivity's type ids.
            assertEquals(headings[flag - 1], ((TextView) intro.findViewById(R.id.chapterIntro)).getText().toString());
        }
    }
}
