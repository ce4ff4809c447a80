/*
 * Wires the home screen in onCreate: each test button, through openTests, starts
 * SubExamTypeActivity with its type in the "flag" extra, the packages entry starts PackageDetails,
 * and the review list is built from two string-array resources read side by side. Nothing is kept
 * between taps; each tap builds a new intent.
 */
package dalnerex.inc.capm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import dalnerex.inc.R;
import dalnerex.inc.capm.Adapter.StudentReviewAdapter;
import dalnerex.inc.capm.Model.StudentReviw;

/**
 * Home screen: the three test types, the packages and the student reviews.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The type ids are IntroductionActivity's flag: 1 Free Test, 2 Chapter Test, 3 Full Test.
        openTests(R.id.freeTest, 1);
        openTests(R.id.chapterTest, 2);
        openTests(R.id.fullTest, 3);
        findViewById(R.id.packages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardActivity.this, PackageDetails.class));
            }
        });

        String[] names = getResources().getStringArray(R.array.review_names);
        String[] details = getResources().getStringArray(R.array.review_details);
        ArrayList<StudentReviw> reviews = new ArrayList<>();
        // The loop runs over names only, so review_details needs at least as many entries: extra
        // details are dropped, and a shorter array throws ArrayIndexOutOfBoundsException. Every
        // review gets the same picture.
        for (int i = 0; i < names.length; i++) {
            reviews.add(new StudentReviw(names[i], details[i], R.drawable.ic_student));
        }
        ListView lvReviews = findViewById(R.id.lvReviews);
        lvReviews.setAdapter(new StudentReviewAdapter(this, reviews));
    }

    /**
     * type is final so the anonymous listener can capture it. The button must exist in
     * activity_dashboard, or findViewById returns null and this throws.
     */
    void openTests(int buttonId, final int type) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(DashboardActivity.this, SubExamTypeActivity.class);
                it.putExtra("flag", type);
                startActivity(it);
            }
        });
    }
}
