/*
 * A Robolectric test that lets the splash hand over to the main page, then delivers two new
 * intents to that same running main page. It checks that the start count in the statistics cache
 * rose by exactly two and that the page did not finish. The stub back end is started before the
 * test and its URL is cleared after it.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.component.statistic.utils.QjStatisticCacheUtil;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.flash.QjMasterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Coming back to the main page counts a start: the statistics cache keeps the count and reads it back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartCountTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Each step runs 500 ms of looper time, so idle(8) runs 16 steps covering 8 seconds of posted
     * work without sleeping in real time.
     */
    private static void idle(int seconds) {
        for (int i = 0; i < seconds * 2; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void comingBackToTheMainPageCountsAStart() {
        Activity splash = Robolectric.buildActivity(QjMasterActivity.class).setup().get();
        // Eight seconds of looper time pass before the splash is checked for the page it started.
        idle(8);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash starts the main page", next);
        ActivityController<QjMainActivity> main = Robolectric.buildActivity(QjMainActivity.class, next).setup();
        idle(2);
        // The count is read only after the main page is up, so any starts counted while it was
        // being created are already in `before`, and only the two new intents are measured.
        int before = QjStatisticCacheUtil.getStartTimes();
        // newIntent delivers the intent to the existing instance, the way a page is brought back
        // rather than created again.
        main.newIntent(new Intent(main.get(), QjMainActivity.class));
        idle(1);
        main.newIntent(new Intent(main.get(), QjMainActivity.class));
        idle(1);
        assertFalse("the main page stays up", main.get().isFinishing());
        assertEquals("two more starts are kept", before + 2, QjStatisticCacheUtil.getStartTimes());
    }
}
