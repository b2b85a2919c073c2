/*
 * Copies the back end's example data into a temporary directory so one city's response can change
 * between two loads without touching the shared files. After adding a city and checking the first
 * temperature, the test edits that city's JSON. It then drags down on the page's refresh layout
 * with synthetic touches and waits for the new value to show.
 */
package home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import user.AgreeStartTest;

/** Pulling an added city's page down asks the back end again and shows its new weather. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PullRefreshTest {

    /**
     * Path of the copied response for the added city; startBackend sets it and the test rewrites
     * the file.
     */
    private Path city;

    @Before
    public void startBackend() throws Exception {
        Path data = Files.createTempDirectory("pull");
        Path from = Paths.get("stubs/backend/example-data");
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            // Files.walk lists the tree in pre-order, so each directory is copied (created empty)
            // before the files inside it. The root is skipped because the temporary directory
            // already exists.
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.equals(from)) Files.copy(file, data.resolve(from.relativize(file).toString()));
            }
        }
        city = data.resolve("weather-mock/areaCode/101010100.json");
        int port = backend.BackendServer.start(data.toFile(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Sends one touch at the view's horizontal middle and the given y, with down time and event
     * time both now. It recycles the event afterwards because MotionEvent objects come from a
     * shared pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pullingDownShowsNewWeather() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        CitySwipeTest.addCity(main, "北京");
        QjWeatherFragment page = null;
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only added tabs are asked for child fragments, since getChildFragmentManager throws
            // on a fragment that is not attached; if several weather pages exist, the last one
            // found is kept.
            for (Fragment child : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                if (child instanceof QjWeatherFragment) page = (QjWeatherFragment) child;
            }
        }
        assertNotNull(page);
        assertTrue(AddedCityWeatherTest.text(page.getView()).contains("|27|"));
        String json = new String(Files.readAllBytes(city), StandardCharsets.UTF_8);
        // Replaces the exact text "temp": 27 with its spacing and comma. If the file's formatting
        // differs, nothing changes and the final assertion fails, showing the page text.
        Files.write(city, json.replace("\"temp\": 27,", "\"temp\": 33,").getBytes(StandardCharsets.UTF_8));
        View layout = page.getView();
        while (!(layout instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout)) layout = ((android.view.ViewGroup) layout).getChildAt(0);
        touch(layout, MotionEvent.ACTION_DOWN, 100);
        // Moves from y 120 in steps of 40: twenty moves ending at 880, each followed by idling so
        // the layout tracks the drag as it would real input.
        for (int y = 120; y <= 900; y += 40) {
            touch(layout, MotionEvent.ACTION_MOVE, y);
            AddedCityWeatherTest.idle();
        }
        touch(layout, MotionEvent.ACTION_UP, 900);
        // After release, fifty idle rounds let the refresh request run and the page redraw with
        // the edited response.
        for (int i = 0; i < 50; i++) AddedCityWeatherTest.idle();
        String shown = AddedCityWeatherTest.text(page.getView());
        assertTrue(shown, shown.contains("|33|"));
    }
}
