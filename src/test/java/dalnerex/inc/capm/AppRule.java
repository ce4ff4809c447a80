package dalnerex.inc.capm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import dalnerex.inc.capm.Utils.CallReuest;
import server.ApiServer;

/**
 * Test support: starts the API stand-in and points CallReuest.url at it, clears the test screens'
 * static state, and follows the app from one screen to the next.
 */
public class AppRule extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = new ApiServer();
        // This must be set before any activity is built, so that their requests reach the server
        // started here.
        CallReuest.url = server.url();
        // QuestionActivity's static state outlives each test in the same JVM; resetting it keeps
        // one test's questions and position out of the next.
        QuestionActivity.arrayList.clear();
        QuestionActivity.arrayList2.clear();
        QuestionActivity.tempArray.clear();
        QuestionActivity.isInReview = false;
        QuestionActivity.currentPos = 0;
        QuestionActivity.curQNo = 0;
    }

    @Override
    protected void after() {
        // The server is stopped after every test, so each test starts its own.
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, for up to ten seconds (the app's requests
     * answer on a background thread).
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms, which is ten seconds. Each idle runs posted main-thread
        // work such as onPostExecute.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last check, so a condition that turned true on the final idle still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The intent that the activity started last, which must open the given screen.
     */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        // Idling first lets a click's posted work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the intent off the queue, so each call sees the next start; with none left,
        // next is null and the check throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Opens the screen that the activity started last.
     */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        // The new screen gets the same intent with its extras and is taken through create, start
        // and resume.
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }
}
