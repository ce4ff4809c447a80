/*
 * Shows one question of a test as option buttons and records the user's choices and mark flag on
 * the Question object. onCreateView resets three Utils flags, then takes the Question at
 * QuestionActivity.currentPos from tempArray in review mode or from arrayList2 otherwise, and
 * fills the text, image and options. Clicks on the six buttons add or remove letters in the
 * question's selected list and then call syncSelection, which caps the list at maxSelection and
 * redraws the checks from it. The fragment also takes over QuestionActivity's static tvmark view
 * to toggle this question's mark, and onResume applies the theme.
 */
package dalnerex.inc.capm.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import dalnerex.inc.R;
import dalnerex.inc.capm.Model.Question;
import dalnerex.inc.capm.QuestionActivity;
import dalnerex.inc.capm.Utils.CallReuest;
import dalnerex.inc.capm.Utils.Utils;

public class QuestionFragment extends Fragment {
    private LinearLayout tvRoot;
    /**
     * How many options may be checked at once, set from the options present: 1 with only A–D, 2
     * when E exists, 3 when F exists whether or not E does.
     */
    private int maxSelection = 1;
    Question question;
    public TextView tvque;
    public RadioButton rdA, rdB, rdC, rdD, rdE, rdF;
    public ImageView imgQuestion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, null);
        tvRoot = view.findViewById(R.id.tvRoot);
        tvque = view.findViewById(R.id.tvque);
        rdA = view.findViewById(R.id.rdA);
        rdB = view.findViewById(R.id.rdB);
        rdC = view.findViewById(R.id.rdC);
        rdD = view.findViewById(R.id.rdD);
        rdE = view.findViewById(R.id.rdE);
        rdF = view.findViewById(R.id.rdF);
        imgQuestion = view.findViewById(R.id.imgQuestion);
        // These static flags are cleared each time a page view is built; afterwards isSelect holds
        // the number of the last option checked on this page, 1 for A through 6 for F.
        Utils.isSelect = 0;
        Utils.isReview = 0;
        Utils.isMark = 0;
        // In review mode the header uses the question's own number; otherwise it uses
        // QuestionActivity.curQNo.
        if (QuestionActivity.isInReview) {
            Log.i("Taggie", "Taggie Q Fragment in If condition " + QuestionActivity.currentPos);
            // If the chosen list is empty, question stays null and the whole fill-and-listener
            // block below is skipped, leaving the buttons with their layout text.
            if (!QuestionActivity.tempArray.isEmpty()) {
                // Any exception while reading or filling, such as a position past the list's end,
                // logs the error, finishes the host activity and shows a toast.
                try {
                    question = QuestionActivity.tempArray.get(QuestionActivity.currentPos);
                    tvque.setText("Q. " + question.getQuestionNo() + " : " + question.getQuestion());
                    if (!question.getQuestionImage().equalsIgnoreCase("")) {
                        Picasso.with(getActivity())
                                .load(CallReuest.imgUrl + question.getQuestionImage())
                                .placeholder(R.drawable.ic_wallpaper_black_24dp)
                                .into(imgQuestion);
                    }
                } catch (Exception e) {
                    Log.e("error-->>", e.toString());
                    getActivity().finish();
                    Utils.showToast("No marked questions to review.", getActivity());
                }
            }
        } else {

            Log.i("Taggie", "Taggie Q Fragment in Else condition :" + QuestionActivity.currentPos);
            if (!QuestionActivity.arrayList2.isEmpty()) {
                try {
                    question = QuestionActivity.arrayList2.get(QuestionActivity.currentPos);
                    tvque.setText("Q. " + QuestionActivity.curQNo + " : " + question.getQuestion());
                    if (!question.getQuestionImage().equalsIgnoreCase("")) {
                        Picasso.with(getActivity())
                                .load(CallReuest.imgUrl + question.getQuestionImage())
                                .placeholder(R.drawable.ic_wallpaper_black_24dp)
                                .into(imgQuestion);
                    }
                } catch (Exception e) {
                    Log.e("error-->>", e.toString());
                    getActivity().finish();
                    Utils.showToast("No marked questions to review.", getActivity());
                }
            }
        }
        // Everything below depends on a loaded question, including the button listeners and the
        // mark toggle.
        if (question != null) {
            rdA.setText(question.getOption_a());
            rdB.setText(question.getOption_b());
            rdC.setText(question.getOption_c());
            rdD.setText(question.getOption_d());
            // Reset before checking E and F so the limit comes only from this question's options.
            // For example, E present and F missing gives 2.
            maxSelection = 1;
            if (question.getOption_e() != null && !question.getOption_e().equalsIgnoreCase("null") && !question.getOption_e().equalsIgnoreCase("")) {
                rdE.setText(question.getOption_e());
                maxSelection = 2;
            } else {
                // A missing E or F hides its button, so it cannot be selected or counted.
                rdE.setVisibility(View.GONE);
            }
            if (question.getOption_f() != null && !question.getOption_f().equalsIgnoreCase("null") && !question.getOption_f().equalsIgnoreCase("")) {
                rdF.setText(question.getOption_f());
                maxSelection = 3;
            } else {
                rdF.setVisibility(View.GONE);
            }
            // Restores checks from letters stored earlier, so revisiting a page shows the earlier
            // answer; letters outside A–F are skipped.
            if (question.getSelectedOptionsList() != null && !question.getSelectedOptionsList().isEmpty()) {
                for (int i = 0; i < question.getSelectedOptionsList().size(); i++) {
                    if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("A")) {
                        rdA.setChecked(true);
                    } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("B")) {
                        rdB.setChecked(true);
                    } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("C")) {
                        rdC.setChecked(true);
                    } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("D")) {
                        rdD.setChecked(true);
                    } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("E")) {
                        rdE.setChecked(true);
                    } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("F")) {
                        rdF.setChecked(true);
                    }
                }
            }
            // Each option button adds its letter to the list when checked and removes it when
            // unchecked. syncSelection then trims the list and resyncs every button from it.
            rdA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rdA.isChecked()) {
                        // The option number here (1 for A through 6 for F) records the last option
                        // checked, alongside the letter list.
                        Utils.isSelect = 1;
                        question.setSelectedOption(1);
                        question.getSelectedOptionsList().add("A");
                    } else {
                        try {
                            // List.remove(Object) drops the first equal letter and does nothing
                            // when it is absent; the catch only logs.
                            question.getSelectedOptionsList().remove("A");
                        } catch (Exception e) {
                            Log.e("error-->>", e.toString());
                        }
                    }
                    // Called in both branches, so after every click the six buttons match the
                    // letters in the list.
                    syncSelection();
                }
            });
            rdB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rdB.isChecked()) {
                        Utils.isSelect = 2;
                        question.setSelectedOption(2);
                        question.getSelectedOptionsList().add("B");
                    } else {
                        try {
                            question.getSelectedOptionsList().remove("B");
                        } catch (Exception e) {
                            Log.e("error-->>", e.toString());
                        }
                    }
                    syncSelection();
                }
            });
            rdC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rdC.isChecked()) {
                        Utils.isSelect = 3;
                        question.setSelectedOption(3);
                        question.getSelectedOptionsList().add("C");
                    } else {
                        try {
                            question.getSelectedOptionsList().remove("C");
                        } catch (Exception e) {
                            Log.e("error-->>", e.toString());
                        }
                    }
                    syncSelection();
                }
            });
            rdD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rdD.isChecked()) {
                        Utils.isSelect = 4;
                        question.setSelectedOption(4);
                        question.getSelectedOptionsList().add("D");
                    } else {
                        try {
                            question.getSelectedOptionsList().remove("D");
                        } catch (Exception e) {
                            Log.e("error-->>", e.toString());
                        }
                    }
                    syncSelection();
                }
            });
            rdE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rdE.isChecked()) {
                        Utils.isSelect = 5;
                        question.setSelectedOption(5);
                        question.getSelectedOptionsList().add("E");
                    } else {
                        try {
                            question.getSelectedOptionsList().remove("E");
                        } catch (Exception e) {
                            Log.e("error-->>", e.toString());
                        }
                    }
                    syncSelection();
                }
            });
            rdF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rdF.isChecked()) {
                        Utils.isSelect = 6;
                        question.setSelectedOption(6);
                        question.getSelectedOptionsList().add("F");
                    } else {
                        try {
                            question.getSelectedOptionsList().remove("F");
                        } catch (Exception e) {
                            Log.e("error-->>", e.toString());
                        }
                    }
                    syncSelection();
                }
            });

            // tvmark is a static view on QuestionActivity; its label and listener are replaced by
            // whichever QuestionFragment last ran this code, so the Mark button then acts on that
            // fragment's question.
            if (question.isIs_mark()) {
                QuestionActivity.tvmark.setText("Unmark");
            } else {
                QuestionActivity.tvmark.setText("Mark");

            }
            QuestionActivity.tvmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A marked question shows "Unmark" and an unmarked one shows "Mark", so the
                    // label always names the action a tap will take.
                    if (question.isIs_mark()) {
                        QuestionActivity.tvmark.setText("Mark");
                        question.setIs_mark(false);

                    } else {
                        QuestionActivity.tvmark.setText("Unmark");
                        question.setIs_mark(true);
                    }
                }
            });

        }
        return view;
    }

    /**
     * At most one letter is dropped per call, and it is the oldest one at index 0. Each click adds
     * at most one letter, so a list that started within the limit stays within it. For example,
     * with maxSelection 1 the list ["A"] becomes ["A","B"] when B is checked, then ["B"], and only
     * B stays checked. All six buttons are then cleared and rechecked from the list.
     */
    void syncSelection() {
        if (question.getSelectedOptionsList().size() > maxSelection) {
            question.getSelectedOptionsList().remove(0);
        }
        rdA.setChecked(false);
        rdB.setChecked(false);
        rdC.setChecked(false);
        rdD.setChecked(false);
        rdE.setChecked(false);
        rdF.setChecked(false);
        // s joins the letters in list order, for example "BD", and is used only for the log line.
        String s = "";
        for (int i = 0; i < question.getSelectedOptionsList().size(); i++) {
            s += question.getSelectedOptionsList().get(i);
            if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("A")) {
                rdA.setChecked(true);
            } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("B")) {
                rdB.setChecked(true);
            } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("C")) {
                rdC.setChecked(true);
            } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("D")) {
                rdD.setChecked(true);
            } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("E")) {
                rdE.setChecked(true);
            } else if (question.getSelectedOptionsList().get(i).equalsIgnoreCase("F")) {
                rdF.setChecked(true);
            }
        }

        Log.e("array-->>", s);
    }

    /**
     * Reapplying the theme on every resume lets a mode change show when the page returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTheme();
    }

    /**
     * In dark mode the root gets the transBlack color with white text; otherwise it is white with
     * black text. It needs the views assigned in onCreateView.
     */
    void setTheme() {
        if (Utils.getMode(getActivity())) {
            tvRoot.setBackgroundColor(getActivity().getResources().getColor(R.color.transBlack));
            tvque.setTextColor(getActivity().getResources().getColor(R.color.white));
            rdA.setTextColor(getActivity().getResources().getColor(R.color.white));
            rdB.setTextColor(getActivity().getResources().getColor(R.color.white));
            rdC.setTextColor(getActivity().getResources().getColor(R.color.white));
            rdD.setTextColor(getActivity().getResources().getColor(R.color.white));
            rdE.setTextColor(getActivity().getResources().getColor(R.color.white));
            rdF.setTextColor(getActivity().getResources().getColor(R.color.white));
        } else {
            tvRoot.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            tvque.setTextColor(getActivity().getResources().getColor(R.color.black));
            rdA.setTextColor(getActivity().getResources().getColor(R.color.black));
            rdB.setTextColor(getActivity().getResources().getColor(R.color.black));
            rdC.setTextColor(getActivity().getResources().getColor(R.color.black));
            rdD.setTextColor(getActivity().getResources().getColor(R.color.black));
            rdE.setTextColor(getActivity().getResources().getColor(R.color.black));
            rdF.setTextColor(getActivity().getResources().getColor(R.color.black));
        }

    }

}
