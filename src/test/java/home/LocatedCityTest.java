/*
 * Feeds a located position into QjWeatherLbsModel.dealLocationSuccess and checks both outcomes of
 * the back end's area code lookup. A position with a response file becomes the located and default
 * city, posted on the success LiveData and stored. A position without a file posts a failure and
 * stores nothing. Setup writes the single response file, starts the server, points the shared
 * Retrofit at it and removes every followed city, which the default-city assert relies on. Each
 * test waits by pumping the main looper until its LiveData changes.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.dravato.weather.main.fragment.mvvm.vm.QjWeatherLbsModel;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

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
import unnamed.RetrofitManager;

/** A located position: the back end names its area code and the city becomes the located (and default) city. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocatedCityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        // The file name is the longitude and latitude joined by a comma, matching only the
        // position the first test sends.
        File file = new File(folder.getRoot(), "weather/lon,lat/113.26,23.13.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"@data\": {\"areaCode\": \"101280101\", \"parentAreaCode\": \"101280100\"}}"
                .getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        for (AttentionCityEntity city : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(city);
        }
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Builds a position with fixed place names; the asserts expect the district as the city name
     * and the street as the detail address.
     */
    private static OsLocationCityInfo position(String lon, String lat) {
        OsLocationCityInfo info = new OsLocationCityInfo();
        info.setLongitude(lon);
        info.setLatitude(lat);
        info.setProvince("Guangdong");
        info.setCity("Guangzhou");
        info.setDistrict("Yuexiu");
        info.setStreet("Beijing Road");
        return info;
    }

    /**
     * Same wait as in the other tests: up to 10 s of wall time, pumping the main looper 100 ms and
     * sleeping 50 ms per pass.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void aLocatedPositionBecomesTheLocatedCity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjWeatherLbsModel model = new QjWeatherLbsModel((Application) RuntimeEnvironment.getApplication());
        model.dealLocationSuccess(activity, position("113.26", "23.13"));
        idleUntil(() -> model.getLocationSuccessData().getValue() != null);

        AttentionCityEntity located = model.getLocationSuccessData().getValue();
        assertNotNull("the located city is posted", located);
        assertEquals("101280101", located.getAreaCode());
        assertEquals("Yuexiu", located.getCityName());
        assertEquals("Beijing Road", located.getDetailAddress());
        AttentionCityEntity stored = QjDBSubDelegateService.getInstance().getLocationedCity();
        assertNotNull("the located city is followed", stored);
        assertEquals("101280101", stored.getAreaCode());
        // Holds only because setup deleted every followed city before the test.
        assertEquals("with no default city before, it is the default too",
                "101280101", QjDBSubDelegateService.getInstance().getDefaultedCity().getAreaCode());
    }

    @Test
    public void aPositionTheBackEndDoesNotKnowFollowsNoCity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjWeatherLbsModel model = new QjWeatherLbsModel((Application) RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda record the failure, since a captured local must be
        // effectively final.
        boolean[] failed = {false};
        // observeForever needs no lifecycle owner, so the observer sees the next value posted.
        model.getLocationFailureData().observeForever(value -> failed[0] = true);
        // No file exists for 1.5,2.5, so the back end has no area code for this position.
        model.dealLocationSuccess(activity, position("1.5", "2.5"));
        // If the failure never comes, the wait ends after 10 s and the assert below fails.
        idleUntil(() -> failed[0]);

        assertTrue("the failure is posted", failed[0]);
        assertNull("no located city is posted", model.getLocationSuccessData().getValue());
        // Setup left no followed cities, so null here means the failed lookup stored nothing.
        assertNull("no city is followed", QjDBSubDelegateService.getInstance().getLocationedCity());
    }
}
