/*
 * Opens the video page through the service the locator returns, presses its feedback button, types
 * into the dialog and submits. It then reads the latest toast. The back end serves a fresh
 * temporary directory holding one response, feedback/submit.json, written in setup.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dravato.weather.R;
import com.module.video.activity.QjVideoActivity;
import com.service.video.QjVideoService;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceLocator;

/**
 * The video page's feedback button opens the weather module's feedback dialog (QjFeedbackServiceImpl,
 * /feedback/video), which sends what is typed to the back end and says so.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoFeedbackDialogTest {

    @Before
    public void startBackend() throws Exception {
        File data = Files.createTempDirectory("video-feedback").toFile();
        File dir = new File(data, "feedback");
        dir.mkdirs();
        // The response body is written by hand; the test checks only the success toast, not this
        // body.
        Files.write(new File(dir, "submit.json").toPath(), "{\"data\": \"ok\"}".getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Each round sleeps 100 ms of real time for background threads, then advances the paused main
     * looper by 500 ms. For example, idle(3) is six rounds: 600 ms of real time and 3 s of looper
     * time.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theFeedbackTypedOnTheVideoPageGoesToTheBackEnd() throws Exception {
        ServiceLocator.getInstance().getService(QjVideoService.class)
                .openVideoPage(RuntimeEnvironment.getApplication(), "", "", false);
        // The service call only starts the page; the started intent is read from the application's
        // shadow and built into a real activity here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(QjVideoActivity.class, started).setup().get();
        idle(2);

        page.findViewById(R.id.video_act_ctl_feedback).performClick();
        // The latest dialog is taken to be the one the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the feedback dialog shows", dialog);
        idle(2);
        ((EditText) dialog.findViewById(R.id.layout_feedback_input_et)).setText("picture stops");
        Thread.sleep(1000); // a tap within 800 ms of the last is ignored
        dialog.findViewById(R.id.layout_feedback_submit_tv).performClick();
        // Three seconds of idling cover the request and the toast that follows it.
        idle(3);

        // The toast is read through its custom view's text view, so a toast without that view
        // makes this line throw.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(page.getString(R.string.app_feedback_success), toast.getText().toString());
    }
}
