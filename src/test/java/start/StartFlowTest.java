/*
 * Covers the app's first start. Building the launcher shows the privacy agreement, the splash goes
 * on to the main page, and cancelling twice closes the launcher. Each test gets its own stub back
 * end, whose data folder the start.data system property can change; its address travels through
 * stub.server, which is cleared afterward. Dialogs are read through ShadowDialog.getLatestDialog,
 * so each check looks at the dialog shown last, and texts are compared with the app's string
 * resources rather than literals.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.dravato.main.modules.flash.QjMasterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The app's first start under Robolectric: the launcher shows the privacy agreement; agreeing goes on
 * toward the splash, refusing takes the code's refusal path (a second notice, then the launcher closes).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartFlowTest {

    @Before
    public void startBackend() throws Exception {
        // Without start.data the example data folder is used; with it, a run can point the back
        // end at other data.
        File data = new File(System.getProperty("start.data", "stubs/backend/example-data"));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Same half-second slicing as MainPageTest.idle: idle(1) runs two 500 ms slices of the paused
     * main looper.
     */
    private static void idle(int seconds) {
        for (int i = 0; i < seconds * 2; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Fails at once when no dialog has been shown or the latest one is closed, so callers can use
     * the returned dialog directly.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        assertTrue("the dialog is showing", dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        // A null text becomes an empty string, so the comparison is made against "" instead of
        // calling toString on null.
        CharSequence t = ((TextView) dialog.findViewById(id)).getText();
        return t == null ? "" : t.toString();
    }

    private Activity launch() {
        Activity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        idle(1);
        return launcher;
    }

    @Test
    public void firstStartShowsThePrivacyAgreement() {
        launch();
        Dialog dialog = shownDialog();
        // Expected texts come from getString, so the test follows whatever text the resources
        // hold.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_permission_title),
                text(dialog, R.id.dialog_title_id));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.new_start),
                text(dialog, R.id.dialog_confirm_btn_id));
    }

    /** The splash the launcher goes on to (the master page while the open-screen switch is off) starts the main page. */
    @Test
    public void splashGoesOnToTheMainPage() {
        // Built directly rather than through the launcher, since the agreement step is covered by
        // the other tests.
        Activity splash = Robolectric.buildActivity(QjMasterActivity.class).setup().get();
        idle(8);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash starts a page", next);
        assertEquals(QjMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingTakesTheRefusalPath() {
        Activity launcher = launch();
        Dialog agreement = shownDialog();
        agreement.findViewById(R.id.dialog_cancel_btn_id).performClick();
        idle(1);
        Dialog notice = shownDialog();
        // Identity comparison: the notice must be another dialog object, not the agreement with
        // its text changed.
        assertTrue("a second notice replaces the agreement", notice != agreement);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_title),
                text(notice, R.id.dialog_title_id));
        // After one refusal the launcher must still be running; only the second cancel may close
        // it.
        assertTrue("the launcher is still up", !launcher.isFinishing());
        notice.findViewById(R.id.dialog_cancel_btn_id).performClick();
        idle(1);
        assertTrue("refusing again closes the launcher", launcher.isFinishing());
    }
}
