/*
 * Checks that the temperature and air-quality ranking pages show the cities the back end ranks
 * around the current city. Setup writes the same city set under both ranking paths and renames two
 * entries in the air-quality copy. It then starts a back end, resets RetrofitManager's base URL,
 * and makes 101280101 the only city, marked as located. open builds a QjWeatherListItemView on a
 * bare activity, clicks one entry, checks which activity the captured intent names, and builds
 * that activity. Each test then waits for three list items and compares two headline city names.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.weatherlist.R;
import com.module.weatherlist.activity.QjWeatherListAqiActivity;
import com.module.weatherlist.activity.QjWeatherListTempActivity;
import com.module.weatherlist.widget.QjWeatherListItemView;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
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
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.CityManager;
import unnamed.ConfigHolder;
import unnamed.RetrofitManager;

/** The weather lists: the entry view opens the temperature and air-quality rankings, which show the server's ranking. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WeatherListTest {

    /**
     * The code is used both in the ranking file paths and as the only city's area code, and the
     * two must match for the pages to find their data.
     */
    private static final String CODE = "101280101";
    private static final String CITIES = "\"maxCity\": {\"rankIdx\": 1, \"areaName\": \"Hot Town\", \"maxTemperature\": 38, \"avgAirQuality\": 20},"
            + "\"minCity\": {\"rankIdx\": 3, \"areaName\": \"Cold Town\", \"minTemperature\": -5, \"avgAirQuality\": 180},"
            + "\"currentCity\": {\"rankIdx\": 2, \"areaName\": \"My Town\", \"maxTemperature\": 30, \"minTemperature\": 20, \"avgAirQuality\": 60},"
            + "\"cityList\": [{\"rankIdx\": 1, \"areaName\": \"Hot Town\", \"maxTemperature\": 38, \"avgAirQuality\": 20},"
            + "{\"rankIdx\": 3, \"areaName\": \"Cold Town\", \"minTemperature\": -5, \"avgAirQuality\": 180}]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void write(String path, String cities) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        // Every file gets the same "@data" wrapper, so the cities argument must be bare JSON
        // members.
        Files.write(file.toPath(), ("{\"@data\": {" + cities + "}}").getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void startBackend() throws Exception {
        write("weather/rank/temperature/areaCode/" + CODE + ".json", CITIES);
        // In the air-quality copy, Hot Town (maxCity, avgAirQuality 20) becomes Smoky Town and
        // Cold Town (minCity, avgAirQuality 180) becomes Clean Town. Every occurrence is replaced,
        // including the cityList entries.
        write("weather/rank/aqi/areaCode/" + CODE + ".json", CITIES.replace("Hot Town", "Smoky Town").replace("Cold Town", "Clean Town"));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // The base URL is read from the config again after stub.server has been set.
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(CODE);
        city.setCityName("My Town");
        city.setIsPosition(1);
        // setCities replaces the whole list with this one city, marked as the located city.
        CityManager.getInstance().setCities(Collections.singletonList(city));
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Each round advances the looper by 100 ms and sleeps 50 ms of real time, for at most about 10
     * seconds; a timeout returns silently.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * Builds a fresh host activity and entry view on each call, so the two tests share no view
     * state; only the time of the last tap carries over between them.
     */
    private static Activity open(int entryId, Class<?> expected) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjWeatherListItemView entry = new QjWeatherListItemView(host);
        Thread.sleep(1000); // a tap within 800 ms of the last is ignored (the tests share the last tap's time)
        entry.findViewById(entryId).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the entry opens a ranking", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // asSubclass checks at run time that the expected class is an Activity before Robolectric
        // builds it from the captured intent.
        return (Activity) Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void temperatureRankingShowsTheServersCities() throws Exception {
        Activity page = open(R.id.high_temp, QjWeatherListTempActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Waits until the adapter exists and reports exactly three items, for up to 10 seconds.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Hot Town", ((TextView) page.findViewById(R.id.high_cityname)).getText().toString());
        assertEquals("Cold Town", ((TextView) page.findViewById(R.id.low_cityname)).getText().toString());
    }

    @Test
    public void airQualityRankingShowsTheServersCities() throws Exception {
        Activity page = open(R.id.airQuality, QjWeatherListAqiActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        // Clean Town, the minCity entry, is expected in the good slot and Smoky Town, the maxCity
        // entry, in the bad one.
        assertEquals("Clean Town", ((TextView) page.findViewById(R.id.good_cityname)).getText().toString());
        assertEquals("Smoky Town", ((TextView) page.findViewById(R.id.bad_cityname)).getText().toString());
    }
}
