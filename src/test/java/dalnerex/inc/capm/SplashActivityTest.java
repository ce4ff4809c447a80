/*
 * The app is started from its launcher intent, and the main looper runs on for two seconds until
 * the splash has started DashboardActivity and is finishing. The dashboard is then built from that
 * same Intent. Its four button labels and its review list are printed to standard output as a text
 * picture of the screen, and the list must hold 3 reviews.
 */
package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import dalnerex.inc.R;
import dalnerex.inc.capm.Model.StudentReviw;

/**
 * The start, as the README runs it: the launcher opens the dashboard, whose entries are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void launcherOpensDashboard() {
        // The Intent comes from the package manager, so the splash receives what a launcher would
        // pass, though buildActivity still creates SplashActivity itself.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("dalnerex.inc");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Two idle seconds let the splash's delayed work run; with less time,
        // getNextStartedActivity may still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        StringBuilder screen = new StringBuilder("Dashboard:");
        // Each id is cast to Button, so these four views must stay Buttons for the printout to
        // work.
        for (int id : new int[]{R.id.freeTest, R.id.chapterTest, R.id.fullTest, R.id.packages}) {
            screen.append("\n  [").append(((Button) dashboard.findViewById(id)).getText()).append("]");
        }
        ListView reviews = dashboard.findViewById(R.id.lvReviews);
        screen.append("\n  ").append(dashboard.getString(R.string.student_reviews)).append(":");
        // Items are cast to StudentReviw, so the adapter must hand out that model type.
        for (int i = 0; i < reviews.getAdapter().getCount(); i++) {
            StudentReviw review = (StudentReviw) reviews.getAdapter().getItem(i);
            screen.append("\n    ").append(review.getName()).append(" - ").append(review.getDetail());
        }
        System.out.println(screen);
        assertEquals(3, reviews.getAdapter().getCount());
    }
}
