package dalnerex.inc.capm.Fragment;

import dalnerex.inc.capm.Model.Question;
import dalnerex.inc.capm.WrongReviewActivity;

/**
 * Review page for the question at WrongReviewActivity.currentPos, shown as CorrectQueFragment
 * shows its own.
 */
public class WrongQueFrag extends CorrectQueFragment {

    @Override
    Question reviewQuestion() {
        // This reads the shared static list at the moment the page is shown, so currentPos must be
        // a valid index into wrongAnsarr or get throws.
        return WrongReviewActivity.wrongAnsarr.get(WrongReviewActivity.currentPos);
    }
}
