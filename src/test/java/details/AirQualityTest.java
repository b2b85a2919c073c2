/*
 * Writes one area's air-quality JSON into a temporary folder, serves that folder from a local back
 * end for the whole class, and opens the air quality page through the same navigation helper the
 * home page uses. Before each page starts, open sets the Retrofit base URL, a one-city list and
 * the shared current area code and city name. It then replays the intent captured from a plain
 * host activity into a built QjAirQualityActivity. idleUntil pumps the paused main looper until
 * the back end's answer reaches the views. The tests cover the AQI shown, the no-data status view,
 * a health-tile click, a cached AQI surviving a failed request, and recreation.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.IAppLogInstance;
import com.component.statistic.applog.QjAppLogUtil;
import com.dravato.weather.R;
import com.dravato.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.dravato.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.CityManager;
import unnamed.ConfigHolder;
import unnamed.NavigationHelper2;
import unnamed.RetrofitManager;
import unnamed.WeatherCache;

/**
 * The air quality page, opened the way the home page opens it, shows the followed city's AQI from the
 * back end; a city the back end has no data for shows the status view instead.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AirQualityTest {
    /**
     * Only CODE gets a file on the back end; UNKNOWN has none, so its request finds no data.
     */
    private static final String CODE = "101010100";
    private static final String UNKNOWN = "101999999";

    /**
     * The class rule creates the folder before startBackend runs and deletes it after the last
     * test of the class.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Only CODE gets a file under weather-mock/areaCode. Its real_aqi airAqi of 58 is the
        // number the first test waits to see on screen.
        File dir = new File(folder.getRoot(), "weather-mock/areaCode");
        dir.mkdirs();
        Files.write(new File(dir, CODE + ".json").toPath(), ("{\"data\": {"
                + "\"real_aqi\": {\"airAqi\": 58, \"airPm25\": 31, \"airPm10\": 62, \"airSo2\": 4, \"airNo2\": 27,"
                + " \"airCo\": 0.6, \"airO3\": 80},"
                + "\"aqi_station\": {\"lat\": \"39.90\", \"lon\": \"116.40\", \"list\": ["
                + "{\"station\": \"Wanshou\", \"distance\": \"2.1km\", \"aqi\": 58, \"lat\": 39.87, \"lon\": 116.35}]}"
                + "}}").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server choose a free port; the server is started once per class, not per
        // test.
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Polls for up to 10 seconds. Each round runs the main-looper tasks due within the next 100
     * ms, then sleeps 50 ms so background request threads can post their results. On timeout it
     * returns without failing, and the assertions that follow report the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static ActivityController<QjAirQualityActivity> open(String areaCode) {
        // The base URL is set from the config before every page is opened, so an address set by an
        // earlier page or test does not carry over.
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName("city " + areaCode);
        // The page's city comes from this one-entry list and the shared holder. Its name is "city
        // " plus the code, which the first test reads back as the title.
        CityManager.getInstance().setCities(Collections.singletonList(city));
        unnamed.AppContextHolder2.getInstance().setAreaCode(areaCode); // as the home page does for the city it shows
        unnamed.AppContextHolder2.getInstance().setCityName(city.getCityName());

        // Robolectric records the intent that the host activity starts instead of launching it,
        // and getNextStartedActivity hands it back.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper2.openAirQuality(home, "", areaCode);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the air quality page is started", intent);
        ActivityController<QjAirQualityActivity> page = Robolectric.buildActivity(QjAirQualityActivity.class, intent).setup();
        // One second of looper time lets the page attach its fragment before callers read the
        // fragment list.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    private static QjAirQualityFragment openFor(String areaCode) {
        // Assumes the air quality fragment is the first entry in the activity's fragment manager.
        QjAirQualityFragment fragment = (QjAirQualityFragment) open(areaCode).get().getSupportFragmentManager().getFragments().get(0);
        assertNotNull(fragment);
        return fragment;
    }

    @Test
    public void thePageShowsTheCityAndItsAqi() throws Exception {
        QjAirQualityFragment fragment = openFor(CODE);
        assertEquals("city " + CODE, fragment.tvTitle.getText().toString());
        // The AQI item exists only after the request returns and the adapter binds it, so the
        // lookup is repeated inside each poll.
        idleUntil(() -> {
            TextView aqi = fragment.mRecyclerView.findViewById(R.id.tv_aqi_number);
            return aqi != null && "58".contentEquals(aqi.getText());
        });
        TextView aqi = fragment.mRecyclerView.findViewById(R.id.tv_aqi_number);
        assertNotNull("the AQI item is shown", aqi);
        assertEquals("58", aqi.getText().toString());
        assertEquals(View.GONE, fragment.mStatusView.getVisibility());
    }

    @Test
    public void aCityWithoutDataShowsTheStatusView() throws Exception {
        QjAirQualityFragment fragment = openFor(UNKNOWN);
        // For an area without data, the status view shows the no-network string. The test
        // therefore waits for that text, not just for visibility.
        String noData = fragment.getString(R.string.qj_status_no_network);
        // The status view's message is taken from its first child.
        TextView message = (TextView) fragment.mStatusView.getChildAt(0);
        idleUntil(() -> noData.contentEquals(message.getText()));
        assertEquals(View.VISIBLE, fragment.mStatusView.getVisibility());
        assertEquals("no data: the status view says so", noData, message.getText().toString());
        assertEquals(null, fragment.mRecyclerView.findViewById(R.id.tv_aqi_number));
    }

    @Test
    public void aTapOnAHealthTileIsHandled() throws Exception {
        QjAirQualityFragment fragment = openFor(CODE);
        idleUntil(() -> {
            // Scrolling to position 1 on every round lays out the health row once the data has
            // arrived.
            fragment.mRecyclerView.scrollToPosition(1); // the health row follows the AQI
            return fragment.mRecyclerView.findViewById(R.id.ll_kongtiao) != null;
        });
        List<Object> events = new ArrayList<>();
        // Swaps the app-log instance for a proxy that records the first argument of each onEventV3
        // call. It is installed only after the data has loaded, so only events from the tap below
        // are counted.
        QjAppLogUtil.sSaasAppLog = (IAppLogInstance) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IAppLogInstance.class}, (proxy, method, args) -> {
                    if ("onEventV3".equals(method.getName())) events.add(args[0]);
                    return null;
                });
        fragment.mRecyclerView.findViewById(R.id.ll_kongtiao).performClick();
        // Exactly one onEventV3 call is expected from the single click.
        assertEquals("the tile's click is counted", 1, events.size());
    }

    @Test
    public void aFailedRequestKeepsTheCachedAqi() throws Exception {
        String cached = "101888888"; // no data on the back end, its real-time AQI in the cache
        // A cached real-time AQI is saved for an area with no back-end file, so the request fails
        // while a cached value exists.
        WeatherCache.saveRealAqiJson(cached, "{\"airAqi\": 58}");
        QjAirQualityFragment fragment = openFor(cached);
        String noData = fragment.getString(R.string.qj_status_no_network);
        TextView message = (TextView) fragment.mStatusView.getChildAt(0);
        // The wait stops on either outcome so the next assertion can tell them apart. A gone
        // status view means the cached AQI stood; the no-network text means it was replaced.
        idleUntil(() -> fragment.mStatusView.getVisibility() == View.GONE || noData.contentEquals(message.getText()));
        assertEquals("the cached AQI stands: no \"no data\" view", View.GONE, fragment.mStatusView.getVisibility());
    }

    @Test
    public void aRecreatedPageKeepsOneFragment() {
        ActivityController<QjAirQualityActivity> page = open(CODE);
        // Recreation destroys and rebuilds the activity. The count of 1 checks that no restored
        // fragment is left beside a newly added one.
        page.recreate();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().size());
    }
}
