/*
 * Starts the stub server on the example data, opens the news debug page, and waits until the list
 * shows a known first-page title. It then lays out the enclosing refresh layout, scrolls to the
 * last item, and calls the list's fragment directly as the OnLoadMoreListener. Finally it waits
 * until the titles end with the first page's last title followed by two next-page titles.
 */
package news;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.weathernews.R;
import com.module.weathernews.debug.QjNewsDebugActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A news list's page, scrolled to its end, asks the back end for its next page and adds those items below the first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsLoadMoreTest {

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * The condition sits in the loop header: at most 80 rounds of a 50 ms sleep and 250 ms of
     * looper time, then one last check.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 80 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }

    /**
     * A height of 20000 px lets the rows of both pages be laid out at once. At 1920 px only a
     * screen's worth of rows would be children, and titles past the fold would be missing from the
     * string.
     */
    private static String titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // Each title is followed by '|', so the caller can match a run of titles in order with
            // endsWith or contains.
            if (title != null) titles.append(title.getText()).append('|');
        }
        return titles.toString();
    }

    @Test
    public void scrollingToTheEndAddsTheNextPage() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        Activity page = Robolectric.buildActivity(QjNewsDebugActivity.class).setup().get();
        assertTrue("the first page shows", waitFor(() -> page.findViewById(R.id.news_recyclerview) instanceof RecyclerView
                && titles(page.findViewById(R.id.news_recyclerview)).contains("Typhoon season ends quietly")));
        RecyclerView list = page.findViewById(R.id.news_recyclerview);
        ViewGroup parent = (ViewGroup) list.getParent();
        while (!(parent instanceof SmartRefreshLayout)) parent = (ViewGroup) parent.getParent();
        SmartRefreshLayout refresh = (SmartRefreshLayout) parent;
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The refresh layout is given a real 1080x1920 size before it is passed to onLoadMore.
        refresh.layout(0, 0, 1080, 1920);
        // The index is itemCount - 1. The first wait has already ensured the adapter has items, so
        // it is not -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // what the layout calls when the list is pulled past its end
        ((OnLoadMoreListener) FragmentManager.findFragment(list)).onLoadMore(refresh);
        // The current title string is the failure message, so a failure shows what the list held.
        // endsWith checks order: the last first-page title, then the two next-page titles.
        assertTrue(titles(list), waitFor(() -> titles(list).endsWith(
                "Typhoon season ends quietly|Frost warning for the river valleys|Why winter fog lingers in the basin|")));
    }
}
