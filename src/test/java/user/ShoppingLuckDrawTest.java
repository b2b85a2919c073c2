/*
 * Starts BackendServer on a temporary folder holding pay/pay/commodity/list.json and publishes its
 * address in "stub.server". It then calls the shopping service's showLuckDrawDialog from a
 * FragmentActivity, passing a callback that records the reported outcome. The loop pumps the
 * looper until that callback fires. The test requires the reported value to be false and no dialog
 * to have been created.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.service.shopping.QjShoppingService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.ResultCallback;
import unnamed.ServiceLocator;

/**
 * The shopping service's lucky-draw dialog, as the home popup queue opens it: it refreshes the rights, fetches the
 * back end's goods and asks for its ads; the ads never fill, so it shows nothing and reports that it did not show.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShoppingLuckDrawTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void withNoAdItShowsNothingAndSaysSo() throws Exception {
        File goods = new File(folder.newFolder("data"), "pay/pay/commodity/list.json");
        goods.getParentFile().mkdirs();
        Files.write(goods.toPath(), "{\"@data\": [{\"uuid\": \"g1\", \"commodityName\": \"umbrella\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        // Roots the server at the same "data" folder created above, reached again through
        // folder.getRoot().
        int port = backend.BackendServer.start(new File(folder.getRoot(), "data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");

        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjShoppingService service = ServiceLocator.getInstance().getService(QjShoppingService.class);
        assertNotNull("the shopping service is found", service);
        // A one-element array lets the anonymous callback write the result. null means the
        // callback has not fired yet.
        Boolean[] shown = {null};
        service.showLuckDrawDialog(page, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                shown[0] = isSuccess;
            }
        });
        // At most 100 rounds of 100 ms sleep plus 500 ms looper time, about 10 s of wall time and
        // 50 s of looper time, ending once the callback has reported.
        for (int i = 0; i < 100 && shown[0] == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        // Comparing with Boolean.FALSE also fails when the callback never fired and the value is
        // still null.
        assertEquals("the flow ends unshown", Boolean.FALSE, shown[0]);
        assertNull("no dialog", ShadowDialog.getLatestDialog());
    }
}
