/*
 * Opens the pay page through the user service's openAddressPage and waits for its product query to
 * fill mCommodityBean. One test uses the example data folder; the other uses a temporary folder
 * holding one product with no prices. open starts BackendServer on the given folder, publishes its
 * address in "stub.server", builds the captured activity and polls until the products arrive. The
 * @After method clears the property.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.module.core.pay.activity.QjPay9Activity;
import com.service.user.QjUserService;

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

import unnamed.ServiceLocator;

/** The pay page the user service opens (QjPay9Activity) lists the example data's products (pay/pay/commodity/query.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PayProductsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Expects data to contain pay/pay/commodity/query.json. Without it the polling ends and the
     * "products came" assertion fails.
     */
    private static QjPay9Activity open(File data) throws Exception {
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openAddressPage(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the pay page opens", next);
        QjPay9Activity page = (QjPay9Activity) Robolectric.buildActivity(QjPay9Activity.class, next).setup().get();
        // At most 12 rounds of 250 ms looper time plus 50 ms sleep, about 3 s of looper time,
        // ending early once mCommodityBean is set.
        for (int i = 0; i < 12 && page.mCommodityBean == null; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNotNull("the products came", page.mCommodityBean);
        return page;
    }

    @Test
    public void listsTheBackEndsProducts() throws Exception {
        // A path relative to the working directory the tests run in.
        QjPay9Activity page = open(new File("stubs/backend/example-data"));
        assertEquals(2, page.mCommodityBean.commodityPriceList.size());
        assertEquals("the default product is picked", "p1", page.mPriceBean.id);
        // Two adapter items are expected for the example data.
        assertEquals("the list shows the products and their rights", 2, page.mAdapter.getItemCount());
    }

    @Test
    public void aProductWithoutPricesStillListsItsRights() throws Exception {
        File data = folder.newFolder("data");
        File file = new File(data, "pay/pay/commodity/query.json");
        file.getParentFile().mkdirs();
        // A single product whose commodityPriceList is empty.
        Files.write(file.toPath(), "{\"@data\": [{\"id\": 1, \"commodityTitle\": \"Weather member\", \"commodityPriceList\": []}]}"
                .getBytes(StandardCharsets.UTF_8));
        QjPay9Activity page = open(data);
        // Even with no prices the adapter has 2 items: one empty price row and the rights row.
        assertEquals("the list shows the empty price row and the rights", 2, page.mAdapter.getItemCount());
    }
}
