/*
 * Goes from the type-1 test list through the introduction into QuestionActivity, tapping the
 * introduction's switch on the way, and reads the question area's background colour. Two runs in a
 * row get white and then black, so the switch's effect outlives the activities that showed it.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import dalnerex.inc.R;

/**
 * The introduction's switch themes the test that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class DarkModeTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Throws ClassCastException if the background is not a plain colour.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Taps the introduction's switch, begins the test and gives its question area's colour.
     */
    static int testAfterSwitch() throws InterruptedException {
        SubExamTypeActivity list = SubExamTypeActivityTest.list(1);
        SubExamTypeActivityTest.row(list, 0).performClick();
        IntroductionActivity intro = AppRule.open(list, IntroductionActivity.class);
        View toggle = intro.findViewById(R.id.switch_button);
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point make a tap delivered as touch events.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // Lets any work the switch posted with a delay run before Begin is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        intro.begin.performClick();
        QuestionActivity test = AppRule.open(intro, QuestionActivity.class);
        return background(test.findViewById(R.id.frmQuestion));
    }

    @Test
    public void switchTurnsTheTestLightAndBack() throws InterruptedException {
        assertEquals(0xFFFFFFFF, testAfterSwitch());
        assertEquals(0xFF000000, testAfterSwitch());
    }
}
