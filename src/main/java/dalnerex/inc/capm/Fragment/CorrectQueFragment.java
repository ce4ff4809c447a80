/*
 * Shows one answered question read-only for review. onCreateView takes the Question at
 * CorrectReviewActivity.currentPos from the activity's static rightAnsarr list and fills the
 * question, option and explanation views. It loads any question and explanation images by
 * appending their names to CallReuest.imgUrl, and puts a done icon beside each option named in the
 * question's right options. Options E and F are hidden when their text is null, empty or the
 * literal "null". onResume then applies a black or white color scheme from Utils.getMode, so the
 * colors are refreshed each time the page returns to the foreground.
 */
package dalnerex.inc.capm.Fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.util.Collections;

import dalnerex.inc.R;
import dalnerex.inc.capm.CorrectReviewActivity;
import dalnerex.inc.capm.Model.Question;
import dalnerex.inc.capm.Utils.CallReuest;
import dalnerex.inc.capm.Utils.Utils;

public class CorrectQueFragment extends Fragment {
    Question question;
    private LinearLayout layRoot;
    public TextView tvQue, tvOpt1, tvOpt2, tvOpt3, tvOpt4, tvOpt5, tvOpt6, tvExplaination;
    public ImageView imgExplaination, imgQuestion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.correct_que_frag, null);
        layRoot = view.findViewById(R.id.layRoot);
        tvExplaination = view.findViewById(R.id.tvExplaination);
        imgExplaination = view.findViewById(R.id.imgExplaination);
        imgQuestion = view.findViewById(R.id.imgQuestion);
        tvOpt1 = view.findViewById(R.id.tvOpt1);
        tvOpt2 = view.findViewById(R.id.tvOpt2);
        tvOpt3 = view.findViewById(R.id.tvOpt3);
        tvOpt4 = view.findViewById(R.id.tvOpt4);
        tvOpt5 = view.findViewById(R.id.tvOpt5);
        tvOpt6 = view.findViewById(R.id.tvOpt6);

        tvQue = view.findViewById(R.id.tvQue);

        // The position is read once, while the view is built, so this page keeps showing whichever
        // question currentPos pointed to at that moment even if currentPos changes later.
        question = reviewQuestion();

        tvQue.setText("Q. " + question.getQue_num() + " : " + question.getQuestion());
        tvOpt1.setText(question.getOption_a());
        tvOpt2.setText(question.getOption_b());
        tvOpt3.setText(question.getOption_c());
        tvOpt4.setText(question.getOption_d());
        // Option E is shown only when it holds real text; a value that is the word "null" in any
        // letter case, such as "NULL", is treated like a missing one.
        if (question.getOption_e() != null && !question.getOption_e().equalsIgnoreCase("null") && !question.getOption_e().equalsIgnoreCase("")) {
            tvOpt5.setText(question.getOption_e());
            tvOpt5.setVisibility(View.VISIBLE);
        } else {
            tvOpt5.setVisibility(View.GONE);
        }
        if (question.getOption_f() != null && !question.getOption_f().equalsIgnoreCase("null") && !question.getOption_f().equalsIgnoreCase("")) {
            tvOpt6.setText(question.getOption_f());
            tvOpt6.setVisibility(View.VISIBLE);
        } else {
            tvOpt6.setVisibility(View.GONE);
        }
        // Html.fromHtml lets the font tag color only the label, while the explanation text after
        // it keeps the view's own color; any HTML inside the explanation is rendered as well.
        tvExplaination.setText(Html.fromHtml("<font color='#5DB2B9'>Explaination : </font>" + question.getExplaination()));
        // The image name must be non-null because equalsIgnoreCase is called on it; an empty name
        // skips the load and leaves the image view as the layout defines it.
        if (!question.getQuestionImage().equalsIgnoreCase("")) {
            Picasso.with(getActivity())
                    .load(CallReuest.imgUrl + question.getQuestionImage())
                    .placeholder(R.drawable.ic_wallpaper_black_24dp)
                    .into(imgQuestion);
        }

        if (!question.getExplainationImage().equalsIgnoreCase("")) {
            Picasso.with(getActivity())
                    .load(CallReuest.imgUrl + question.getExplainationImage())
                    .placeholder(R.drawable.ic_wallpaper_black_24dp)
                    .into(imgExplaination);
        }


        String[] array = question.getRightOptions();
        Collections.sort(question.getSelectedOptionsList());
        for (int i = 0; i < array.length; i++) {
            String s = array[i];
            if (s.equalsIgnoreCase("A")) {
                tvOpt1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp, 0, 0, 0);
            }
            if (s.equalsIgnoreCase("B")) {
                tvOpt2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp, 0, 0, 0);

            }
            if (s.equalsIgnoreCase("C")) {
                tvOpt3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp, 0, 0, 0);

            }
            if (s.equalsIgnoreCase("D")) {
                tvOpt4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp, 0, 0, 0);
            }
            if (s.equalsIgnoreCase("E")) {
                tvOpt5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp, 0, 0, 0);
            }
            if (s.equalsIgnoreCase("F")) {
                tvOpt6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp, 0, 0, 0);
            }
        }

        return view;
    }

    /**
     * The question of this page; WrongQueFrag takes it from the wrong review instead.
     */
    Question reviewQuestion() {
        return CorrectReviewActivity.rightAnsarr.get(CorrectReviewActivity.currentPos);
    }

    /**
     * In dark mode (Utils.getMode true) the text turns white on a black root; otherwise it turns
     * black on white. It uses views assigned in onCreateView, so it must run only after that
     * method, which calling it from onResume ensures.
     */
    void setTheme() {
        if (Utils.getMode(getActivity())) {
            layRoot.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
            tvQue.setTextColor(getResources().getColor(R.color.white));
            tvOpt1.setTextColor(getResources().getColor(R.color.white));

            tvOpt2.setTextColor(getResources().getColor(R.color.white));
            tvOpt3.setTextColor(getResources().getColor(R.color.white));
            tvOpt4.setTextColor(getResources().getColor(R.color.white));
            tvOpt5.setTextColor(getResources().getColor(R.color.white));
            tvOpt6.setTextColor(getResources().getColor(R.color.white));
            tvExplaination.setTextColor(getResources().getColor(R.color.white));
        } else {
            layRoot.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            tvQue.setTextColor(getResources().getColor(R.color.black));
            tvOpt1.setTextColor(getResources().getColor(R.color.black));

            tvOpt2.setTextColor(getResources().getColor(R.color.black));
            tvOpt3.setTextColor(getResources().getColor(R.color.black));
            tvOpt4.setTextColor(getResources().getColor(R.color.black));
            tvOpt5.setTextColor(getResources().getColor(R.color.black));
            tvOpt6.setTextColor(getResources().getColor(R.color.black));
            tvExplaination.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Reapplying the theme on every resume lets a mode change made while the page was hidden show
     * when it returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTheme();
    }
}
