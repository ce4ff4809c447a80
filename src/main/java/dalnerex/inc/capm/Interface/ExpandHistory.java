/*
 * Declares a callback through which a history entry's exam model is handed back to its listener.
 */
package dalnerex.inc.capm.Interface;

import dalnerex.inc.capm.Model.SubExamModel;

public interface ExpandHistory {
    void onExpandHistory(SubExamModel model);
}
