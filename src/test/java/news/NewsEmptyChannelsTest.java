/*
 * Writes a channel list with an empty data array into a temporary back-end directory and starts
 * the stub server on it. It then opens the news debug page and polls the window until a visible
 * TextView shows the empty-state string.
 */
package news;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.weathernews.debug.QjNewsDebugActivity;

import org.junit.After;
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

/** The news page with no channels from the back end shows its empty state. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsEmptyChannelsTest {

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Depth-first search for a visible TextView whose text equals text exactly. A view that is not
     * VISIBLE returns before its children are checked, so its whole subtree is skipped.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void noChannelsShowTheEmptyState() throws Exception {
        File data = Files.createTempDirectory("news").toFile();
        File channels = new File(data, "news/news/channel");
        channels.mkdirs();
        // An empty data array is the case under test: the back end answers, but with no channels.
        Files.write(new File(channels, "list.json").toPath(), "{\"data\": []}".getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");

        Activity page = Robolectric.buildActivity(QjNewsDebugActivity.class).setup().get();
        // The empty-state text is read from resources, so the match does not depend on the
        // language in use.
        String empty = page.getString(com.comm.widget.R.string.qj_status_empty);
        boolean shown = false;
        // Up to 80 rounds, each a 50 ms sleep plus 250 ms of main-looper time. That is about 4 s
        // of real time and 20 s of looper clock before the assertion fails.
        for (int i = 0; i < 80 && !shown; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            shown = shows(page.getWindow().getDecorView(), empty);
        }
        assertTrue("the news page shows its empty state", shown);
    }
}
