/*
 * Runs one timed multiple-choice test for the exam passed in the launching intent. It either
 * resumes a paused copy saved through favourites or fetches fresh questions from the server. The
 * question list, the current position and the review state are public static fields, and each move
 * replaces the shown QuestionFragment with a new one created without arguments. A countdown timer
 * stores the milliseconds left on every tick, and pausing saves that value together with the
 * questions. Submitting, running out of time or quitting each removes the paused copy first;
 * submitting and timing out also add the test to history and copy the questions into arrayList
 * before opening SubmitTestActivity.
 */
package dalnerex.inc.capm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import dalnerex.inc.R;
import dalnerex.inc.capm.Fragment.QuestionFragment;
import dalnerex.inc.capm.Model.Question;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.Utils.AsyncHttpRequest;
import dalnerex.inc.capm.Utils.CallReuest;
import dalnerex.inc.capm.Utils.FavouriteSharedPrefrence;
import dalnerex.inc.capm.Utils.HistorySharedPreference;
import dalnerex.inc.capm.Utils.Utils;

public class QuestionActivity extends AppCompatActivity {
    /**
     * Zero-based index into whichever list is being shown. It moves in step with curQNo, the
     * one-based number in the header, so after loading they are 0 and 1.
     */
    public static int currentPos = 0;
    public static TextView submit;
    public static TextView imgNext, imgPrev;
    /**
     * 0 means no question is shown yet. Loading sets it to 1 and onDestroy sets it back to 0.
     */
    public static int curQNo = 0;
    public static TextView tvHeaderQuestionNo, number, blank;
    /**
     * arrayList2 is the working list for the running test: review reads its mark flags, and pause
     * and submit store it. arrayList receives a copy of it at submit, at timeout and in onDestroy.
     */
    public static ArrayList<Question> arrayList2 = new ArrayList<>();
    public static ArrayList<Question> arrayList = new ArrayList<>();
    public static TextView tvreview, currectAns;
    public static TextView time, tvmark;
    /**
     * The count the Next button stops at. During review it holds the number of marked questions,
     * and tempTotQue keeps the full count so it can be restored.
     */
    public int totQue = 0;
    public int tempTotQue = 0;
    /**
     * Marked questions gathered when review starts. It is emptied when review ends and in
     * onDestroy.
     */
    public static ArrayList<Question> tempArray = new ArrayList<>();
    /**
     * Saved paused tests, loaded once in onCreate and not reloaded afterwards, so every loop that
     * removes this exam's entry works on that first snapshot.
     */
    public static ArrayList<SubExamModel> prefAllArr = new ArrayList<>();
    /**
     * Position and header number in the full list, saved on entering review and put back on
     * leaving it.
     */
    public static int tempCurQno, tempCurrentpos;
    public static boolean isInReview = false;
    /**
     * ctReverse times a fresh test and ctExistTime a resumed one. onCreate takes only one of the
     * two paths, so an instance starts at most one of them.
     */
    public CountDownTimer ctReverse, ctExistTime;
    public FavouriteSharedPrefrence favouriteSharedPrefrence;
    public HistorySharedPreference hstryPref;
    public SubExamModel model;
    public LinearLayout lnFooter;
    /**
     * Milliseconds left as of the last tick of whichever timer runs. It stays 0 until the first
     * tick, and pause saves it as the point to resume from.
     */
    public long remainTime = 0;
    /**
     * Holds the confirmation dialog shown most recently; each new dialog replaces the reference.
     */
    public AlertDialog dialog;
    public ImageView pause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_test);
        Intent intent = getIntent();
        // The caller must pass the exam as a Serializable extra named "data". model.getId() is
        // read below with no null check, and that id is what matches saved paused tests.
        Utils.selectedExam = (SubExamModel) intent.getSerializableExtra("data");
        model = Utils.selectedExam;
        favouriteSharedPrefrence = new FavouriteSharedPrefrence();
        hstryPref = new HistorySharedPreference();

        // A null result is handled below by fetching fresh questions.
        prefAllArr = favouriteSharedPrefrence.loadFavorites(QuestionActivity.this);
        imgNext = findViewById(R.id.imgNext);
        pause = findViewById(R.id.pause);
        imgPrev = findViewById(R.id.imgPrev);
        lnFooter = findViewById(R.id.lnFooter);
        tvHeaderQuestionNo = findViewById(R.id.tvHeaderQuestionNo);
        blank = findViewById(R.id.blank);
        time = findViewById(R.id.time);
        tvmark = findViewById(R.id.tvmark);
        tvreview = findViewById(R.id.tvreview);
        submit=findViewById(R.id.submit);

        // Ending the test asks for confirmation first, and only Yes scores it.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QuestionActivity.this);
                builder.setMessage("This will end the test and take you to the Results. Do you want to end the test?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // User clicked OK button
                        if (prefAllArr != null) {
                            // Removes every saved paused copy whose id matches this exam, ignoring
                            // case, so a submitted test cannot be resumed later.
                            for (int i = 0; i < prefAllArr.size(); i++) {
                                if (model.getId().equalsIgnoreCase(prefAllArr.get(i).getId())) {
                                    favouriteSharedPrefrence.removeFavorite(QuestionActivity.this, prefAllArr.get(i));
                                }
                            }

                        }
                        Date c = Calendar.getInstance().getTime();
                        System.out.println("Current time => " + c);

                        // The test is stamped with the current day in day, abbreviated month and
                        // year form, using the default locale. The model, now holding the answered
                        // list, then goes to history.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                        String formattedDate = df.format(c);
                        model.setDate(formattedDate);
                        model.setQuestionArr(arrayList2);

                        hstryPref.addHistory(QuestionActivity.this, model);
                        // arrayList gets its own copy of the answered questions, so they remain
                        // after onDestroy clears arrayList2 following finish().
                        arrayList.clear();
                        arrayList.addAll(arrayList2);

                        Intent i = new Intent(QuestionActivity.this, SubmitTestActivity.class);
                        i.putExtra("data", 50);
                        startActivity(i);
                        finish();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.dismiss();
                    }
                });

                dialog = builder.create();
                dialog.show();
            }
        });

        // Pausing saves the test for later instead of scoring it.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(QuestionActivity.this);
                builder.setMessage("Are you sure you want to pause the test ?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // User clicked OK button

                        model.setQuestionArr(arrayList2);

                        // The questions set on the line above and the time left at the last tick
                        // are saved together, and a later resume passes this value to
                        // timerExistTest.
                        model.setRemainTime(remainTime);

                        favouriteSharedPrefrence.addFavorite(QuestionActivity.this, model);
                        // arrayList2 is cleared only after addFavorite has received the model.
                        // Unlike submit, no history entry is written.
                        arrayList2.clear();
                        finish();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.dismiss();
                    }
                });

                dialog = builder.create();
                dialog.show();
            }


        });

        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last question: with 10 questions, a press at curQNo 10 does
                // nothing. currentPos advances with curQNo, and the header is updated before the
                // fragment is replaced.
                if (curQNo < totQue) {
                    currentPos++;
                    curQNo++;

                    tvHeaderQuestionNo.setText(curQNo + "/" + totQue);
                    // A new QuestionFragment replaces the shown one and slides in from the right.
                    // No back stack entry is added, so Back goes straight to the quit dialog in
                    // onBackPressed.
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                    fragmentTransaction.replace(R.id.frmQuestion, new QuestionFragment());
                    fragmentTransaction.commit();
                }
            }

        });
        imgPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first question. The slide runs from the left, the opposite way to
                // Next.
                if (curQNo > 1) {
                    currentPos--;
                    curQNo--;
                    tvHeaderQuestionNo.setText(curQNo + "/" + totQue);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                    fragmentTransaction.replace(R.id.frmQuestion, new QuestionFragment());
                    fragmentTransaction.commit();
                }
            }

        });
        // The same button both enters and leaves review of marked questions.
        tvreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isAnyMark = false;
                // Collects every marked question and stamps it with its one-based place in the
                // full list. With questions 2 and 4 of 5 marked, tempArray gets two entries
                // numbered 2 and 4. The loop runs on every press, including the press that leaves
                // review.
                for (int i = 0; i < arrayList2.size(); i++) {
                    if (arrayList2.get(i).isIs_mark()) {
                        arrayList2.get(i).setQuestionNo(i + 1);
                        tempArray.add(arrayList2.get(i));
                        isAnyMark = true;
                    }
                }
                Log.i("Taggie", "Taggie temp array size :" + tempArray.size());
                // tempArray is empty only when nothing is marked and review is off. In that case
                // only a toast appears and no state changes.
                if (tempArray.size() > 0) {

                    // Entering review saves the full-list position, count and number, then shows
                    // the marked list from its first entry. In the example above the header reads
                    // 1/2.
                    if (isAnyMark && !isInReview) {
                        Log.i("Taggie", "Taggie isANymark true and isIn not review");
                        isInReview = true;
                        tempCurrentpos = currentPos;
                        currentPos = 0;
                        tempTotQue = totQue;
                        totQue = tempArray.size();

                        tempCurQno = curQNo;
                        curQNo = 1;

                        tvHeaderQuestionNo.setText(curQNo + "/" + totQue);

                        tvreview.setText("Exit Review");
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                        fragmentTransaction.replace(R.id.frmQuestion, new QuestionFragment());
                        fragmentTransaction.commit();
                    } else {

                        Log.i("Taggie", "Taggie false isANymark and isInreview true");
                        // A press while reviewing leaves review. It restores the saved position,
                        // count and number and empties tempArray, so the next entry into review
                        // rebuilds the list from the current marks.
                        currentPos = tempCurrentpos;
                        totQue = tempTotQue;
                        curQNo = tempCurQno;

                        tempArray.clear();
                        isInReview = false;
                        tvHeaderQuestionNo.setText(curQNo + "/" + totQue);

                        tvreview.setText("Review");
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                        fragmentTransaction.replace(R.id.frmQuestion, new QuestionFragment());
                        fragmentTransaction.commit();
                    }

                } else {
                    Utils.showToast("No marked questions to review.", QuestionActivity.this);

                }
            }
        });

        // Resume a paused test if one is saved for this exam, otherwise load fresh questions
        if (prefAllArr != null) {

            SubExamModel tempModel = null;
            boolean isFound = false;
            if (prefAllArr.size() > 0) {
                // The loop does not stop at a match, so if several saved tests share this id, the
                // last one is resumed.
                for (int i = 0; i < prefAllArr.size(); i++) {
                    if (model.getId().equalsIgnoreCase(prefAllArr.get(i).getId())) {
                        tempModel = prefAllArr.get(i);
                        isFound = true;
                    }
                }
            }
            if (isFound && tempModel != null) {
                // addAll appends to the static list, so it relies on pause or onDestroy of an
                // earlier test having cleared arrayList2.
                arrayList2.addAll(tempModel.getQuestionArr());
                totQue = arrayList2.size();

                // The clock resumes from the saved milliseconds. It starts even when the saved
                // list turns out to be empty.
                timerExistTest(tempModel.getRemainTime(), time);

                if (totQue > 0) {
                    curQNo = 1;

                    tvHeaderQuestionNo.setText(curQNo + "/" + totQue);

                    FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
                    // The first fragment is added; later moves replace it.
                    fragment.add(R.id.frmQuestion, new QuestionFragment());

                    fragment.commit();
                } else {
                    showBlank();
                }

            } else {
                getQuestion();
            }
        } else {
            getQuestion();
        }

    }

    /**
     * Calls the inherited Back handling directly and skips the confirmation dialog in the override
     * below. The dialog's Yes button uses it to leave after confirming.
     */
    public void myBackPress() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {


        // Quitting removes any paused copy of this exam and writes no history, so the test is
        // neither scored nor resumable.
        AlertDialog.Builder builder = new AlertDialog.Builder(QuestionActivity.this);
        builder.setMessage("Are you sure you want to quit this test? Results will not be scored and the test will be deleted.");
        builder.setTitle("Exam In Progress");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // User clicked OK button

                if (prefAllArr != null) {

                    for (int i = 0; i < prefAllArr.size(); i++) {
                        if (model.getId().equalsIgnoreCase(prefAllArr.get(i).getId())) {
                            favouriteSharedPrefrence.removeFavorite(QuestionActivity.this, prefAllArr.get(i));
                        }


                    }
                }

                myBackPress();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.dismiss();
            }
        });

        dialog = builder.create();
        dialog.show();


    }

    private void getQuestion() {
        Log.i("Taggie", "Taggie in getQuestion()");
        // With no connection only a toast is shown: no timer starts and no fragment is added.
        if (Utils.isNetworkAvailable(QuestionActivity.this)) {
            AsyncHttpRequest asyncHttpRequest = new AsyncHttpRequest() {
                @Override
                protected void onPreExecute() {
                    // Posts an empty Runnable, so nothing visible happens before the request.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    System.out.println("result :" + result);

                    try {
                        // A failed request (an empty result) or a response that can't be read
                        // hides the footer and shows the blank view, as no questions do.
                        if (!result.equalsIgnoreCase("")) {
                            JSONObject jsonObject = new JSONObject(result);
                            String string = jsonObject.optString("success");
                            // Questions are read only when "success" is the string true, ignoring
                            // case. optString gives an empty string when the key is absent, and
                            // that case reaches showBlank.
                            if (string.equalsIgnoreCase("true")) {
                                JSONArray jArray = jsonObject.getJSONArray("details");
                                if (jArray != null && jArray.length() > 0) {

                                    // Cleared just before refilling, so the list holds only this
                                    // response's questions.
                                    arrayList2.clear();

                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject jObject = jArray.getJSONObject(i);
                                        Question question = new Question();

                                        // optString gives an empty string for any missing field,
                                        // so a question with fewer than six options still loads,
                                        // with the rest blank.
                                        question.setId(jObject.optString("id"));
                                        question.setExam_id(jObject.optString("exam_id"));
                                        question.setQuestion(jObject.optString("question"));
                                        question.setQuestionImage(jObject.optString("question_img"));
                                        question.setOption_a(jObject.optString("option_a"));
                                        question.setOption_b(jObject.optString("option_b"));
                                        question.setOption_c(jObject.optString("option_c"));
                                        question.setOption_d(jObject.optString("option_d"));
                                        question.setOption_e(jObject.optString("option_e"));
                                        question.setOption_f(jObject.optString("option_f"));
                                        question.setRight_optin(jObject.optString("right_option"));
                                        question.setExplaination(jObject.optString("explanation"));
                                        question.setExplainationImage(jObject.optString("explanation_img"));
                                        arrayList2.add(question);
                                    }
                                    totQue = arrayList2.size();

                                    // 72 seconds allowed per question
                                    int timeInSec = totQue * 72;

                                    // For example, 25 questions give 1800 seconds, a 30-minute
                                    // countdown. The timer starts before the first fragment is
                                    // shown.
                                    reverseTimer(timeInSec, time);


                                    if (totQue > 0) {
                                        curQNo = 1;

                                        tvHeaderQuestionNo.setText(curQNo + "/" + totQue);

                                        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
                                        fragment.add(R.id.frmQuestion, new QuestionFragment());

                                        fragment.commit();
                                    } else {
                                        showBlank();

                                    }
                                } else {
                                    showBlank();
                                }
                            } else {
                                showBlank();
                            }
                        } else {
                            showBlank();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        // Only when no test was loaded: questions read before the error are dropped.
                        if (totQue == 0) {
                            arrayList2.clear();
                            showBlank();
                        }
                    }

                }
            };
            // The request comes from CallReuest.fetchQue for this exam, and its response string is
            // handled in onPostExecute above.
            asyncHttpRequest.execute(new CallReuest().fetchQue(model));
        } else {
            Utils.showToast("Please Connect to Internet", QuestionActivity.this);
        }
    }

    /**
     * Hides the navigation footer and shows the blank placeholder, as for a test with no questions.
     */
    void showBlank() {
        lnFooter.setVisibility(View.GONE);
        blank.setVisibility(View.VISIBLE);
    }

    public void reverseTimer(int sec, final TextView tv) {
        Log.i("Taggie", "Taggie in reverseTimer()");
        // One extra second is added to the duration, so 1800 seconds becomes 1801000 ms, ticking
        // once a second.
        ctReverse = new CountDownTimer(sec * 1000 + 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stored on every tick so that pause can save it.
                remainTime = millisUntilFinished;
                // Splits the time into hours, minutes and seconds. For example, 3725000 ms is 3725
                // s, giving 1 hour, 125 % 3600 / 60 = 2 minutes and 3725 % 60 = 5 seconds, shown
                // as 01:02:05.
                int totalSec = (int) (millisUntilFinished / 1000);
                int hours = totalSec / 3600;
                int minutes = (totalSec % 3600) / 60;
                int seconds = totalSec % 60;
                tv.setText(String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            @Override
            public void onFinish() {
                Log.i("Taggie", "Taggie in reverseTimer() onFinish()");

                // When time runs out, the test is scored the same way as the Submit Yes button but
                // without asking. The paused copy is removed, the model is dated and added to
                // history, the questions are copied into arrayList and SubmitTestActivity opens.
                if (prefAllArr != null) {
                    for (int i = 0; i < prefAllArr.size(); i++) {
                        if (model.getId().equalsIgnoreCase(prefAllArr.get(i).getId())) {
                            favouriteSharedPrefrence.removeFavorite(QuestionActivity.this, prefAllArr.get(i));
                        }
                    }

                }

                Date c = Calendar.getInstance().getTime();
                System.out.println("Current time => " + c);

                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                String formattedDate = df.format(c);
                model.setDate(formattedDate);
                model.setQuestionArr(arrayList2);

                hstryPref.addHistory(QuestionActivity.this, model);
                arrayList.clear();
                arrayList.addAll(arrayList2);

                Intent i = new Intent(QuestionActivity.this, SubmitTestActivity.class);
                i.putExtra("data", 50);
                startActivity(i);
                finish();

            }
        };
        ctReverse.start();
    }

    public void timerExistTest(long millis, final TextView tv) {
        Log.i("Taggie", "Taggie in timerExistTest()");
        // The value is the remainTime saved at pause, so no extra second is added and the clock
        // resumes where it stopped.
        ctExistTime = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Uses the same formatting as reverseTimer. remainTime keeps updating, so pausing
                // a resumed test again saves the new, lower time.
                remainTime = millisUntilFinished;
                int totalSec = (int) (millisUntilFinished / 1000);
                int hours = totalSec / 3600;
                int minutes = (totalSec % 3600) / 60;
                int seconds = totalSec % 60;
                tv.setText(String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            @Override
            public void onFinish() {
                Log.i("Taggie", "Taggie in timerExistTest() onFinish()");
                // When a resumed test expires, it ends the same way as in reverseTimer.onFinish.
                if (prefAllArr != null) {

                    for (int i = 0; i < prefAllArr.size(); i++) {
                        if (model.getId().equalsIgnoreCase(prefAllArr.get(i).getId())) {
                            favouriteSharedPrefrence.removeFavorite(QuestionActivity.this, prefAllArr.get(i));
                        }


                    }
                }

                Date c = Calendar.getInstance().getTime();
                System.out.println("Current time => " + c);

                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                String formattedDate = df.format(c);
                model.setDate(formattedDate);
                model.setQuestionArr(arrayList2);

                hstryPref.addHistory(QuestionActivity.this, model);
                arrayList.clear();
                arrayList.addAll(arrayList2);

                Intent i = new Intent(QuestionActivity.this, SubmitTestActivity.class);
                i.putExtra("data", 50);
                startActivity(i);
                finish();

            }
        };
        ctExistTime.start();
    }

    @Override
    protected void onDestroy() {
        // These fields are static and outlive the activity. They are reset here so the next test
        // starts from the first question, out of review.
        currentPos = 0;
        totQue = 0;
        curQNo = 0;
        isInReview = false;

        // Cancelling stops a countdown from reaching onFinish after the activity is gone.
        // Otherwise a paused or quit test would still be scored and SubmitTestActivity opened once
        // its time ran out.
        if (ctReverse != null) {
            ctReverse.cancel();

        }
        if (ctExistTime != null) {
            ctExistTime.cancel();
        }
        if (tempArray != null) {
            tempArray.clear();
        }

        // arrayList keeps the last question list after arrayList2 is cleared below. After a pause,
        // arrayList2 was already emptied, so arrayList ends up empty.
        arrayList.clear();
        arrayList.addAll(arrayList2);

        if (arrayList2 != null) {
            arrayList2.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background is reapplied on every resume, so a mode change made elsewhere shows on
        // return.
        changeTheme();
    }

    void changeTheme() {
        FrameLayout frmQuestion = findViewById(R.id.frmQuestion);
        // When the mode is true the question area is painted black, otherwise white.
        if (Utils.getMode(QuestionActivity.this)) {

            frmQuestion.setBackgroundColor(getResources().getColor(R.color.black));
        } else {
            frmQuestion.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }
}
