/*
 * Serves combined data for two areas from a temporary folder, one with two alerts and one with an
 * empty alert list, and opens the alert detail page with the alerts fetched from that back end.
 * openAlertsOf reads the combination through the app's Retrofit service, blocking until the first
 * result, and copies its alert list. It launches the page from a host activity, then builds the
 * page from the captured intent. The tests check the pager count, the first alert fragment's title
 * and text, and the city name, and that an empty list leaves the pager without an adapter.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravato.weather.R;
import com.dravato.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.dravato.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;
import com.dravato.weather.entitys.QjWeatherCombinationBean;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ConfigHolder;
import unnamed.RepositoryManager;
import unnamed.RetrofitManager;
import unnamed.WeatherApi5;

/**
 * The alerts page, opened the way the home page opens it with the city's alerts from the back end:
 * one page per alert with its title and text; a city without alerts gets no alert pages.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AlertWarnDetailTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        File dir = new File(folder.getRoot(), "weather-mock/areaCode");
        dir.mkdirs();
        // Two alerts for 101010100, Rainstorm/Blue then Gale/Yellow, both in county Haidian. The
        // first test expects the title to join type and level as "RainstormBlue".
        Files.write(new File(dir, "101010100.json").toPath(), ("{\"data\": {\"alert\": ["
                + "{\"areCode\": \"101010100\", \"countyName\": \"Haidian\", \"type\": \"Rainstorm\", \"level\": \"Blue\","
                + " \"description\": \"Heavy rain expected tonight.\", \"source\": \"Met office\", \"id\": \"a1\"},"
                + "{\"areCode\": \"101010100\", \"countyName\": \"Haidian\", \"type\": \"Gale\", \"level\": \"Yellow\","
                + " \"description\": \"Strong wind tomorrow.\", \"id\": \"a2\"}]}}").getBytes(StandardCharsets.UTF_8));
        // This area gets an empty alert array rather than no file, so its request succeeds with
        // zero alerts.
        Files.write(new File(dir, "101020100.json").toPath(), "{\"data\": {\"alert\": []}}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick a free port, published through stub.server for the whole
        // class.
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static QjAlertWarnDetailActivity openAlertsOf(String areaCode) {
        // the app keeps the address it first reached; its token interceptor moves it the same way
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        // blockingFirst waits on the test thread for the first emission, so the alerts are in hand
        // before the page starts. A failed request throws here instead.
        QjWeatherCombinationBean group = RepositoryManager.getInstance().obtainRetrofitService(WeatherApi5.class)
                .getCombinationByArea(areaCode, "").blockingFirst().getData();
        ArrayList<QjWarnWeatherPushEntity> alerts = new ArrayList<>(group.getAlert());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the intent this launch starts instead of showing the page; the next
        // line takes that intent.
        QjAlertWarnDetailActivity.launch(home, 0, alerts, areaCode);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the alerts page is started", intent);
        QjAlertWarnDetailActivity page = Robolectric.buildActivity(QjAlertWarnDetailActivity.class, intent).setup().get();
        // One second of looper time lets the page build its pager and fragments before the tests
        // read them.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    @Test
    public void eachAlertHasItsPage() {
        QjAlertWarnDetailActivity page = openAlertsOf("101010100");
        assertEquals("Haidian", ((TextView) page.findViewById(R.id.tv_alert_warn_detail_city_name)).getText().toString());
        ViewPager pager = page.findViewById(R.id.alert_warn_detail_pager);
        // One pager page per alert: the two alerts give a count of 2.
        assertEquals(2, pager.getAdapter().getCount());
        // The page's fragment list is read directly; its first entry shows the first alert in the
        // JSON.
        QjAlertWarnDetailFragment first = page.alertWarnDetailFragments.get(0);
        assertEquals("RainstormBlue", first.tvAlertWarnDetailTitle.getText().toString());
        assertEquals("Heavy rain expected tonight.", first.tvAlertWarnDetailContent.getText().toString());
    }

    @Test
    public void noAlertsNoPages() {
        QjAlertWarnDetailActivity page = openAlertsOf("101020100");
        ViewPager pager = page.findViewById(R.id.alert_warn_detail_pager);
        // With no alerts the pager gets no adapter at all. The city name is empty, whereas with
        // alerts it showed the county name Haidian.
        assertNull(pager.getAdapter());
        assertEquals("", ((TextView) page.findViewById(R.id.tv_alert_warn_detail_city_name)).getText().toString());
    }
}
