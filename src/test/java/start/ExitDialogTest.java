/*
 * Checks that the back key on the main page brings up an exit dialog and that confirming it sends
 * the user out of the app without opening any of its pages. Before each test the stub back end
 * starts on a free port, and its address goes into the stub.server system property, which the app
 * reads. After each test that property is cleared so a later test cannot reach a stopped server.
 * The main page is reached through the agreement flow, its queued starts are drained, and the
 * dialog shown last is compared before and after the key press.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import user.AgreeStartTest;

/**
 * Back on the main page's home tab goes through the weather module's service (QjFragmentDelegateImpl) to the
 * exit dialog (ExitAdDialog, on over the back end's ad config; no ad fills); confirming leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExitDialogTest {

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server choose any free port; the port it returns builds the URL below.
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void backShowsTheExitDialogAndConfirmingLeaves() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        assertTrue(main instanceof QjMainActivity);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so this empty loop drains every
        // start the main page queued while coming up, and the later checks see only what the back
        // key and the confirm button start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // pages the main page opened while it came up
        }
        // Kept so the assertion can tell a newly shown dialog from one shown earlier in the flow.
        Dialog before = ShadowDialog.getLatestDialog();

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue("back shows the exit dialog", exit != before && exit != null && exit.isShowing());
        assertNull("the app is still there", shadowOf(main).getNextStartedActivity());

        exit.findViewById(R.id.ctsp_tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("the dialog is gone", exit.isShowing());
        Intent leave = shadowOf(main).getNextStartedActivity();
        assertNotNull("confirming leaves the app (for the home screen)", leave);
        // A null component means the intent names no page of the app, and the masked flag check
        // passes only when FLAG_ACTIVITY_NEW_TASK is set.
        assertNull("to no page of the app", leave.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, leave.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
