package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.module.core.pay.activity.QjPay9Activity;
import com.service.user.QjUserService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceLocator;

/** The pay page the user service opens (QjPay9Activity) lists the example data's products (pay/pay/commodity/query.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PayProductsTest {

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void listsTheBackEndsProducts() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openAddressPage(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the pay page opens", next);
        QjPay9Activity page = (QjPay9Activity) Robolectric.buildActivity(QjPay9Activity.class, next).setup().get();
        for (int i = 0; i < 12 && page.mCommodityBean == null; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNotNull("the products came", page.mCommodityBean);
        assertEquals(2, page.mCommodityBean.commodityPriceList.size());
        assertEquals("the default product is picked", "p1", page.mPriceBean.id);
        assertEquals("the list shows the products and their rights", 2, page.mAdapter.getItemCount());
    }
}
