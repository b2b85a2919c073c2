package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.module.panorama.adapter.QjScenicRecommendAdapter;
import com.module.panorama.ui.QjScenicRecommendActivity;
import com.service.panorama.QjPanoramaService;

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

import unnamed.ConfigHolder;
import unnamed.RetrofitManager;
import unnamed.ServiceLocator;

/** The scenic-spot page, opened through the panorama service as the add-city page's scenic row opens it: it lists the back end's spots. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScenicRecommendTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        System.clearProperty("stub.server");
    }

    @Test
    public void listsTheBackEndsSpots() throws Exception {
        File file = new File(folder.getRoot(), "panorama/poi/list.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"@data\": [{\"scenicId\": \"1\", \"scenicName\": \"West Lake\", \"province\": \"Zhejiang\","
                + " \"city\": \"Hangzhou\", \"img\": \"\", \"url\": \"\", \"pid\": \"p1\"}]}").getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjPanoramaService.class).openPanorama(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the service opens a page", intent);
        QjScenicRecommendActivity page = Robolectric.buildActivity(QjScenicRecommendActivity.class, intent).setup().get();
        QjScenicRecommendAdapter adapter = page.scenicRecommendAdapter;
        long end = System.currentTimeMillis() + 10_000;
        while (adapter.getData().isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("West Lake", adapter.getData().get(0).getScenicName());
    }
}
