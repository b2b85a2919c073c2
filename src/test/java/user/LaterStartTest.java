package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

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

import java.io.File;

/** After the user agreed once, a later start shows no agreement and goes on to the main page by itself. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaterStartTest {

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

    @Test
    public void laterStartSkipsTheAgreement() throws Exception {
        // right after agreeing: every hidden preference key is the empty string here, so the main page's
        // own writes may later overwrite the agreement flag
        AgreeStartTest.agree();
        ShadowDialog.reset();

        Activity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        AgreeStartTest.idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no agreement is shown", dialog == null || !dialog.isShowing());
        Activity last = AgreeStartTest.follow(launcher, QjMainActivity.class);
        assertEquals(QjMainActivity.class.getName(), last.getClass().getName());
    }
}
