package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.flash.QjLauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * A first start where the user agrees: the app's init runs, the launcher signs in through the user
 * service (QjUserServiceImpl) and the splash opens the main page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgreeStartTest {

    @Before
    public void startBackend() throws Exception {
        File data = new File(System.getProperty("start.data", "stubs/backend/example-data"));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /** Lets the main thread run while the app's background requests get their answers. */
    static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Follows the pages the app's own code starts from the given one until the target page is up (or a minute
     * of waiting for the back end's answers has passed), and returns the last page.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from, Class<? extends Activity> target) throws Exception {
        Activity current = from;
        for (int i = 0; i < 600 && !target.isInstance(current); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        return current;
    }

    public static Activity agree() throws Exception {
        Activity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        idle(1);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the agreement is shown", agreement);
        agreement.findViewById(R.id.dialog_confirm_btn_id).performClick();
        return launcher;
    }

    @Test
    public void agreeingReachesTheMainPage() throws Exception {
        Activity launcher = agree();
        Activity last = follow(launcher, QjMainActivity.class);
        assertEquals(QjMainActivity.class.getName(), last.getClass().getName());
        assertTrue("the launcher closed", launcher.isFinishing());
    }
}
