/*
 * Builds a temporary back-end tree with one channel, tab name "Hot" and code "hot", plus a news
 * file for that code, starts the stub server on it, and opens the news debug page. One test waits
 * until the list's adapter holds at least two items, lays the list out at 1080x1920, and reads the
 * titles of its bound rows in order. The other test waits until the error string is visible.
 * waitFor is package-private, and NewsServiceTest also uses it.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.weathernews.R;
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
import java.util.function.BooleanSupplier;

/**
 * The news page as the news debug page opens it: the back end's channels become tabs, and the first
 * channel's list shows the back end's news items; with no items the list's page shows its retry state (the code's error view).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsListTest {

    /**
     * newsItems is raw JSON that becomes the data field of weather/news/hot.json; the file name
     * matches the channel's tabCode "hot".
     */
    private File startBackend(String newsItems) throws Exception {
        File data = Files.createTempDirectory("news").toFile();
        File channels = new File(data, "news/news/channel");
        channels.mkdirs();
        Files.write(new File(channels, "list.json").toPath(),
                "{\"data\": [{\"tabName\": \"Hot\", \"tabCode\": \"hot\", \"source\": \"\", \"description\": \"\"}]}"
                        .getBytes(StandardCharsets.UTF_8));
        File news = new File(data, "weather/news");
        news.mkdirs();
        Files.write(new File(news, "hot.json").toPath(), ("{\"data\": " + newsItems + "}").getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        return data;
    }

    @After
    public void stopBackend() {
        // Clearing the property keeps a later test from reaching this test's server address.
        System.clearProperty("stub.server");
    }

    /**
     * The condition is checked before each wait, so one that is already true returns at once.
     * After 80 rounds of a 50 ms sleep and 250 ms of looper time it is checked once more, so the
     * result reflects the final state.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }

    /**
     * Returns null when the page has no view with this id yet, or when that view is not a
     * RecyclerView. This lets waitFor call it before the list exists.
     */
    private static RecyclerView newsList(Activity page) {
        View list = page.findViewById(R.id.news_recyclerview);
        return list instanceof RecyclerView ? (RecyclerView) list : null;
    }

    @Test
    public void theNewsListShowsTheBackEndsItems() throws Exception {
        startBackend("[{\"title\": \"Cold front on the way\", \"authorName\": \"Desk\", \"url\": \"https://example.org/1\", \"icons\": \"\", \"showTime\": 0, \"styleType\": 1},"
                + "{\"title\": \"Air quality explained\", \"authorName\": \"Desk\", \"url\": \"https://example.org/2\", \"icons\": \"\", \"showTime\": 0, \"styleType\": 1}]");
        Activity page = Robolectric.buildActivity(QjNewsDebugActivity.class).setup().get();
        // newsList is called for each check, so every read sees the page's current view rather
        // than an earlier lookup.
        assertTrue("the news list fills", waitFor(() -> newsList(page) != null
                && newsList(page).getAdapter() != null && newsList(page).getAdapter().getItemCount() >= 2));
        RecyclerView list = newsList(page);
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind its rows; the
        // loop below reads only the children it laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // Rows without a tv_title are skipped. Each title is followed by '|', so two titles
            // give "A|B|".
            if (title != null) {
                titles.append(title.getText()).append('|');
            }
        }
        assertEquals("Cold front on the way|Air quality explained|", titles.toString());
    }

    @Test
    public void anEmptyNewsListShowsTheRetryState() throws Exception {
        startBackend("[]");
        Activity page = Robolectric.buildActivity(QjNewsDebugActivity.class).setup().get();
        // The retry state is recognised by the qj_status_error string, not by the empty-state
        // string.
        String retry = page.getString(com.comm.widget.R.string.qj_status_error);
        assertTrue("the list's page shows its error state", waitFor(() -> shows(page.getWindow().getDecorView(), retry)));
    }

    /**
     * Same depth-first check as in NewsEmptyChannelsTest: a view that is not VISIBLE hides its
     * whole subtree, and the text must match exactly.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
