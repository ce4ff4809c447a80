package dalnerex.inc.capm.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One question with its options A to F, the right option letters joined by "^|^", and the
 * user's picks, mark and number.
 */
public class Question implements Serializable {
    private String id;
    private String exam_id;
    private String question;
    private String questionImage;
    private String option_a;
    private String option_b;
    private String option_c;
    private String option_d;
    private String option_e;
    private String option_f;
    private String right_optin;
    private String explaination;
    private String explainationImage;
    private String que_num;
    private int selectedOption;
    private int questionNo;
    private boolean is_mark;
    /**
     * This starts as an empty list and getSelectedOptionsList returns it live, so picks are added
     * to it directly and isWrong sorts that same list.
     */
    private ArrayList<String> selectedOptionsList = new ArrayList<>();

    /**
     * The rule of the result and both reviews. The picks, sorted in place, are compared with the
     * right options at the same position, so those must be stored in sorted order ("A^|^C" gives
     * A and C). A pick that differs, or one past the last right option, makes the question wrong;
     * a partial but matching selection is not wrong, and no pick is never wrong.
     */
    public boolean isWrong() {
        String[] rightOptions = getRightOptions();
        Collections.sort(selectedOptionsList);
        // With right "A^|^C": picks C,A sort to A,C and pass; a single pick A passes; picks A,B
        // fail at B; picks A,C,D fail at D, which is past the last right option.
        for (int j = 0; j < selectedOptionsList.size(); j++) {
            if (j >= rightOptions.length || !selectedOptionsList.get(j).equalsIgnoreCase(rightOptions[j])) {
                return true;
            }
        }
        return false;
    }

    /**
     * The right option letters: "A^|^C" gives A and C, and "B" gives B.
     */
    public String[] getRightOptions() {
        // Mapping the separator to "&" before splitting avoids regex escaping of ^ and |. A right
        // option that itself contains "&" would split too, and a null right_optin throws.
        return right_optin.replace("^|^", "&").split("&");
    }

    /**
     * Answered and not wrong.
     */
    public boolean isCorrect() {
        // The empty check comes first, so an unanswered question is neither correct nor wrong;
        // SubmitTestActivity counts it as unanswered.
        return !selectedOptionsList.isEmpty() && !isWrong();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getOption_a() {
        return option_a;
    }

    public void setOption_a(String option_a) {
        this.option_a = option_a;
    }

    public String getOption_b() {
        return option_b;
    }

    public void setOption_b(String option_b) {
        this.option_b = option_b;
    }

    public String getOption_c() {
        return option_c;
    }

    public void setOption_c(String option_c) {
        this.option_c = option_c;
    }

    public String getOption_d() {
        return option_d;
    }

    public void setOption_d(String option_d) {
        this.option_d = option_d;
    }

    public String getOption_e() {
        return option_e;
    }

    public void setOption_e(String option_e) {
        this.option_e = option_e;
    }

    public String getOption_f() {
        return option_f;
    }

    public void setOption_f(String option_f) {
        this.option_f = option_f;
    }

    public String getRight_optin() {
        return right_optin;
    }

    public void setRight_optin(String right_optin) {
        this.right_optin = right_optin;
    }

    public String getExplaination() {
        return explaination;
    }

    public void setExplaination(String explaination) {
        this.explaination = explaination;
    }

    public String getExplainationImage() {
        return explainationImage;
    }

    public void setExplainationImage(String explainationImage) {
        this.explainationImage = explainationImage;
    }

    public String getQue_num() {
        return que_num;
    }

    public void setQue_num(String que_num) {
        this.que_num = que_num;
    }

    public int getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(int selectedOption) {
        this.selectedOption = selectedOption;
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    public boolean isIs_mark() {
        return is_mark;
    }

    public void setIs_mark(boolean is_mark) {
        this.is_mark = is_mark;
    }

    /**
     * The live list is returned, not a copy.
     */
    public ArrayList<String> getSelectedOptionsList() {
        return selectedOptionsList;
    }
}
