/*
 * Lists tests in a ListView backed by TestKnowledgeAdapter, and on a tap asks whether to resume or
 * start a new test before opening IntroductionActivity. The first row sends 50 as the "data"
 * extra, and every other row sends 100. Both dialog buttons start the same intent, so choosing New
 * or Resume does not change what is opened.
 */
package dalnerex.inc.capm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Adapter.TestKnowledgeAdapter;
import dalnerex.inc.capm.Model.SubExamModel;

public class TestByKnowledgeActivity extends AppCompatActivity {


    public TestKnowledgeAdapter adapter;
    /**
     * Starts empty; this activity itself never adds to it.
     */
    public ArrayList<SubExamModel> arrayList = new ArrayList<>();

    public ListView lvview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_by_knowledge);
        lvview = findViewById(R.id.lvview);
        // The adapter shows arrayList's rows, so the list shows whatever has been added to it.
        adapter = new TestKnowledgeAdapter(this, arrayList);
        lvview.setAdapter(adapter);
        lvview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only the row at position 0 takes this branch; the two branches differ only in
                // the "data" value, 50 here against 100 below.
                if (position == 0) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(TestByKnowledgeActivity.this);
                    // The message is the same for every tap; nothing here checks any saved state
                    // before asking.
                    dialog.setMessage("You had paused this test in the past. Do you want to resume or start a new test ?");
                    dialog.setTitle(getResources().getString(R.string.app_name));
                    // New and Resume both start IntroductionActivity with "data" 50.
                    dialog.setPositiveButton("New",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent it = new Intent(TestByKnowledgeActivity.this, IntroductionActivity.class);
                                    it.putExtra("data", 50);
                                    startActivity(it);
                                }
                            });

                    dialog.setNegativeButton("Resume",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent it = new Intent(TestByKnowledgeActivity.this, IntroductionActivity.class);
                                    it.putExtra("data", 50);
                                    startActivity(it);
                                }
                            });
                    // create().show() builds and displays the dialog; the intent is only started
                    // after a button is pressed.
                    dialog.create().show();
                } else {
                    // Every position after the first ends here and passes 100, so a tap on the
                    // third row opens IntroductionActivity with "data" 100.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(TestByKnowledgeActivity.this);
                    dialog.setMessage("You had paused this test in the past. Do you want to resume or start a new test ?");
                    dialog.setTitle(getResources().getString(R.string.app_name));
                    dialog.setPositiveButton("New",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent it = new Intent(TestByKnowledgeActivity.this, IntroductionActivity.class);
                                    it.putExtra("data", 100);
                                    startActivity(it);
                                }
                            });

                    // Resume repeats the New action exactly.
                    dialog.setNegativeButton("Resume",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent it = new Intent(TestByKnowledgeActivity.this, IntroductionActivity.class);
                                    it.putExtra("data", 100);
                                    startActivity(it);
                                }
                            });
                    dialog.create().show();
                }
            }
        });
    }
}
