/*
 * Runs a cold start by hand and then checks the hot start path. The launcher is built and its
 * agreement dialog confirmed, the splash runs until it asks for the main page, and the main page
 * is built from that exact intent. The main page is then stopped and restarted, the lifecycle
 * calls an activity gets when the app leaves the screen and comes back. Every intent it queued
 * after that is scanned for either hot splash activity. Each step idles the main looper through
 * MainPageTest.idle, so delayed posts get their turn before anything is read.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.flash.QjFlashHotActivity;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.dravato.main.modules.flash.QjMasterActivity;
import com.dravato.main.modules.flash.QjMasterHotActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Hot start: after the user has agreed (which sets up the app's foreground watch), the main page that
 * leaves the screen and comes back goes through the hot splash.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HotStartTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void comingBackFromTheBackgroundGoesThroughTheHotSplash() {
        ActivityController<QjLauncherActivity> launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup();
        MainPageTest.idle(1);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy agreement is shown", agreement);
        agreement.findViewById(R.id.dialog_confirm_btn_id).performClick();
        MainPageTest.idle(1);
        launcher.pause().stop();

        ActivityController<QjMasterActivity> splash = Robolectric.buildActivity(QjMasterActivity.class).setup();
        // Eight seconds of looper time lets the splash's delayed steps run before its start
        // request is read.
        MainPageTest.idle(8);
        Intent toMain = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("the splash starts the main page", toMain);
        ActivityController<QjMainActivity> main = Robolectric.buildActivity(QjMainActivity.class, toMain).setup();
        splash.pause().stop();
        MainPageTest.idle(2);

        // The idle second between the stop and the restart lets callbacks posted while the page
        // stops run before it comes back.
        main.pause().stop();
        MainPageTest.idle(1);
        main.restart().resume();
        MainPageTest.idle(1);

        Activity page = main.get();
        boolean hot = false;
        // Reads intents until none is left, because the hot splash need not be the first start the
        // page queues; an intent with no component counts as an empty name, so it never matches.
        for (Intent next = shadowOf(page).getNextStartedActivity(); next != null;
                next = shadowOf(page).getNextStartedActivity()) {
            String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
            // The |= keeps the flag set once any intent has matched either of the two hot
            // activities.
            hot |= name.equals(QjMasterHotActivity.class.getName()) || name.equals(QjFlashHotActivity.class.getName());
        }
        assertTrue("coming back starts the hot splash", hot);
    }
}
