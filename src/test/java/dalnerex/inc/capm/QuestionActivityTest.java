/*
 * The tests drive QuestionActivity with the taps a user would make, starting from the Free Test
 * list. They read its state through static members of QuestionActivity, such as arrayList2,
 * tvHeaderQuestionNo, imgNext and tvreview, and through the QuestionFragment placed in
 * R.id.frmQuestion. Because those members are static, state can carry from one activity instance
 * to the next, which aTestEndedInReviewLeavesTheNextOneWhole checks across two runs. Paused tests
 * are read back through FavouriteSharedPrefrence and finished ones through
 * HistorySharedPreference. The main looper is idled by hand after page changes and dialog presses,
 * so their effects have run before anything is asserted.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import dalnerex.inc.R;
import dalnerex.inc.capm.Fragment.QuestionFragment;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.Utils.FavouriteSharedPrefrence;
import dalnerex.inc.capm.Utils.HistorySharedPreference;

/**
 * Taking the first Free Test (three questions: options A to D, A to E and A to F),
 * pausing and resuming it, and ending it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * As a user: the Free Test list, its first test, the introduction, Begin.
     */
    static QuestionActivity begin() throws InterruptedException {
        SubExamTypeActivity list = SubExamTypeActivityTest.list(1);
        SubExamTypeActivityTest.row(list, 0).performClick();
        IntroductionActivity intro = AppRule.open(list, IntroductionActivity.class);
        intro.begin.performClick();
        final QuestionActivity test = AppRule.open(intro, QuestionActivity.class);
        // The fragment is not in place right after the activity opens, so begin waits until page
        // finds one; callers can then read question 1 at once.
        AppRule.waitUntil(() -> page(test) != null);
        return test;
    }

    /**
     * Idles the main looper first so a pending fragment transaction has run; findFragmentById
     * gives null while the container holds no fragment.
     */
    static QuestionFragment page(QuestionActivity test) {
        shadowOf(Looper.getMainLooper()).idle();
        return (QuestionFragment) test.getSupportFragmentManager().findFragmentById(R.id.frmQuestion);
    }

    /**
     * Clicks in the order given, so which picks stay selected shows how the activity handles later
     * picks over earlier ones.
     */
    static void pick(RadioButton... options) {
        for (RadioButton option : options) {
            option.performClick();
        }
    }

    /**
     * Presses the positive button of the dialog the activity keeps in its dialog field, then idles
     * so the action behind that button has run before the caller checks anything.
     */
    static void confirm(QuestionActivity test) {
        test.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null from loadFavorites is treated as no paused tests, so callers can compare the size
     * with 0.
     */
    static ArrayList<SubExamModel> paused(QuestionActivity test) {
        ArrayList<SubExamModel> paused = new FavouriteSharedPrefrence().loadFavorites(test);
        return paused == null ? new ArrayList<SubExamModel>() : paused;
    }

    @Test
    public void loadsAtMostTheTestsQuestionCount() throws InterruptedException {
        QuestionActivity test = begin();
        // arrayList2 is the list the user pages through, and its size is the denominator in the
        // header.
        assertEquals(3, QuestionActivity.arrayList2.size());
        assertEquals("1/3", QuestionActivity.tvHeaderQuestionNo.getText().toString());
        assertEquals("Q. 1 : Which document formally authorizes a project?", page(test).tvque.getText().toString());
    }

    @Test
    public void nextAndPrevStopAtTheEnds() throws InterruptedException {
        QuestionActivity test = begin();
        // Prev on question 1 leaves the header at 1/3 and does not wrap.
        QuestionActivity.imgPrev.performClick();
        assertEquals("1/3", QuestionActivity.tvHeaderQuestionNo.getText().toString());
        // Three Next clicks from question 1 would go one past the end; the header must still stop
        // at 3/3.
        for (int i = 0; i < 3; i++) {
            QuestionActivity.imgNext.performClick();
        }
        assertEquals("3/3", QuestionActivity.tvHeaderQuestionNo.getText().toString());
        assertTrue(page(test).tvque.getText().toString().startsWith("Q. 3 : "));
        QuestionActivity.imgPrev.performClick();
        assertTrue(page(test).tvque.getText().toString().startsWith("Q. 2 : "));
    }

    @Test
    public void picksAreLimitedByTheOptionsPresent() throws InterruptedException {
        QuestionActivity test = begin();
        QuestionFragment page = page(test);
        // Once a question's limit is reached, a later pick pushes out the earliest: here two
        // clicks keep only B, question 2 keeps C and E of three clicks, and question 3 keeps B, C
        // and F of four.
        pick(page.rdA, page.rdB);
        assertEquals(Arrays.asList("B"), QuestionActivity.arrayList2.get(0).getSelectedOptionsList());
        assertFalse(page.rdA.isChecked());

        QuestionActivity.imgNext.performClick();
        page = page(test);
        pick(page.rdA, page.rdC, page.rdE);
        assertEquals(Arrays.asList("C", "E"), QuestionActivity.arrayList2.get(1).getSelectedOptionsList());

        QuestionActivity.imgNext.performClick();
        page = page(test);
        pick(page.rdA, page.rdB, page.rdC, page.rdF);
        assertEquals(Arrays.asList("B", "C", "F"), QuestionActivity.arrayList2.get(2).getSelectedOptionsList());
    }

    @Test
    public void reviewShowsTheMarkedQuestionsAndReturns() throws InterruptedException {
        QuestionActivity test = begin();
        // With nothing marked, review only shows a toast and stays in normal mode.
        QuestionActivity.tvreview.performClick();
        assertEquals("No marked questions to review.", ShadowToast.getTextOfLatestToast());

        QuestionActivity.imgNext.performClick();
        // The call is made only to idle the looper, so the question 2 fragment is in place before
        // it is marked.
        page(test);
        // Marking question 2 flips the label to Unmark, and moving on to question 3 leaves exactly
        // one marked question.
        QuestionActivity.tvmark.performClick();
        assertEquals("Unmark", QuestionActivity.tvmark.getText().toString());
        QuestionActivity.imgNext.performClick();
        page(test);

        // In review the header counts only the marked set (1/1), while the question keeps its
        // original number 2.
        QuestionActivity.tvreview.performClick();
        assertEquals("1/1", QuestionActivity.tvHeaderQuestionNo.getText().toString());
        assertTrue(page(test).tvque.getText().toString().startsWith("Q. 2 : "));
        assertEquals("Exit Review", QuestionActivity.tvreview.getText().toString());

        // Exit Review returns to where the user was before, question 3 of 3.
        QuestionActivity.tvreview.performClick();
        assertEquals("3/3", QuestionActivity.tvHeaderQuestionNo.getText().toString());
        assertTrue(page(test).tvque.getText().toString().startsWith("Q. 3 : "));
    }

    @Test
    public void aTestEndedInReviewLeavesTheNextOneWhole() throws InterruptedException {
        QuestionActivity test = begin();
        // The test is submitted while review shows a one-question subset; the next begin() must
        // still open at question 1 of the full test, despite the static state.
        QuestionActivity.tvmark.performClick();
        QuestionActivity.tvreview.performClick();
        test.submit.performClick();
        confirm(test);
        // onDestroy is run by hand, as it would be for a finished activity, before the next test
        // is opened.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(test);

        QuestionActivity next = begin();
        assertEquals("Q. 1 : Which document formally authorizes a project?", page(next).tvque.getText().toString());
    }

    @Test
    public void pausedTestResumesWithItsAnswersAndTime() throws InterruptedException {
        QuestionActivity test = begin();
        pick(page(test).rdA);
        // Ten simulated seconds pass on the main looper, which is what moves the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        test.pause.performClick();
        confirm(test);
        assertTrue(test.isFinishing());
        long remain = paused(test).get(0).getRemainTime();
        // remain is in milliseconds, so this is a window of 200 to 207 seconds left after the 10
        // seconds idled.
        assertTrue(remain > 200000 && remain <= 207000);

        QuestionActivity resumed = begin();
        // The resumed test must show the saved pick on its page and in its list.
        assertTrue(page(resumed).rdA.isChecked());
        assertEquals(Arrays.asList("A"), QuestionActivity.arrayList2.get(0).getSelectedOptionsList());
        // The clock goes on from the time left at the pause (the wait for the page may take a tick).
        long shown = 180 + Long.parseLong(QuestionActivity.time.getText().toString().substring(6));
        // The displayed time is parsed from its seventh character and 180 is added, giving whole
        // seconds; for example, remain of 206500 ms allows 205 or 206.
        assertTrue(shown <= remain / 1000 && shown >= remain / 1000 - 1);
    }

    @Test
    public void submitSavesTheHistoryAndOpensTheResult() throws InterruptedException {
        QuestionActivity test = begin();
        pick(page(test).rdA);
        test.submit.performClick();
        confirm(test);
        AppRule.started(test, SubmitTestActivity.class);
        ArrayList<SubExamModel> history = new HistorySharedPreference().loadHistory(test);
        assertEquals(1, history.size());
        assertEquals("1", history.get(0).getId());
        assertEquals(Arrays.asList("A"), history.get(0).getQuestionArr().get(0).getSelectedOptionsList());
        // arrayList, unlike arrayList2, still holds all 3 questions after the result screen opens.
        assertEquals(3, QuestionActivity.arrayList.size());
    }

    @Test
    public void timeOutSavesTheHistoryAndOpensTheResult() throws InterruptedException {
        QuestionActivity test = begin();
        // 3 * 72 + 2 seconds pass with no tap, so the timeout on its own must open the result and
        // save one history entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3 * 72 + 2));
        AppRule.started(test, SubmitTestActivity.class);
        assertEquals(1, new HistorySharedPreference().loadHistory(test).size());
    }

    @Test
    public void quitDropsThePausedCopy() throws InterruptedException {
        QuestionActivity test = begin();
        test.pause.performClick();
        confirm(test);
        // Pausing stores exactly one copy.
        assertEquals(1, paused(test).size());

        QuestionActivity resumed = begin();
        // Back on the resumed test asks for confirmation; confirming must finish it and leave no
        // paused copy, so a quit test cannot be resumed again.
        resumed.onBackPressed();
        confirm(resumed);
        assertTrue(resumed.isFinishing());
        assertEquals(0, paused(resumed).size());
    }
}
