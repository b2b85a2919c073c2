/*
 * Serves a one-item feedback list and a two-entry thread for id 7 from a temporary directory, then
 * opens QjFeedbackListActivity and taps its row. The test builds whatever activity the tap started
 * and checks the thread page: the first entry's text, a visible reply area, a hidden input, and an
 * image list whose first item starts QjImageLargeActivity. The back end address goes into the
 * stub.server property before each test and is removed after it.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.suggestions.R;
import com.module.suggestions.ui.activity.QjFeedbackListActivity;
import com.module.suggestions.ui.activity.QjImageLargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Feedback thread: a sent feedback in the list opens its thread, which shows the text, the service's reply and the images, one of which opens large. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackDetailTest {

    @Before
    public void startBackend() throws Exception {
        File data = Files.createTempDirectory("voice-feedback-detail").toFile();
        File dir = new File(data, "feedback/detail");
        // write below creates no directories, so this call makes feedback and feedback/detail
        // before list.json and 7.json are written.
        dir.mkdirs();
        write(new File(data, "feedback/list.json"),
                "{\"data\": [{\"id\": 7, \"content\": \"The map is slow\", \"createTime\": \"2026-01-02 10:00:00\", \"type\": 0}]}");
        // The first entry repeats the list item's id and text and names one image; the second has
        // an empty image name.
        write(new File(dir, "7.json"), "{\"data\": ["
                + "{\"id\": 7, \"content\": \"The map is slow\", \"createTime\": \"2026-01-02 10:00:00\", \"imgUrl\": \"shot.png\", \"type\": 1},"
                + "{\"id\": 8, \"content\": \"Fixed in the next version\", \"createTime\": \"2026-01-03 09:00:00\", \"imgUrl\": \"\", \"type\": 0}]}");
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 50 rounds of a 100 ms sleep and a 100 ms looper idle, about 5 s of sleep, with no
        // failure of its own on timeout.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void listItemOpensTheThreadWithItsReply() throws Exception {
        Activity list = Robolectric.buildActivity(QjFeedbackListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.qj_activity_feedback_rv);
        // Waits for a laid-out child as well as adapter data, since the click below needs a row
        // view to exist.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();

        // The test builds whichever activity this intent names, so the thread page's class is not
        // fixed here; a null intent fails before that.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertNotNull("a click opens the thread", intent);
        Activity page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        TextView text = page.findViewById(R.id.qj_activity_feedback_detail_text_tv);
        // The thread text is filled after create, so the looper is idled until it is non-empty.
        waitFor(() -> text.getText().length() > 0);
        assertEquals("The map is slow", text.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.qj_activity_feedback_detail_reply_rl).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.qj_activity_feedback_detail_input_tv).getVisibility());

        RecyclerView images = page.findViewById(R.id.qj_activity_feedback_detail_content__rv);
        assertEquals(View.VISIBLE, images.getVisibility());
        // The image list needs a laid-out row before it can be tapped.
        waitFor(() -> images.getChildCount() > 0);
        images.getChildAt(0).performClick();
        Intent large = shadowOf(page).getNextStartedActivity();
        assertNotNull("a tap on an image shows it large", large);
        assertEquals(QjImageLargeActivity.class.getName(), large.getComponent().getClassName());
    }
}
