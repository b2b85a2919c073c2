/*
 * Drives the typhoon detail page against a local stub server whose index file carries the typhoon
 * list gzip-compressed and Base64-encoded. Each test writes that file into its own temporary
 * folder, starts the server and points the HTTP client at it. It then opens the page from a plain
 * host activity through the app's navigation helper. With the looper paused, network results reach
 * the views only while a test idles the main looper, which idleUntil does in a polling loop.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.amap.api.maps.model.Marker;
import com.dravato.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import unnamed.AreaStore;
import unnamed.ConfigHolder;
import unnamed.NavigationHelper2;
import unnamed.RetrofitManager;

/**
 * The typhoon page, opened the way the home page opens it, shows the back end's typhoon (its name, power and
 * direction); with no typhoon data it shows none.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TyphoonTest {
    /**
     * One active typhoon with two track points; the page is expected to show the second point's
     * direction, WNW, not the first's NW.
     */
    private static final String TYPHOONS = "[{\"id\": \"2601\", \"name\": \"Haikui\", \"active\": true,"
            + " \"history\": [{\"latitude\": \"21.5\", \"longitude\": \"125.1\", \"moveDirection\": \"NW\","
            + " \"power\": \"12\", \"strong\": 3, \"time\": 1780000000000, \"radius7\": [200], \"radius10\": [80]},"
            + " {\"latitude\": \"22.3\", \"longitude\": \"123.8\", \"moveDirection\": \"WNW\","
            + " \"power\": \"13\", \"strong\": 4, \"time\": 1780010800000, \"radius7\": [220], \"radius10\": [90]}],"
            + " \"forecast\": [{\"points\": [{\"latitude\": \"23.1\", \"longitude\": \"122.0\", \"power\": \"13\"}]}],"
            + " \"land\": []}]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    private void startBackend(String typhoons) throws Exception {
        File file = new File(folder.getRoot(), "weather-mock/index.json");
        file.getParentFile().mkdirs();
        // With null, the data object has no typhoon_v3 key at all; otherwise the list is
        // compressed and encoded so it fits inside the JSON string.
        String body = typhoons == null ? "{\"data\": {}}" : "{\"data\": {\"typhoon_v3\": \"" + gzipBase64(typhoons) + "\"}}";
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // Repoints the shared client at the config's base URL; it runs after stub.server is set,
        // the order every test here keeps.
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
    }

    private static String gzipBase64(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The GZIP stream must close before the bytes are read, because closing writes the
        // remaining compressed data and trailer.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // NO_WRAP keeps the Base64 text on one line, since a line break inside the JSON string
        // literal would make the file invalid JSON.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds; each round runs the paused main looper 100 ms forward, then
        // sleeps 50 ms of real time for background work. It returns on timeout without failing, so
        // the caller's assertions decide.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static QjTyphoonDetailActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The host only records the started intent, so the page is built from that intent below
        // with whatever extras the helper put in it.
        NavigationHelper2.openTyphoonDetail(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the typhoon page is started", intent);
        QjTyphoonDetailActivity page = Robolectric.buildActivity(QjTyphoonDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    @Test
    public void theTyphoonIsShown() throws Exception {
        startBackend(TYPHOONS);
        QjTyphoonDetailActivity page = open();
        idleUntil(() -> "Haikui".contentEquals(page.mLocationAddressTv.getText()));
        assertEquals("Haikui", page.mLocationAddressTv.getText().toString());
        assertEquals("WNW", page.mWindDirection.getText().toString());
    }

    @Test
    public void theLocatedPlaceIsMarkedRoundedToFourPlaces() throws Exception {
        // the located latitude and longitude, in the slots the location models store them in
        AreaStore.saveAddress("21.12345");
        AreaStore.saveLocation("21.12345");
        startBackend(TYPHOONS);
        QjTyphoonDetailActivity page = open();
        Field marker = QjTyphoonDetailActivity.class.getDeclaredField("locationMarker");
        marker.setAccessible(true);
        // 21.12345 rounded to four places gives 21.1235; both coordinates are compared with no
        // tolerance.
        assertEquals(21.1235, ((Marker) marker.get(page)).getPosition().latitude, 0);
        assertEquals(21.1235, ((Marker) marker.get(page)).getPosition().longitude, 0);
    }

    @Test
    public void noTyphoonDataShowsNone() throws Exception {
        startBackend(null);
        QjTyphoonDetailActivity page = open();
        // Without typhoon data the page is expected to finish itself; the wait ends when it does
        // or after ten seconds.
        idleUntil(() -> page.isFinishing());
        assertEquals("", page.mLocationAddressTv.getText().toString());
        assertEquals("", page.mWindDirection.getText().toString());
    }

    @Test
    public void anEmptyTyphoonListShowsNone() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            startBackend("[]");
            QjTyphoonDetailActivity page = open();
            // The wait ends early only if an error arrives, so a passing run idles the full ten
            // seconds and then finds the list still empty.
            idleUntil(() -> !crashes.isEmpty());
            assertEquals("no typhoon: the page stands", "[]", crashes.toString());
            assertEquals("", page.mLocationAddressTv.getText().toString());
        } finally {
            // Resets the global handler so later tests do not inherit the collecting one.
            RxJavaPlugins.reset();
        }
    }
}
