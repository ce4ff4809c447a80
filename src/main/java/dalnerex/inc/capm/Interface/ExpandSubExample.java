/*
 * Declares callbacks for starting an exam or checking a purchase, given an exam model.
 */
package dalnerex.inc.capm.Interface;

import dalnerex.inc.capm.Model.SubExamModel;

public interface ExpandSubExample {
    void startExam(SubExamModel model);
    void checkPurchase(SubExamModel model,int position, int review);
}
