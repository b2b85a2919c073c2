/*
 * Builds the main page the way the splash hands over to it and checks its tab bar and page
 * adapter. openMainPage runs the splash activity for eight seconds of looper time, takes the
 * intent the splash asked to start, and builds the main activity from that intent, so it gets the
 * same extras it would get in the app. idle is package visible and is also used by HotStartTest
 * for the same timing.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.flash.QjMasterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The main page as the splash opens it: it comes up with its tab bar and one page for each tab page in the build. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainPageTest {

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
     * Advances the paused main looper in half-second slices, two per second, so idle(8) runs
     * sixteen slices and any task posted with a delay up to that total becomes due in one of them.
     */
    static void idle(int seconds) {
        for (int i = 0; i < seconds * 2; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs the splash until it starts the main page, then opens the main page with that intent. */
    static QjMainActivity openMainPage() {
        Activity splash = Robolectric.buildActivity(QjMasterActivity.class).setup().get();
        idle(8);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash starts the main page", next);
        assertEquals(QjMainActivity.class.getName(), next.getComponent().getClassName());
        QjMainActivity main = Robolectric.buildActivity(QjMainActivity.class, next).setup().get();
        idle(2);
        return main;
    }

    @Test
    public void mainPageComesUpWithItsTabBar() {
        QjMainActivity main = openMainPage();
        assertFalse("the main page stays up", main.isFinishing());
        // The tabs sit in the first child of the nav_tab view, so that child's count is the number
        // of tabs.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_tab)).getChildAt(0);
        assertNotNull("the tab bar is built", bar);
        assertFalse("the tab bar holds the home tab", bar.getChildCount() == 0);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        assertNotNull("the pages have their adapter", pager.getAdapter());
        // There may be fewer pages than tabs but never more, which lets the check hold for
        // whichever tab pages a build includes.
        assertFalse("no more pages than tabs", pager.getAdapter().getItemCount() > bar.getChildCount());
    }
}
