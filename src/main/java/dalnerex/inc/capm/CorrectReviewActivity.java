/*
 * Reviews the correctly answered questions of the last test one at a time. onCreate copies every
 * question whose isCorrect holds from QuestionActivity.arrayList into rightAnsarr, then shows the
 * first one in the frmCorrectQue container. The next and prev buttons move currentPos and curQNo
 * together and swap in a fresh CorrectQueFragment, which is built with no arguments while the list
 * and position sit in public static fields. The header always reads curQNo/totQue.
 */
package dalnerex.inc.capm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Fragment.CorrectQueFragment;
import dalnerex.inc.capm.Model.Question;

public class CorrectReviewActivity extends AppCompatActivity {
    /**
     * These are static, so they outlive the activity. onCreate clears the list and onDestroy
     * resets the counters, so each review starts again at the first question, and lets the header
     * view go with its activity.
     */
    public static ArrayList<Question> rightAnsarr = new ArrayList<>();
    public static TextView tvHeaderQuestionNo;
    public TextView done, next, prev;
    public static int currentPos = 0, curQNo = 0;

    public int totQue = 0;

    @Override
    protected void onDestroy() {
        currentPos = 0;
        totQue = 0;
        curQNo = 0;
        tvHeaderQuestionNo = null;
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.correct_review_activity);
        rightAnsarr.clear();
        for (int i = 0; i < QuestionActivity.arrayList.size(); i++) {
            if (QuestionActivity.arrayList.get(i).isCorrect()) {
                // Labels each kept question with its 1-based place in the full test, so if only
                // questions 2 and 5 were right, the review shows them as 2 and 5 while the header
                // counts 1/2 and 2/2.
                QuestionActivity.arrayList.get(i).setQue_num("" +(i+1));
                rightAnsarr.add(QuestionActivity.arrayList.get(i));
            }
        }


        totQue = rightAnsarr.size();

        tvHeaderQuestionNo = findViewById(R.id.tvHeaderQuestionNo);
        done = findViewById(R.id.done);
        next = findViewById(R.id.next);
        prev = findViewById(R.id.prev);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // curQNo stays one ahead of the zero-based currentPos. With no correct answers the header
        // keeps 0/0 and no fragment is added. Both buttons then do nothing, since curQNo < 0 and
        // curQNo > 1 are both false.
        curQNo = 1;
        tvHeaderQuestionNo.setText("0/" + totQue);

        if (rightAnsarr.size() > 0) {
            tvHeaderQuestionNo.setText(curQNo + "/" + totQue);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The first question slides in from the left; next slides in from the right and prev
            // from the left, matching the direction of travel.
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            fragmentTransaction.replace(R.id.frmCorrectQue, new CorrectQueFragment());
            fragmentTransaction.commit();
        }


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves on only when a later question exists and the current one has a nonzero
                // selected option. The bound check comes first, so get is not reached on the last
                // question.
                if (curQNo < totQue && rightAnsarr.get(currentPos).getSelectedOption()!=0) {
                    currentPos++;
                    curQNo++;
                    tvHeaderQuestionNo.setText(curQNo + "/" + totQue);

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                    fragmentTransaction.replace(R.id.frmCorrectQue, new CorrectQueFragment());
                    fragmentTransaction.commit();
                }
            }
        });

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first question, keeping currentPos at zero or more.
                if (  curQNo > 1){
                    currentPos --;
                    curQNo --;
                    tvHeaderQuestionNo.setText(    curQNo + "/" + totQue);

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                    fragmentTransaction.replace(R.id.frmCorrectQue, new CorrectQueFragment());
                    fragmentTransaction.commit();
                }
            }
        });

    }
}
