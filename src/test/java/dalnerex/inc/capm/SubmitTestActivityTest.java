/*
 * The static QuestionActivity.arrayList is filled with five hand-built questions before
 * SubmitTestActivity is set up. The tests then check the totals it shows and the two review
 * screens its buttons open. question() stores the picks together with their count, and a right
 * answer with more than one letter is joined with ^|^, as in the half-right question.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import dalnerex.inc.R;
import dalnerex.inc.capm.Fragment.CorrectQueFragment;
import dalnerex.inc.capm.Model.Question;

/**
 * The result of an answer sheet and its two reviews, on a sheet with one question
 * of each kind: right, wrong, unanswered, half right with two answers, and two picks where one
 * answer is right.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitTestActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * setSelectedOption gets the number of picks, 0 for the unanswered question; option E is
     * filled only for the two questions that pick E or have it among their options.
     */
    static Question question(String text, String right, String optionE, String... picks) {
        Question question = new Question();
        question.setQuestion(text);
        question.setQuestionImage("");
        question.setExplainationImage("");
        question.setRight_optin(right);
        question.setOption_e(optionE);
        question.getSelectedOptionsList().addAll(Arrays.asList(picks));
        question.setSelectedOption(picks.length);
        return question;
    }

    static SubmitTestActivity result() {
        // The order matters because the reviews number questions by their place here, so the
        // mismatches appear as Q. 2, Q. 4 and Q. 5.
        QuestionActivity.arrayList.addAll(Arrays.asList(
                question("right", "B", null, "B"),
                question("wrong", "B", null, "C"),
                question("unanswered", "B", null),
                question("half right", "A^|^C", "E", "C", "B"),
                question("extra pick", "A", "E", "E", "A")));
        // setupActivity runs onCreate, which reads the list, so the list must be filled before
        // this line.
        return Robolectric.setupActivity(SubmitTestActivity.class);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String page(FragmentActivity review) {
        shadowOf(Looper.getMainLooper()).idle();
        CorrectQueFragment page = (CorrectQueFragment) review.getSupportFragmentManager()
                .findFragmentById(R.id.frmCorrectQue);
        // Both review screens place a CorrectQueFragment in frmCorrectQue; the looper is idled
        // first so the fragment for the current position is attached.
        return page.tvQue.getText().toString();
    }

    @Test
    public void countsEachKindOfAnswer() {
        SubmitTestActivity result = result();
        assertEquals("Questions : 5", text(result, R.id.tvTotal));
        // Only an exact match is correct: "half right" (C of A^|^C plus B) and "extra pick" (right
        // A plus E) count with "wrong" as 3 wrong, and the question with no picks is unanswered,
        // for 1 + 3 + 1 = 5.
        assertEquals("Correct : 1", text(result, R.id.tvCorrect));
        assertEquals("Wrong : 3", text(result, R.id.tvWrong));
        assertEquals("Unanswered : 1", text(result, R.id.tvUnanswered));
    }

    @Test
    public void correctReviewShowsOnlyTheRightAnswer() {
        SubmitTestActivity result = result();
        result.findViewById(R.id.correctReview).performClick();
        CorrectReviewActivity review = AppRule.open(result, CorrectReviewActivity.class);
        // rightAnsarr is static on CorrectReviewActivity and must hold only the one fully right
        // question.
        assertEquals(1, CorrectReviewActivity.rightAnsarr.size());
        assertEquals("1/1", text(review, R.id.tvHeaderQuestionNo));
        assertEquals("Q. 1 : right", page(review));
    }

    @Test
    public void wrongReviewShowsEveryMismatch() {
        SubmitTestActivity result = result();
        result.findViewById(R.id.wrongReview).performClick();
        WrongReviewActivity review = AppRule.open(result, WrongReviewActivity.class);
        // On this screen R.id.time carries the label Wrong, not a clock.
        assertEquals("Wrong", text(review, R.id.time));
        assertEquals("1/3", text(review, R.id.tvHeaderQuestionNo));
        // The header counts 1/3 to 3/3 while the questions keep their sheet numbers 2, 4 and 5,
        // skipping unanswered Q. 3.
        assertEquals("Q. 2 : wrong", page(review));
        review.next.performClick();
        assertEquals("Q. 4 : half right", page(review));
        review.next.performClick();
        assertEquals("3/3", text(review, R.id.tvHeaderQuestionNo));
        assertEquals("Q. 5 : extra pick", page(review));
    }
}
