/*
 * Steps through the questions that isWrong flags in QuestionActivity's static list, one
 * WrongQueFrag at a time, with a header showing the 1-based position out of the total. onCreate
 * copies those questions into the static wrongAnsarr, stamps each with its original number, then
 * shows the first one. The next and prev buttons move currentPos and curQNo together and swap in a
 * new fragment. Done leaves through onBackPressed, and onDestroy resets the shared counters.
 */
package dalnerex.inc.capm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Fragment.WrongQueFrag;
import dalnerex.inc.capm.Model.Question;

public class WrongReviewActivity extends AppCompatActivity {

    /**
     * These are static, so they persist across instances and are shared with WrongQueFrag;
     * onDestroy resets them to keep a later review from starting mid-list, and lets the header view
     * go with its activity.
     */
    public static int currentPos = 0, curQNo = 0;
    /**
     * Per instance; set to the number of wrong questions once wrongAnsarr is filled.
     */
    public int totQue = 0;

    public static TextView tvHeaderQuestionNo;
    public static ArrayList<Question> wrongAnsarr = new ArrayList<>();
    public TextView time, prev, next, done;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.correct_review_activity);

        // Cleared first so that reopening the review does not append the same questions again.
        wrongAnsarr.clear();

        // Collect the questions whose selected options don't match the right options.
        for (int i = 0; i < QuestionActivity.arrayList.size(); i++) {
            if (QuestionActivity.arrayList.get(i).isWrong()) {
                // Writes the 1-based position in the full test onto the shared Question, so the
                // third question gets "3" even if it is the first wrong one.
                QuestionActivity.arrayList.get(i).setQue_num((i + 1) + "");
                wrongAnsarr.add(QuestionActivity.arrayList.get(i));
            }
        }

        totQue = wrongAnsarr.size();
        tvHeaderQuestionNo = findViewById(R.id.tvHeaderQuestionNo);
        done = findViewById(R.id.done);
        time = findViewById(R.id.time);
        next = findViewById(R.id.next);
        time.setText("Wrong");
        time.setTextColor(getResources().getColor(R.color.red));
        prev = findViewById(R.id.prev);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves forward only while curQNo is below the total and the current question has
                // a nonzero selected option; with 3 wrong questions, curQNo stops at 3 and
                // currentPos at 2.
                if (curQNo < totQue)
                    if (wrongAnsarr.get(currentPos).getSelectedOption() != 0) {
                        currentPos++;
                        curQNo++;
                        tvHeaderQuestionNo.setText(curQNo + "/" + totQue);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                        ft.replace(R.id.frmCorrectQue, new WrongQueFrag());
                        ft.commit();
                    }
            }
        });
        // curQNo is 1 even when the list is empty; the header then keeps "0/0" because the block
        // below is skipped.
        curQNo = 1;
        tvHeaderQuestionNo.setText("0/" + totQue);
        if (wrongAnsarr.size() > 0) {
            tvHeaderQuestionNo.setText(curQNo + "/" + totQue);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            ft.replace(R.id.frmCorrectQue, new WrongQueFrag());
            ft.commit();
        }


        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops at the first question, which keeps currentPos at 0 and curQNo at 1 in
                // step.
                if (curQNo > 1) {
                    currentPos--;
                    curQNo--;
                    tvHeaderQuestionNo.setText(curQNo + "/" + totQue);

                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                    ft.replace(R.id.frmCorrectQue, new WrongQueFrag());
                    ft.commit();

                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        currentPos = 0;
        totQue = 0;
        curQNo = 0;
        tvHeaderQuestionNo = null;
        super.onDestroy();
    }

}
