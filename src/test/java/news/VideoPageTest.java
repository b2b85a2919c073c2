/*
 * Starts the stub server before each test, on the example data unless the start.data property
 * names another directory. openVideoPage asks the video service to open the page and checks that
 * the started intent targets QjVideoActivity. It then builds that activity from the intent and
 * runs 40 rounds of looper time. The tests then read all visible text or search for the player,
 * checking the video titles, the empty-state string with an empty data directory, and the
 * auto-play URL.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.videoplayer.QjQSVideoView;
import com.module.video.R;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceLocator;

/**
 * The video service (QjVideoServiceImpl, /video/service) opens the video page, which lists the back end's videos;
 * with none (the back end answers 404) it shows its empty state.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoPageTest {

    @Before
    public void startBackend() throws Exception {
        // The start.data property lets a run point the back end at another data directory.
        File data = new File(System.getProperty("start.data", "stubs/backend/example-data"));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Appends the text of each visible TextView, followed by a newline, in depth-first order. A
     * view that is not VISIBLE skips its whole subtree.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out);
        }
    }

    /**
     * Robolectric records the started intent instead of launching it. getNextStartedActivity takes
     * it from that record, and the activity is then built from the same intent so its extras reach
     * the page.
     */
    private static Activity openVideoPage(boolean autoPlay) throws Exception {
        QjVideoService service = ServiceLocator.getInstance().getService(QjVideoService.class);
        assertNotNull("the video module's service is found", service);
        service.openVideoPage(RuntimeEnvironment.getApplication(), "", "", autoPlay);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the service starts a page", started);
        assertEquals(QjVideoActivity.class.getName(), started.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(QjVideoActivity.class, started).setup().get();
        // 40 rounds of a 100 ms sleep plus 500 ms of looper time: about 4 s of real time and 20 s
        // of looper clock.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        return page;
    }

    /**
     * Opens the page without auto-play and returns all its visible text, one TextView per line.
     */
    private static String openVideoPage() throws Exception {
        StringBuilder text = new StringBuilder();
        collectText(openVideoPage(false).getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * Returns the first QjQSVideoView in depth-first order, or null if there is none; unlike
     * collectText, it also searches invisible views.
     */
    private static QjQSVideoView findPlayer(View view) {
        if (view instanceof QjQSVideoView) return (QjQSVideoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QjQSVideoView found = findPlayer(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theServiceOpensTheVideoPageWithTheBackEndsVideos() throws Exception {
        String text = openVideoPage();
        assertTrue(text, text.contains("午间天气"));
        assertTrue(text, text.contains("农业气象视频"));
    }

    @Test
    public void withNoVideosThePageShowsItsEmptyState() throws Exception {
        // A second server on an empty temporary directory replaces the stub.server value set in
        // @Before, so this test's requests reach the empty one.
        int port = backend.BackendServer.start(Files.createTempDirectory("no-videos").toFile(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        String text = openVideoPage();
        assertTrue(text, text.contains(RuntimeEnvironment.getApplication().getString(R.string.qj_status_empty)));
    }

    /** Opened to play on its own, the weather row plays the day's latest video (noon), not an earlier one. */
    @Test
    public void autoPlayPlaysTheDaysLatestVideo() throws Exception {
        QjQSVideoView player = findPlayer(openVideoPage(true).getWindow().getDecorView());
        assertNotNull("the weather row has its player", player);
        // String.valueOf turns a null URL into "null", so the check fails with its message instead
        // of a NullPointerException.
        assertTrue("noon's video: " + player.getUrl(), String.valueOf(player.getUrl()).endsWith("video/w2.mp4"));
    }
}
