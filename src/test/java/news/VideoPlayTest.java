/*
 * Starts the stub server on the example data, gives every media source an 80000 ms duration
 * through ShadowMediaPlayer, and opens the video page through the service, building it from the
 * started intent. After laying out the window at 1080x1920 it collects the page's QjQSVideoView
 * instances and checks that the first one is not playing yet. It then clicks the clickable text of
 * the morning video and, after five idle rounds, expects the first view to play w1.mp4.
 */
package news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.videoplayer.QjQSVideoView;
import com.module.video.activity.QjVideoActivity;
import com.service.video.QjVideoService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceLocator;

/** On the video page, tapping a weather video in the list plays it in the page's video view through the platform player. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoPlayTest {

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Each step is a 100 ms sleep plus 500 ms of main-looper time; idle(30) is about 3 s of real
     * time and 15 s of looper clock.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void tappingAVideoPlaysIt() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // MediaInfo(80000, 0) gives every data source a duration of 80000 ms and a preparation
        // delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(80000, 0));
        ServiceLocator.getInstance().getService(QjVideoService.class)
                .openVideoPage(RuntimeEnvironment.getApplication(), "", "", false);
        Activity page = Robolectric.buildActivity(QjVideoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle(30);
        View root = page.getWindow().getDecorView();
        // The decor view is laid out at 1080x1920 so that list rows and video views exist as
        // children before the tree is searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<QjQSVideoView> videos = new ArrayList<>();
        collect(root, videos);
        // videos.get(0) is the first video view in depth-first order; isEmpty is checked first so
        // get(0) cannot throw.
        assertTrue("the page shows a video, not yet playing", !videos.isEmpty() && !videos.get(0).isPlaying());

        View morning = findText(root, "早间天气");
        assertTrue("the page lists the morning video", morning != null);
        // A click listener on the morning title is what findText returned, so performClick runs
        // the page's own click handling.
        morning.performClick();
        idle(5);
        StringBuilder states = new StringBuilder();
        // Each view's currentState and URL are joined into the failure message, showing which
        // view, if any, started playing.
        for (QjQSVideoView video : videos) states.append(video.currentState).append(' ').append(video.getUrl()).append(';');
        assertTrue("the first video plays: " + states, videos.get(0).isPlaying() && videos.get(0).getUrl().endsWith("video/w1.mp4"));
    }

    /**
     * Matches only a TextView that has a click listener and exactly this text, and returns the
     * first one in depth-first order. A plain label with the same text is passed over.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.hasOnClickListeners() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects every QjQSVideoView in depth-first order, including nested and invisible ones.
     */
    private static void collect(View view, List<QjQSVideoView> out) {
        if (view instanceof QjQSVideoView) out.add((QjQSVideoView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
