/*
 * Checks that the search-weather tab of the main page lists the nearby places the back end
 * returns. Setup writes a two-place nearby.json into a temporary folder and serves it. The test
 * builds the main activity, lays it out and switches tabs by posting a TsHomeTabEvent on the
 * EventBus. It then finds the tab fragment and polls shown until a QjSurroundingView appears. The
 * row's RecyclerView is laid out once more so its item views exist before their texts are
 * compared.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.modifycity.widget.QjSearchWeatherFragment;
import com.component.statistic.event.QjMainTabItem;
import com.dravato.main.main.activity.QjMainActivity;
import com.module.surrounding.R;
import com.module.surrounding.widget.QjSurroundingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The search-weather tab's nearby row: the surroundings module lists the places the back end gives for the position. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NearbyPlacesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        File file = new File(folder.getRoot(), "surrounding/nearby.json");
        file.getParentFile().mkdirs();
        // Only the first place has a maximum temperature, and that is the only temperature
        // compared below, where 21.0 is expected to show as the text "21".
        Files.write(file.toPath(), ("{\"data\": [{\"areaName\": \"North Hill\", \"daySkyCon\": \"CLEAR_DAY\", \"maxTemperature\": 21.0},"
                + "{\"areaName\": \"South Bay\", \"daySkyCon\": \"RAIN\", \"minTemperature\": 9.0}]}").getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Depth-first search that stops at a QjSurroundingView without looking inside it, so a
     * surroundings view nested in another is not counted.
     */
    private static void collect(View view, List<QjSurroundingView> found) {
        if (view instanceof QjSurroundingView) {
            found.add((QjSurroundingView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * The 8000 px height is far taller than a screen, so rows placed low in a scrolling tab are
     * measured and attached; a RecyclerView only keeps children that fall within its bounds.
     */
    private static List<QjSurroundingView> shown(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        List<QjSurroundingView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    @Test
    public void theTabShowsTheBackEndsNearbyPlaces() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjMainActivity.class);
        QjMainActivity main = Robolectric.buildActivity(QjMainActivity.class, intent).setup().get();
        shown(main.getWindow().getDecorView()); // laid out as on a screen, the pager makes its tabs
        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SEARCH_WEATHER_TAB));
        // Idling lets any work queued on the main looper by the tab switch run before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        QjSearchWeatherFragment tab = null;
        // If several search-weather fragments are listed, the last one is kept.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QjSearchWeatherFragment) {
                tab = (QjSearchWeatherFragment) fragment;
            }
        }
        assertNotNull("the main page shows the search-weather tab", tab);
        View root = tab.requireView();
        List<QjSurroundingView> views = shown(root);
        // Lays out and searches the tab again about every 50 ms for up to 10 seconds, stopping
        // once any surroundings view is present.
        for (long end = System.currentTimeMillis() + 10_000; views.isEmpty() && System.currentTimeMillis() < end; views = shown(root)) {
            Thread.sleep(50);
        }
        assertEquals("one nearby row", 1, views.size());
        View list = views.get(0).findViewById(R.id.recyclerview);
        // The list is laid out again on its own so that its adapter binds rows as children; the
        // list of surroundings views that shown returns is not needed here.
        shown(list);
        ViewGroup rows = (ViewGroup) list;
        // Two children are expected, one for each place in nearby.json.
        assertEquals(2, rows.getChildCount());
        assertEquals("North Hill", ((TextView) rows.getChildAt(0).findViewById(R.id.areaName)).getText().toString());
        assertEquals("21", ((TextView) rows.getChildAt(0).findViewById(R.id.maxTemp)).getText().toString());
        assertEquals("South Bay", ((TextView) rows.getChildAt(1).findViewById(R.id.areaName)).getText().toString());
    }
}
