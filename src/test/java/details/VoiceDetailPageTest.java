/*
 * Starts the voice detail activity with a plain explicit intent against a stub server that serves
 * two days for one area code, set up once for the class. The test sets the area code on the shared
 * context holder first. It then waits for the fragment's recycler view to list at least two items,
 * lets the list bind, and checks the today holder and the back button.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravato.weather.R;
import com.dravato.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.dravato.weather.business.voice.mvp.ui.QjVoiceDetailActivity;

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

/** The voice detail page, started as the home page's voice entry starts it: it lists the shown city's items from the back end and shows today's. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoiceDetailPageTest {
    private static final String CODE = "101010100";

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        String days = "[{\"date\": 1748707200000, \"temp\": {\"avg\": 25, \"max\": 29, \"min\": 20}},"
                + "{\"date\": 1748793600000, \"temp\": {\"avg\": 26, \"max\": 31, \"min\": 21}}]";
        // The day list is gzip-compressed and Base64-encoded inline; the stream closes before
        // toByteArray so the compressed data is complete, and NO_WRAP keeps the text on one line
        // in the JSON string.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(days.getBytes(StandardCharsets.UTF_8));
        }
        // Named after CODE, the area code the test puts on the context holder.
        File dir = new File(folder.getRoot(), "weather-mock/areaCode");
        dir.mkdirs();
        Files.write(new File(dir, CODE + ".json").toPath(), ("{\"data\": {\"d45_weather\": \""
                + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP) + "\"}}").getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void thePageListsTheShownCitysItems() throws Exception {
        // Points the shared client at the config's base URL after the class set-up has set
        // stub.server.
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        AppContextHolder2.getInstance().setAreaCode(CODE); // as the home page does for the city it shows
        AppContextHolder2.getInstance().setCityName("Beijing");
        // No extras are added; the page must still show its back button, as the last assertion
        // checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjVoiceDetailActivity.class);
        QjVoiceDetailActivity page = Robolectric.buildActivity(QjVoiceDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.voice_frgt_recyclerview);
        assertNotNull("the voice detail fragment is shown", list);
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds; a count of 2 or more is the sign that the back end's items
        // arrived.
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("the back end's items are listed", list.getAdapter().getItemCount() >= 2);
        // Another half second lets the list bind its rows, so the today holder can exist.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNotNull("today's item is shown", ((QjVoiceFragmentAdapter) list.getAdapter()).getVideoTodayHolder());
        assertEquals("opened as a page, it has its back button", View.VISIBLE,
                page.findViewById(R.id.home_weather_new_back).getVisibility());
    }
}
