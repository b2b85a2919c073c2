/*
 * Opens the angling-site page through the fishing module's service, found with the service
 * locator, and checks what it shows for the stub server's site list. A test writes the list into
 * its temporary folder, starts the server and points the client at it. It then calls the service
 * on a plain host activity and builds the page from the intent that call starts. With the looper
 * paused, responses reach the page only while the test idles the main looper. One test checks the
 * first of two sites, its drawing and its day pager; the other checks the error view when the
 * request finds no file.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.title.CommonTitleLayout;
import com.module.fishing.R;
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity;
import com.service.angling.QjAnglingServerDelegate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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

import unnamed.ConfigHolder;
import unnamed.RetrofitManager;
import unnamed.ServiceLocator;

/** The angling-site page, opened through the fishing module's service: it shows the back end's first site, or its error view when there are none. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnglingSiteTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void start(String sites) throws Exception {
        // With null no file is written, so the server has nothing at that path for the page's
        // request.
        if (sites != null) {
            File file = new File(folder.getRoot(), "weather/angling/site.json");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ("{\"data\": {\"fish_farm\": " + sites + "}}").getBytes(StandardCharsets.UTF_8));
        }
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("stub.server");
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static Activity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjAnglingServerDelegate service = ServiceLocator.getInstance().getService(QjAnglingServerDelegate.class);
        assertNotNull("the fishing module serves its pages", service);
        // The host records the intent instead of starting it, so the page is built from that
        // intent below.
        service.openSite(host, "Lake One");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the service opens a page", intent);
        assertEquals(QjAnglingSiteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QjAnglingSiteActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheFirstSite() throws Exception {
        // Two sites: the first has one info entry, the second none; only the first is expected on
        // the page.
        start("[{\"name\": \"Lake One\", \"address\": \"North shore\", \"distance\": 2.5, \"fishingType\": \"carp\","
                + " \"imgUrl\": [], \"info\": [{\"airPress\": 1012, \"content\": \"\", \"date\": 1767000000000, \"desc\": \"good\", \"humidity\": \"50\", \"skycons\": \"CLEAR_DAY\", \"detail\": \"Calm water\", \"index\": 80, \"temperature\": \"20\", \"temperatureMax\": 24, \"temperatureMin\": 16, \"weatherCode\": \"\", \"windPower\": \"2\", \"humiditys\": \"50%\", \"windDirection\": \"N\"}], \"latitude\": 30.1, \"longitude\": 120.2, \"score\": 4, \"tese\": \"\"},"
                + "{\"name\": \"River Two\", \"address\": \"East bank\", \"distance\": 5, \"fishingType\": \"\","
                + " \"imgUrl\": [], \"info\": [], \"latitude\": 30.2, \"longitude\": 120.3, \"score\": 3, \"tese\": \"\"}]");
        Activity page = open();
        CommonTitleLayout title = page.findViewById(R.id.commonTitle);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // Waits for the adapter as well as the title; with no data the adapter stays null, as the
        // error test checks.
        idleUntil(() -> "Lake One".contentEquals(title.getTitleTv().getText()) && list.getAdapter() != null);
        assertEquals("Lake One", title.getTitleTv().getText().toString());
        // the site and the ad row under it
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.statusView).getVisibility());
        // the page draws, as a phone draws it every frame
        idleUntil(() -> list.getChildCount() > 0);
        View root = page.getWindow().getDecorView();
        // Drawing the whole window into an off-screen bitmap of its own size runs the views' draw
        // code, which layout alone does not.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // the site's day pages: one a day, as many after the row is bound again
        ViewPager2 days = list.getChildAt(0).findViewById(R.id.view_page2);
        // One page for the first site's single info entry.
        assertEquals(1, days.getAdapter().getItemCount());
        // The payload makes RecyclerView rebind row 0 with that payload instead of doing a full
        // bind.
        list.getAdapter().notifyItemChanged(0, "refresh");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, days.getAdapter().getItemCount());
    }

    @Test
    public void noSitesShowsTheErrorView() throws Exception {
        start(null);
        Activity page = open();
        View status = page.findViewById(R.id.statusView);
        // let the request come back (a 404: no data file)
        for (int i = 0; i < 20; i++) {
            // A fixed two seconds, twenty rounds of 100 ms of looper time and 100 ms of sleep,
            // with no early exit.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, status.getVisibility());
        // No adapter is set when the request fails.
        assertEquals(null, ((RecyclerView) page.findViewById(R.id.mRecyclerView)).getAdapter());
    }
}
