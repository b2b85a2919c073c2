/*
 * Looks up QjNewsServerDelegate through ServiceLocator and has it build a news layout inside a
 * plain FragmentActivity, with tab "Hot", code "hot" and flag "home". The layout is backed by a
 * temporary hot.json. One test calls autoRefresh over an empty list and waits for the refresh
 * state to leave None and then return to it. The other test takes the list the service keeps under
 * "home" and polls its laid-out rows for the item's title.
 */
package news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.weathernews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.service.news.QjNewsServerDelegate;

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

import unnamed.ServiceLocator;

/** The news service, found by its route, makes an embedded news list that shows the back end's news items. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsServiceTest {

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Only the news file is written; the tab name and code come from the createInfoNewsLayout
     * arguments.
     */
    private static FrameLayout openNews(String items) throws Exception {
        File data = Files.createTempDirectory("news-service").toFile();
        File news = new File(data, "weather/news");
        news.mkdirs();
        Files.write(new File(news, "hot.json").toPath(), ("{\"data\": " + items + "}").getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");

        // A bare FragmentActivity serves as host, so only the service's own layout is on screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjNewsServerDelegate service = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        assertNotNull("the news service is found by its route", service);
        // The arguments, in order: name "Hot", code "hot" (matching the file name), two empty
        // strings, flag "home" (which getCurrentRecyclerView reads below), the host's lifecycle,
        // and null.
        FrameLayout newsView = service.createInfoNewsLayout(host, "Hot", "hot", "", "", "home", host.getLifecycle(), null);
        // Setting the layout as content attaches it to the host's window.
        host.setContentView(newsView);
        return newsView;
    }

    @Test
    public void pullingDownToAnEmptyListEndsTheRefresh() throws Exception {
        SmartRefreshLayout refresh = openNews("[]").findViewById(R.id.smartRefreshLayout);
        // One second of queued main-looper work runs before autoRefresh, so the refresh starts
        // from a settled page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        refresh.autoRefresh();
        // The two waits run in order. The state must first leave None, which shows the refresh
        // started, and then return to None, which shows that the empty reply ended it.
        assertTrue("the refresh starts", NewsListTest.waitFor(() -> refresh.getState() != RefreshState.None));
        assertTrue("the refresh ends", NewsListTest.waitFor(() -> refresh.getState() == RefreshState.None));
    }

    @Test
    public void theEmbeddedNewsListShowsTheBackEndsItems() throws Exception {
        openNews("[{\"title\": \"Storm warning lifted\", \"authorName\": \"Desk\", \"url\": \"https://example.org/3\", \"icons\": \"\", \"showTime\": 0, \"styleType\": 1}]");
        QjNewsServerDelegate service = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        // The list is fetched by the "home" flag passed in openNews; null means the service kept
        // nothing under that flag.
        RecyclerView list = service.getCurrentRecyclerView("home");
        assertNotNull("the service keeps the list under its flag", list);
        boolean shown = false;
        // Up to 80 rounds, about 4 s of real time. The |= keeps shown true once any row in any
        // round matches.
        for (int i = 0; i < 80 && !shown; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            // The list is measured and laid out again each round, so rows that arrived since the
            // last pass are bound and read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView title = list.getChildAt(c).findViewById(R.id.tv_title);
                shown |= title != null && "Storm warning lifted".contentEquals(title.getText());
            }
        }
        assertTrue("the list shows the back end's item", shown);
    }
}
