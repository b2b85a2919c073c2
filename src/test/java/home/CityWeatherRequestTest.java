/*
 * Drives QjWeatherModel.requestData against a local back end served from a temporary folder and
 * checks both outcomes. With a JSON file for the area code, the parsed real-time weather lands in
 * WeatherCache. Without one, the model posts the weather saved earlier for that code. Setup writes
 * the file, starts the server, publishes its URL in a system property and points the shared
 * Retrofit at the configured base URL, in that order. Because the looper is paused, each test
 * pumps the main looper with idleUntil until its result appears.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;

import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.service.dbcitys.entity.AttentionCityEntity;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ConfigHolder;
import unnamed.GsonHelper;
import unnamed.RetrofitManager;
import unnamed.WeatherCache;

/** A city's weather request (QjWeatherModel.requestData) against the back-end stand-in, and its error path. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CityWeatherRequestTest {

    /**
     * Area code that gets a response file in setup; UNKNOWN gets none, so a request for it can
     * only take the error path.
     */
    private static final String CODE = "101280101";
    private static final String UNKNOWN = "101999999";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        // The path under the folder root is the one the back end serves for this area code, and
        // its parent directories must exist before the write.
        File file = new File(folder.getRoot(), "weather-mock/areaCode/" + CODE + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"data\": {"
                + "\"realTime\": {\"temp\": 31, \"skycon\": \"LIGHT_RAIN\", \"humidity\": 80, \"aqi\": 35},"
                + "\"@minutes_rain\": {\"precipitation\": [0.2, 0.4], \"description\": \"rain for an hour\"},"
                + "\"alert\": []}}").getBytes(StandardCharsets.UTF_8));
        // The server starts on the folder root only after the file is written, and the port it
        // returns forms the URL below.
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // The app's one Retrofit lives as long as the JVM; an earlier test may have built it on another server.
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static AttentionCityEntity city(String areaCode) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName("city " + areaCode);
        return city;
    }

    /**
     * Pumps the main looper 100 ms at a time and sleeps 50 ms of real time between steps so work
     * on other threads can finish, until done is true or 10 s of wall time pass; on timeout it
     * returns quietly and the caller's asserts report the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void theCityWeatherIsFetchedAndCached() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjWeatherModel model = new QjWeatherModel((Application) RuntimeEnvironment.getApplication());
        model.requestData(activity, city(CODE));
        // Waits on the cache rather than on LiveData, since this test checks what requestData
        // stores.
        idleUntil(() -> WeatherCache.readWeather(CODE) != null);

        QjRealTimeWeatherBean cached = GsonHelper.fromJson(WeatherCache.readWeather(CODE), QjRealTimeWeatherBean.class);
        assertNotNull("the real-time weather is cached", cached);
        // The file's integer temp 31 is read back as the double 31.0 and compared within 0.001.
        assertEquals(31.0, cached.getTemperature(), 0.001);
        assertEquals("LIGHT_RAIN", cached.skycon);
        // The file's realTime object has no areaCode, so the cached bean must carry the requested
        // code.
        assertEquals(CODE, cached.areaCode);
    }

    @Test
    public void anUnknownCityFallsBackToItsCachedWeather() throws Exception {
        // The saved JSON has no areaCode either, so the assert on shown.areaCode below checks that
        // the error path fills in the requested code.
        QjRealTimeWeatherBean old = GsonHelper.fromJson("{\"temp\": 12, \"skycon\": \"CLOUDY\"}", QjRealTimeWeatherBean.class);
        WeatherCache.saveWeather(UNKNOWN, old);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjWeatherModel model = new QjWeatherModel((Application) RuntimeEnvironment.getApplication());
        model.requestData(activity, city(UNKNOWN));
        // No file exists for UNKNOWN, so a value is posted only if the model falls back to the
        // cache.
        idleUntil(() -> model.getRealtimeData().getValue() != null);

        QjRealTimeWeatherBean shown = model.getRealtimeData().getValue();
        assertNotNull("the error path posts the cached weather", shown);
        assertEquals("CLOUDY", shown.skycon);
        assertEquals(UNKNOWN, shown.areaCode);
    }
}
