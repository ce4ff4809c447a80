/*
 * Reaches the history list through the introduction's Previous button, as the app does, since
 * HistoryListActivity filters by Utils.selectedExam and the test never sets that itself. Three
 * attempts are stored, two for id "7" and one for "8"; the list for "7" must show just its two,
 * and tapping one must load its questions into the result screen.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dalnerex.inc.R;
import dalnerex.inc.capm.History.HistoryListActivity;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.Utils.HistorySharedPreference;

/**
 * The introduction's Previous lists the past attempts of its test, and a tap shows the
 * result of one.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryListActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Builds an attempt with the given number of questions; as the final assertion shows, each
     * question counts as correct.
     */
    static SubExamModel attempt(String id, String date, int questions) {
        SubExamModel model = new SubExamModel();
        model.setId(id);
        model.setNum_que("2");
        model.setDate(date);
        for (int i = 0; i < questions; i++) {
            model.getQuestionArr().add(SubmitTestActivityTest.question("q" + i, "A", null, "A"));
        }
        return model;
    }

    static ListView history(SubExamModel exam) {
        IntroductionActivity intro = IntroductionActivityTest.intro(exam, 1);
        intro.findViewById(R.id.previous).performClick();
        return AppRule.open(intro, HistoryListActivity.class).findViewById(R.id.lvview);
    }

    @Test
    public void listsTheAttemptsOfThisTestAndShowsOnesResult() {
        SubExamModel exam = attempt("7", null, 0);
        // Before anything is stored, the list is empty.
        assertEquals(0, history(exam).getAdapter().getCount());

        HistorySharedPreference store = new HistorySharedPreference();
        store.addHistory(RuntimeEnvironment.getApplication(), attempt("7", "01-Dec-2026", 1));
        store.addHistory(RuntimeEnvironment.getApplication(), attempt("8", "02-Dec-2026", 1));
        store.addHistory(RuntimeEnvironment.getApplication(), attempt("7", "03-Dec-2026", 2));
        ListView attempts = history(exam);
        assertEquals(2, attempts.getAdapter().getCount());
        // Item 1 is the third attempt stored: filtering drops "8" and keeps the storage order.
        assertEquals("03-Dec-2026", ((SubExamModel) attempts.getAdapter().getItem(1)).getDate());

        // A freshly built row, when clicked, reaches onExpandHistory.
        attempts.getAdapter().getView(1, null, attempts).performClick();
        SubmitTestActivity result = AppRule.open((Activity) attempts.getContext(), SubmitTestActivity.class);
        assertEquals(2, QuestionActivity.arrayList.size());
        assertEquals("Correct : 2", SubmitTestActivityTest.text(result, R.id.tvCorrect));
    }
}
