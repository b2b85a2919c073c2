/*
 * Drives the whole upgrade path, from app start to the installer, under Robolectric against the
 * stub back end's example data. The launcher activity is set up and its first dialog confirmed.
 * The update check then runs on a bare activity and is polled until an alert dialog offers the new
 * version, and the dialog's positive button is clicked. Robolectric does not run started services
 * by itself, so the test takes each started intent in turn and runs it by hand: first the silent
 * download service, then the download intent service. Finally it waits for an ACTION_VIEW activity
 * intent and checks its type, the downloaded file's content and that a notification was posted.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;

import com.dravato.main.R;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.jalriria.upgrade.services.OsSilentDownloadService;
import com.zalrilor.libary.download.TsDownIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.UpgradeManager2;

/**
 * After the app's init, the settings' update check finds the back end's newer version; "upgrade now" downloads its APK
 * through the silent download service and TsDownIntentService, with a notification, and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpgradeDownloadTest {

    /**
     * Each test starts its own back end on the shared example data and publishes its address in
     * the stub.server property.
     */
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
     * The sleep gives background threads time to run. Then the paused main looper runs the tasks
     * that fall due within the next 500 ms of its clock.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Started services are queued in order. Intents for other services are taken off the queue
     * while searching, so a later call cannot see them again. The test fails if the queue runs out
     * first.
     */
    private static Intent nextStarted(Application app, Class<?> service) {
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent != null && !service.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedService();
        }
        assertNotNull(service.getSimpleName() + " is started", intent);
        return intent;
    }

    @Test
    public void theNewVersionIsDownloadedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(QjLauncherActivity.class).setup();
        idle();
        // Confirms the dialog the launcher shows first, so that the app's start-up goes on before
        // the update check.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn_id).performClick();
        idle();

        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // Any set-up activity serves as the host the check is given.
        UpgradeManager2.getInstance().checkUpdate(settings, true, null);
        AlertDialog offer = null;
        // Up to 100 rounds, each sleeping at least 100 ms, waiting for the dialog that offers the
        // version.
        for (int i = 0; i < 100 && offer == null; i++) {
            idle();
            offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull("the new version is offered", offer);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The host runs the services the app starts.
        Intent silent = nextStarted(app, OsSilentDownloadService.class);
        // The intent is passed with flags 0 and start id 1.
        Robolectric.buildService(OsSilentDownloadService.class, silent).create().startCommand(0, 1);
        Intent download = nextStarted(app, TsDownIntentService.class);
        // onHandleIntent is called directly on the test thread, so the download has run by the
        // time the next line executes.
        Robolectric.buildService(TsDownIntentService.class, download).create().get().onHandleIntent(download);

        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            idle();
            install = shadowOf(app).getNextStartedActivity();
            // Other started activities are skipped until an ACTION_VIEW intent turns up, the one
            // handed to the installer.
            while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
                install = shadowOf(app).getNextStartedActivity();
            }
        }
        assertNotNull("the APK goes to the installer", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name is the last segment of the intent's data URI, looked up in the app's
        // external cache dir, where the download must have been written.
        File apk = new File(app.getExternalCacheDir(), install.getData().getLastPathSegment());
        // The stub serves the APK body as the quoted text shown; trim drops surrounding whitespace
        // before the comparison.
        assertEquals("\"APK\"", new String(Files.readAllBytes(apk.toPath())).trim());
        assertFalse("the download is in the notifications",
                shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
