/*
 * Tests the add-city page under Robolectric: picking a hot city, finding one by name, a search
 * with no match, and the step-by-step tab. One stub back end serves the whole class from files
 * written once into a class-level temporary folder: the recommended cities, a place search answer
 * and an area code answer. Before each test every followed city is deleted from the database, so
 * each test can check that exactly one city ends up followed. waitFor runs the paused main looper
 * while background requests answer, and findText searches the view tree for a given text.
 */
package city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Adding a city on the add-city page, opened the way the app opens it (its route's activity). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddCityTest {
    /**
     * A class rule, so the folder lasts for all the tests and is removed after the last one.
     */
    @ClassRule
    public static TemporaryFolder data = new TemporaryFolder();

    /** One back end for the class: the app's Retrofit and database live as long as the class loader. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Two recommended cities under the tag hot, each with its area code and its parent's. The
        // first test taps Beijing and expects its code, 101010100.
        File recommend = new File(data.getRoot(), "weather/city/recommend.json");
        recommend.getParentFile().mkdirs();
        Files.write(recommend.toPath(), ("{\"data\": [{\"tag\": \"hot\", \"tagUrl\": \"\", \"recommendCityList\": ["
                + "{\"areaCode\": \"101010100\", \"name\": \"Beijing\", \"cityType\": 2, \"parentAreaCode\": \"101010000\"},"
                + "{\"areaCode\": \"101020100\", \"name\": \"Shanghai\", \"cityType\": 2, \"parentAreaCode\": \"101020000\"}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        // One place hit, Beijing with its district and coordinates. The search for "Beij" expects
        // exactly one result row.
        File places = new File(data.getRoot(), "amap/place/text.json");
        places.getParentFile().mkdirs();
        Files.write(places.toPath(), ("{\"data\": [{\"title\": \"Beijing\", \"typeCode\": \"190103\", \"provinceName\": \"Beijing\","
                + " \"cityName\": \"Beijing\", \"adName\": \"Dongcheng\", \"lat\": 39.904, \"lon\": 116.407}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Its parent folder already exists from the recommend file. The answer carries 101010100,
        // the code the search test expects to be followed.
        File areaCode = new File(data.getRoot(), "weather/city/areacode.json");
        Files.write(areaCode.toPath(), "{\"@data\": {\"areaCode\": \"101010100\", \"parentAreaCode\": \"101010000\"}}"
                .getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(data.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * The database outlives each test, so followed cities are cleared and the counts start at
     * zero.
     */
    @Before
    public void noFollowedCities() {
        for (AttentionCityEntity city : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(city);
        }
    }

    /** Runs the main looper while the app's background requests answer, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds. It returns quietly when time runs out,
        // so callers assert the condition themselves afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth first, with children in index order. It returns the first TextView whose text equals
     * the given string, or null; only views already in the tree are found.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * An explicit intent to the activity class opens the page as its route does.
     */
    private static QjAddCityActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjAddCityActivity.class);
        return Robolectric.buildActivity(QjAddCityActivity.class, intent).setup().get();
    }

    @Test
    public void pickingAHotCityFollowsItAndClosesThePage() throws Exception {
        QjAddCityActivity page = open();
        View root = page.getWindow().getDecorView();
        // The hot cities arrive from the back end, so the test waits until a Beijing text is in
        // the tree.
        waitFor(() -> findText(root, "Beijing") != null);
        TextView beijing = findText(root, "Beijing");
        assertNotNull("the hot cities are shown", beijing);

        beijing.performClick();
        // Runs the work the click posted to the main looper before the database is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<AttentionCityEntity> cities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        assertEquals(1, cities.size());
        assertEquals("101010100", cities.get(0).getAreaCode());
        assertTrue("the page closes", page.isFinishing());
    }

    @Test
    public void aCityFoundByNameIsFollowed() throws Exception {
        QjAddCityActivity page = open();
        page.etSearchCityContent.setText("Beij");
        // The results arrive from the back end, so the test waits for the adapter to hold rows.
        waitFor(() -> page.searchResultRecycle.getAdapter().getItemCount() > 0);
        assertEquals(1, page.searchResultRecycle.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.searchCityResult.getVisibility());
        assertEquals(View.GONE, page.noSearchCityHint.getVisibility());

        // The list has no child rows until it is measured and laid out. An exact 1080 by 1920
        // gives it room for the single row.
        page.searchResultRecycle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.searchResultRecycle.layout(0, 0, 1080, 1920);
        // The click goes to the row's search_result_scene_root view, not to the row itself.
        page.searchResultRecycle.getChildAt(0).findViewById(com.component.modifycity.R.id.search_result_scene_root).performClick();
        // Following a searched city finishes later, so the test waits on the database count.
        waitFor(() -> QjDBSubDelegateService.getInstance().queryAttentionCityCounts() > 0);
        List<AttentionCityEntity> cities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        assertEquals(1, cities.size());
        assertEquals("101010100", cities.get(0).getAreaCode());
        assertTrue("the page closes", page.isFinishing());
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() throws Exception {
        QjAddCityActivity page = open();
        page.etSearchCityContent.setText("nowhere");
        // A search with no match must show the empty hint and hide the result list.
        waitFor(() -> page.noSearchCityHint.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.noSearchCityHint.getVisibility());
        assertEquals(View.GONE, page.searchCityResult.getVisibility());
    }

    /**
     * Event bus subscriber that counts each switch event it receives. The test registers it only
     * around the click.
     */
    public static class Switches {
        int count;

        @Subscriber
        public void onSwitch(QjSwichAttentionDistrictEvent event) {
            count++;
        }
    }

    @Test
    public void tappingAFollowedDistrictStepByStepSwitchesToItOnceAndClosesThePage() {
        QjAddCityActivity page = open();
        shadowOf(Looper.getMainLooper()).idle();
        QjStepFindFragment step = null;
        // The step-by-step fragment sits one level down, in a tab fragment's child manager; if
        // several match, the last one wins.
        for (Fragment tab : page.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof QjStepFindFragment) {
                    step = (QjStepFindFragment) f;
                }
            }
        }
        assertNotNull("the step-by-step tab is there", step);
        // A leaf area that is already followed, built by hand without a request. The last-area and
        // followed flags are what the click handler sees.
        QjAreaInfoResponseEntity district = new QjAreaInfoResponseEntity();
        district.setAreaCode("101010100");
        district.setAreaName("Beijing");
        district.setLastArea(true);
        district.setHasAttentioned(true);
        Switches switches = new Switches();
        EventBus.getDefault().register(switches);

        step.onClickArea(district);
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering right after the idle counts only events caused by this click.
        EventBus.getDefault().unregister(switches);

        assertEquals("the home page is told once to switch to the city", 1, switches.count);
        assertTrue("the page closes", page.isFinishing());
    }
}
