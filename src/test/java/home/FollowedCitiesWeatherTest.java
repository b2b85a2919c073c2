/*
 * Checks that QjAttentionCityModel.requestAttentionCityInfo fills followed cities from the back
 * end's per-area-code attention file and saves the result. Setup writes one file, starts the
 * server on the temporary folder and points the shared Retrofit at it. It also deletes every
 * followed city from the database, so the stored lookup at the end sees only what the request
 * saved. The test requests two cities, only one of which has a file, then waits for the model's
 * LiveData and compares the posted list with the database.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.dravato.weather.main.vpfragment.vm.QjAttentionCityModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ConfigHolder;
import unnamed.RetrofitManager;

/** The home page's followed cities get today's weather from the back end; a city it has no answer for keeps what it had. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FollowedCitiesWeatherTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        // The entry's date is the current time in milliseconds, so it is dated today.
        long now = System.currentTimeMillis();
        File file = new File(folder.getRoot(), "weather/attention/areaCode/101010100.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"data\": {\"attention\": [{\"areaCode\": \"101010100\","
                + "\"temp\": {\"avg\": 20, \"max\": 26.4, \"min\": 14.6},"
                + "\"skycon\": {\"all\": \"CLOUDY\", \"day\": \"CLOUDY\", \"night\": \"CLEAR_NIGHT\"},"
                + "\"desc\": \"cloudy\", \"date\": " + now + ", \"sunrise\": 1, \"sunset\": 2}]}}")
                .getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        // Clears the followed cities so none are left in the database from earlier work.
        for (AttentionCityEntity city : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(city);
        }
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static AttentionCityEntity city(String areaCode, String name, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setIsDefault(isDefault);
        return city;
    }

    /**
     * Same wait as in the other tests: up to 10 s of wall time, pumping the main looper 100 ms and
     * sleeping 50 ms per pass, returning without error on timeout.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * Linear search by area code that skips null entries and returns null when no entry matches.
     */
    private static AttentionCityEntity find(List<AttentionCityEntity> cities, String areaCode) {
        for (AttentionCityEntity city : cities) {
            if (city != null && areaCode.equals(city.getAreaCode())) return city;
        }
        return null;
    }

    @Test
    public void followedCitiesGetTodaysWeather() throws Exception {
        QjAttentionCityModel model = new QjAttentionCityModel((Application) RuntimeEnvironment.getApplication());
        // Beijing is marked default (1) and Shanghai is not (0); only Beijing's code has a file.
        model.requestAttentionCityInfo(Arrays.asList(city("101010100", "Beijing", 1), city("101020100", "Shanghai", 0)));
        idleUntil(() -> model.getRefreshAttentionCity().getValue() != null);

        @SuppressWarnings("unchecked")
        List<AttentionCityEntity> shown = (List<AttentionCityEntity>) (List<?>) model.getRefreshAttentionCity().getValue();
        assertNotNull("the followed cities are posted", shown);
        assertEquals(2, shown.size());
        AttentionCityEntity beijing = find(shown, "101010100");
        // The file's max 26.4 shows as "26" and its min 14.6 as "15", so the values are rounded to
        // the nearest degree, not truncated.
        assertEquals("26", beijing.getHighestTemperature());
        assertEquals("15", beijing.getLowestTemperature());
        assertEquals("CLOUDY", beijing.getSkyDay());
        // Shanghai stays in the posted list of two, but its temperature is still null.
        assertNull("no answer for Shanghai: it keeps no weather", find(shown, "101020100").getHighestTemperature());
        // Read back from the database, not from the posted list, to show that the update was
        // saved.
        assertEquals("the weather is kept with the followed city", "26",
                find(QjDBSubDelegateService.getInstance().queryAllAttentionCitys(), "101010100").getHighestTemperature());
    }
}
