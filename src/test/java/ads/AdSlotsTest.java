package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.flash.QjMasterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AdSdkManager;

/**
 * The main page's ads: their configuration comes from the back end, each request goes to the ad
 * library, which fills nothing, and each slot stays empty.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdSlotsTest {
    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static void idle(int seconds) {
        for (int i = 0; i < seconds * 2; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Idles the main looper until the condition holds, giving the back end's answers real time to come in. */
    private static boolean idleUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }

    /** The back end with the example data, whose ad configuration turns on the positions the code names. */
    private void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    private static QjMainActivity openMainPage() {
        Activity splash = Robolectric.buildActivity(QjMasterActivity.class).setup().get();
        idle(8);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash starts the main page", next);
        assertEquals(QjMainActivity.class.getName(), next.getComponent().getClassName());
        QjMainActivity main = Robolectric.buildActivity(QjMainActivity.class, next).setup().get();
        idle(3);
        return main;
    }

    /** The positions the code names are hidden strings, empty here; the example data turn them on. */
    @Test
    public void adConfigComesFromTheBackEnd() throws Exception {
        startBackend();
        openMainPage();
        assertTrue("a position the back end names is on", idleUntil(() -> AdSdkManager.getInstance().isAdAvailable(""), 10));
        assertFalse("a position it doesn't name is off", AdSdkManager.getInstance().isAdAvailable("other"));
    }

    @Test
    public void mainPageSlotsTakeTheirNoAdPath() throws Exception {
        startBackend();
        QjMainActivity main = openMainPage();
        idleUntil(() -> AdSdkManager.getInstance().isAdAvailable(""), 10);
        idle(2);
        assertFalse("the main page stays up", main.isFinishing());
        assertEquals("no ad in the top slot", 0, ((ViewGroup) main.findViewById(R.id.ad_top_push)).getChildCount());
        assertEquals("no ad in the bottom slot", 0, ((ViewGroup) main.findViewById(R.id.ad_bottom_push)).getChildCount());
        assertEquals("the right float asked, got no ad and hides", View.GONE, main.findViewById(R.id.ad_right).getVisibility());
        assertEquals("the float under the warnings too", View.GONE, main.findViewById(R.id.ad_under_warn).getVisibility());
    }
}
