/*
 * Checks the voice view model's day request against a stub server that serves a three-day forecast
 * for one area code. The server and its file are set up once for the whole class. The test sets
 * the area code and city on the shared context holder, asks the view model for TYPE_DAY data and
 * polls its LiveData until a value arrives. The assertions then pick the today item and the 45-day
 * item out of the value's list by type.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.Base64;

import com.comm.common_res.entity.CommItemBean;
import com.dravato.weather.business.voice.bean.QjResponseData;
import com.dravato.weather.business.voice.vm.QjVoiceViewModel;
import com.dravato.weather.main.bean.item.QjVideo45DayItemBean;
import com.dravato.weather.main.bean.item.QjVideoTodayItemBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import unnamed.AppContextHolder2;
import unnamed.ConfigHolder;
import unnamed.RetrofitManager;

/**
 * The voice detail page's data: for the shown city the page's view model asks the back end for the weather
 * and lists today's item (its first two days) and the month's item (all the days the back end gave).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoiceDetailDataTest {
    private static final String CODE = "101010100";

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Three days with maxima 29, 31 and 26; day() derives each average, so the first day's is
        // (29 + 20) / 2.0 = 24.5.
        String days = "[" + day(1748707200000L, 29, 20) + "," + day(1748793600000L, 31, 21) + ","
                + day(1748880000000L, 26, 17) + "]";
        // The file is named after the area code, the same CODE the test sets on the context
        // holder.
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

    /**
     * Closing the GZIP stream before reading the bytes completes the compressed data; NO_WRAP
     * keeps the Base64 text on one line inside the JSON string.
     */
    private static String gzipBase64(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void theViewModelListsTheBackEndsDaysForTheShownCity() throws Exception {
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        AppContextHolder2.getInstance().setAreaCode(CODE); // as the home page does for the city it shows
        AppContextHolder2.getInstance().setCityName("Beijing");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        QjVoiceViewModel model = new QjVoiceViewModel(RuntimeEnvironment.getApplication());
        model.requestData(activity, QjVoiceViewModel.TYPE_DAY, null);
        long end = System.currentTimeMillis() + 10_000;
        // Each round runs the paused main looper so the posted value is delivered, then sleeps so
        // the request's background work can go on. After ten seconds the loop gives up and the
        // null check below fails.
        while (model.getResponseData().getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        QjResponseData data = model.getResponseData().getValue();
        assertNotNull("the view model gives the page its list", data);
        assertFalse("the list comes from the back end, not the cache", data.isCacheData());
        assertEquals(QjVoiceViewModel.TYPE_DAY, data.getPlayType());
        QjVideoTodayItemBean today = null;
        QjVideo45DayItemBean month = null;
        // Later items of the same type replace earlier ones, so each variable ends up holding the
        // last match.
        for (CommItemBean item : data.getList()) {
            if (item instanceof QjVideoTodayItemBean) today = (QjVideoTodayItemBean) item;
            if (item instanceof QjVideo45DayItemBean) month = (QjVideo45DayItemBean) item;
        }
        assertNotNull(today);
        assertEquals(CODE, today.areaCode);
        // Two of the three served days reach today's item, while the month item below gets all
        // three.
        assertEquals(2, today.day2List.size());
        assertNotNull(month);
        assertEquals(3, month.day45List.size());
        // Index 1 is the second day, served with max 31, so the days keep their order.
        assertEquals(31, month.day45List.get(1).getMaxTemp());
    }
}
