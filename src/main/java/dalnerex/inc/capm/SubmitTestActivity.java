/*
 * Scores whatever QuestionActivity.arrayList holds when this screen starts, whether filled by the
 * test itself or by HistoryListActivity.onExpandHistory, and shows the counts. The review buttons
 * pass no extras.
 */
package dalnerex.inc.capm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dalnerex.inc.R;
import dalnerex.inc.capm.Model.Question;

/**
 * The result of QuestionActivity.arrayList: questions, correct, wrong and unanswered, and the way
 * into the two reviews.
 */
public class SubmitTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_test);

        int correct = 0, wrong = 0;
        for (Question question : QuestionActivity.arrayList) {
            // isCorrect is checked before isWrong so each question counts once; an unpicked
            // question is neither and falls into unanswered. With right options "A^|^C", picking A
            // gives correct, picking B gives wrong, and no pick gives unanswered.
            if (question.isCorrect()) {
                correct++;
            } else if (question.isWrong()) {
                wrong++;
            }
        }
        // Unanswered is the remainder: 10 questions with 6 correct and 3 wrong leave 1.
        int total = QuestionActivity.arrayList.size();
        ((TextView) findViewById(R.id.tvTotal)).setText("Questions : " + total);
        ((TextView) findViewById(R.id.tvCorrect)).setText("Correct : " + correct);
        ((TextView) findViewById(R.id.tvWrong)).setText("Wrong : " + wrong);
        ((TextView) findViewById(R.id.tvUnanswered)).setText("Unanswered : " + (total - correct - wrong));

        findViewById(R.id.correctReview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SubmitTestActivity.this, CorrectReviewActivity.class));
            }
        });
        findViewById(R.id.wrongReview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SubmitTestActivity.this, WrongReviewActivity.class));
            }
        });
    }
}
