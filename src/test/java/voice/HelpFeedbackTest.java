/*
 * Writes four common questions, Q1 to Q4, into feedback/questions.json and serves them through the
 * test back end. It then opens the page that QjHelperFeedbackService starts and waits for the
 * rl_xt block to show. Three rows are expected in rv_xt, so the page must show fewer questions
 * than the back end sends. The back end address is set in stub.server before the test and cleared
 * after it.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.module.suggestions.R;
import com.service.feedback.QjHelperFeedbackService;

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

import unnamed.ServiceLocator;

/** Help and feedback: the help service opens the help page, which shows the back end's first three common questions. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HelpFeedbackTest {

    @Before
    public void startBackend() throws Exception {
        File data = Files.createTempDirectory("voice-feedback").toFile();
        File dir = new File(data, "feedback");
        dir.mkdirs();
        StringBuilder q = new StringBuilder("{\"data\": [");
        // Builds a JSON array of four objects with ids 1 to 4; the comma goes before every object
        // but the first, giving [{...1},{...2},{...3},{...4}].
        for (int i = 1; i <= 4; i++) {
            q.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append(", \"questionTitle\": \"Q").append(i)
                    .append("\", \"appId\": 1, \"createTime\": 0, \"createUser\": \"\", \"deviceType\": 1, \"iconUrl\": \"\", \"questionUrl\": \"\", \"sort\": 0, \"status\": 1,"
                            + " \"modifyTime\": 0, \"modifyUser\": \"\"}");
        }
        q.append("]}");
        Files.write(new File(dir, "questions.json").toPath(), q.toString().getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void helpPageShowsTheCommonQuestions() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjHelperFeedbackService service = ServiceLocator.getInstance().getService(QjHelperFeedbackService.class);
        assertNotNull("the help service is found by its route", service);
        service.startHelperAndFeedback(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the service opens a page", intent);
        Activity page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Waits up to 40 rounds of a 100 ms sleep and a 100 ms looper idle for the question block
        // to become visible; the assertion below fails if it never does.
        for (int i = 0; i < 40 && page.findViewById(R.id.rl_xt).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_xt).getVisibility());
        RecyclerView list = page.findViewById(R.id.rv_xt);
        // Four questions are served and three are expected, so only the first three make it into
        // the list.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
