/*
 * Checks the path from a switch in the fetched config to the scenic-spot list. The test writes
 * three JSON responses into a temporary folder and starts a back end on it. It points
 * RetrofitManager at the configured base URL, requests the config and waits until GlobalConfig
 * reports the 3D entry as on. Only then does it build the add-city activity, click its scenic row
 * and capture the started intent. The scenic page built from that intent must list the single West
 * Lake spot exactly once, even after two more seconds of looper time.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.module.panorama.adapter.QjScenicRecommendAdapter;
import com.module.panorama.ui.QjScenicRecommendActivity;

import org.junit.After;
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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigHolder;
import unnamed.ConfigManager2;
import unnamed.GlobalConfig;
import unnamed.RetrofitManager;

/** With the back end's config turning the 3D entry on, the add-city page's scenic row opens the scenic-spot page, which lists the back end's spots. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScenicRecommendTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        System.clearProperty("stub.server");
    }

    /**
     * Each round advances the paused main looper by 100 ms of looper time and sleeps 50 ms of real
     * time. Rounds continue until the condition holds or about 10 real seconds pass. A timeout
     * returns silently and leaves the failure to the assertion that follows.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * Parent directories are created first because the back end's response paths are nested.
     */
    private void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theAddCityScenicRowOpensTheSpotsList() throws Exception {
        write("weather/config/fetch.json", "{\"@@data\": {\"globalEntity\": {}, \"switchEntity\": {\"ao3da\": 1}}}");
        write("weather/city/recommend.json", "{\"data\": [{\"tag\": \"hot\", \"tagUrl\": \"\", \"recommendCityList\": ["
                + "{\"areaCode\": \"101010100\", \"name\": \"Beijing\", \"cityType\": 2, \"parentAreaCode\": \"101010000\"}]}]}");
        write("panorama/poi/list.json", "{\"@data\": [{\"scenicId\": \"1\", \"scenicName\": \"West Lake\", \"province\": \"Zhejiang\","
                + " \"city\": \"Hangzhou\", \"img\": \"\", \"url\": \"\", \"pid\": \"p1\"}]}");
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // The base URL is read from the config again after stub.server has been set.
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        ConfigManager2.getInstance().requestConfig(RuntimeEnvironment.getApplication(), null);
        // Waits up to 10 seconds for the config request to turn isOpen3daEnabled on; the add-city
        // page is built only after this.
        idleUntil(GlobalConfig::isOpen3daEnabled);

        QjAddCityActivity addCity = Robolectric.buildActivity(QjAddCityActivity.class).setup().get();
        int rowId = com.component.modifycity.R.id.scenic_3d_more_lin;
        // The row is looked up through the decor view, and the wait covers a list that fills in
        // after setup.
        idleUntil(() -> addCity.getWindow().getDecorView().findViewById(rowId) != null);
        View row = addCity.getWindow().getDecorView().findViewById(rowId);
        assertNotNull("the quick-add list shows the scenic row", row);
        row.performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and the page is built from it.
        Intent intent = shadowOf(addCity).getNextStartedActivity();
        assertNotNull("the row opens a page", intent);
        QjScenicRecommendActivity page = Robolectric.buildActivity(QjScenicRecommendActivity.class, intent).setup().get();
        QjScenicRecommendAdapter adapter = page.scenicRecommendAdapter;
        idleUntil(() -> !adapter.getData().isEmpty());
        assertEquals("West Lake", adapter.getData().get(0).getScenicName());
        // the page asks again as it resumes: its spots are listed once, not once more a page
        long end = System.currentTimeMillis() + 2_000;
        // The condition looks only at the clock, so this keeps the looper running for two seconds
        // whatever the adapter holds.
        idleUntil(() -> System.currentTimeMillis() > end);
        // A size of one means that the request made on resume did not append a second copy of the
        // spot.
        assertEquals(1, adapter.getData().size());
    }
}
