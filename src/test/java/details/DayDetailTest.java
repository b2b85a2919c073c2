package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.dravato.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;
import com.dravato.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import unnamed.AppContextHolder2;
import unnamed.CityManager;
import unnamed.ConfigHolder;
import unnamed.NavigationHelper2;
import unnamed.RetrofitManager;

/**
 * The day detail, opened the way the home page's day rows open it, shows the back end's days of the shown
 * city, one page a day, on the day that was tapped.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DayDetailTest {
    private static final String CODE = "101010100";
    private static final long DAY2 = 1748793600000L;

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        String days = "[" + day(1748707200000L, 29, 20) + "," + day(DAY2, 31, 21) + "," + day(1748880000000L, 26, 17) + "]";
        File dir = new File(folder.getRoot(), "weather-mock/areaCode");
        dir.mkdirs();
        Files.write(new File(dir, CODE + ".json").toPath(),
                ("{\"data\": {\"d45_weather\": \"" + gzipBase64(days) + "\"}}").getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static String day(long date, int max, int min) {
        return "{\"date\": " + date + ", \"temp\": {\"avg\": " + (max + min) / 2.0 + ", \"max\": " + max + ", \"min\": " + min + "}}";
    }

    private static String gzipBase64(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void theDayDetailShowsTheBackEndsDaysOnTheTappedDay() throws Exception {
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(CODE);
        city.setCityName("Beijing");
        CityManager.getInstance().setCities(Collections.singletonList(city));
        AppContextHolder2.getInstance().setAreaCode(CODE); // as the home page does for the city it shows
        AppContextHolder2.getInstance().setCityName("Beijing");

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper2.openEverydayDetail(home, CODE, "Beijing", String.valueOf(DAY2));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the day detail is started", intent);
        QjEverydayDetailActivity page = Robolectric.buildActivity(QjEverydayDetailActivity.class, intent).setup().get();
        QjWeather15DetailFragment days = (QjWeather15DetailFragment) page.getSupportFragmentManager().getFragments().get(0);

        long end = System.currentTimeMillis() + 10_000;
        while ((days.viewPager.getAdapter() == null || days.viewPager.getAdapter().getItemCount() < 3)
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNotNull("the days' pages are shown", days.viewPager.getAdapter());
        assertEquals(3, days.viewPager.getAdapter().getItemCount());
        assertNotNull("the strip of days is shown", days.singleLineRecyclerView.getAdapter());
        assertEquals("the page opens on the tapped day", 1, days.viewPager.getCurrentItem());
    }
}
