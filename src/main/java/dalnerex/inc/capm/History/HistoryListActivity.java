/*
 * Shows one exam's past attempts. onCreate loads the whole stored history, keeps the entries whose
 * id matches Utils.selectedExam ignoring case, and hands them to HistoryAdapter with this activity
 * as its ExpandHistory. onExpandHistory puts the chosen attempt's questions into the shared
 * QuestionActivity.arrayList and opens SubmitTestActivity, which scores that list.
 */
package dalnerex.inc.capm.History;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Adapter.HistoryAdapter;
import dalnerex.inc.capm.Interface.ExpandHistory;
import dalnerex.inc.capm.Model.SubExamModel;
import dalnerex.inc.capm.QuestionActivity;
import dalnerex.inc.capm.SubmitTestActivity;
import dalnerex.inc.capm.Utils.HistorySharedPreference;
import dalnerex.inc.capm.Utils.Utils;

/**
 * The past attempts of Utils.selectedExam; a tapped attempt shows its result again.
 */
public class HistoryListActivity extends AppCompatActivity implements ExpandHistory {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_by_knowledge);

        ArrayList<SubExamModel> attempts = new ArrayList<>();
        ArrayList history = new HistorySharedPreference().loadHistory(HistoryListActivity.this);
        // A null history lists nothing. Utils.selectedExam must be set before this screen opens,
        // and each stored entry must be a SubExamModel or the cast throws.
        if (history != null) {
            for (Object entry : history) {
                if (Utils.selectedExam.getId().equalsIgnoreCase(((SubExamModel) entry).getId())) {
                    attempts.add((SubExamModel) entry);
                }
            }
        }
        ListView lvview = findViewById(R.id.lvview);
        lvview.setAdapter(new HistoryAdapter(HistoryListActivity.this, attempts));
    }

    @Override
    public void onExpandHistory(SubExamModel model) {
        // The list is refilled in place, so the static list stays the same object.
        QuestionActivity.arrayList.clear();
        QuestionActivity.arrayList.addAll(model.getQuestionArr());
        startActivity(new Intent(HistoryListActivity.this, SubmitTestActivity.class));
    }
}
