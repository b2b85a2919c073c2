/*
 * Drives the signed-in user's order list end to end. Each test writes JSON answers into a
 * temporary data folder, starts BackendServer on it and points the "stub.server" system property
 * at its port. It then signs in through the login activity, asks the user service's openVipPage to
 * start the order list, and builds that activity from the captured intent. Answers come back off
 * the main thread, so idle alternates paused-looper steps with real sleeps. The property is
 * cleared after each test so the address does not leak into the next one.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.config.bean.SwitchEntity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.user.R;
import com.module.core.user.activity.QjLoginActivity;
import com.service.user.QjUserService;
import com.service.user.bean.QjUserCenter;
import com.module.core.user.event.QjAuthEvent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.EntityCache;
import unnamed.LocalStorage;
import unnamed.ServiceLocator;

/** The signed-in user's orders (QjOrderListActivity, opened by the user service) come from the back end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderListTest {
    private static final String USER = "{\"@data\": {\"id\": \"u1\", \"token\": \"t1\", \"nickName\": \"Li\", \"visitor\": false}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Arguments come in pairs: a path relative to the data folder, then its content. An odd count
     * throws ArrayIndexOutOfBoundsException at files[i + 1]. Port 0 is passed and the port
     * actually used is taken from the return value.
     */
    private void startBackend(String... files) throws Exception {
        // TemporaryFolder.newFolder throws if "data" already exists, so this may run only once per
        // test.
        File data = folder.newFolder("data");
        for (int i = 0; i < files.length; i += 2) {
            File file = new File(data, files[i]);
            // Creates parent folders for nested paths such as "user/orders.json".
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * idle(3) runs 12 rounds, each advancing the main looper by 250 ms and sleeping 50 ms of real
     * time. That is 3 s of looper time and about 0.6 s of wall time, which lets background replies
     * post back to the main thread.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Signs in the way the sign-in page does when WeChat hands back a code. */
    static void signIn() throws Exception {
        Robolectric.buildActivity(QjLoginActivity.class).setup();
        // The same code is stored under LocalStorage.key and carried in the event posted next.
        LocalStorage.save(LocalStorage.key, "code-1");
        EventBus.getDefault().post(new QjAuthEvent("code-1", "", true));
        // Gives the login request to user/login.json time to finish before the signed-in check.
        idle(3);
        assertTrue("signed in", QjUserCenter.getInstance().isLogin());
    }

    /** Signs in, then opens the order list. */
    private static QjOrderListActivity openOrders() throws Exception {
        signIn();
        // A plain host activity: Robolectric records the intent that openVipPage starts instead of
        // launching it, so getNextStartedActivity can return it.
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openVipPage(page);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the order list opens", next);
        assertEquals(QjOrderListActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent passes along any extras the user service put on it.
        Activity orders = Robolectric.buildActivity(QjOrderListActivity.class, next).setup().get();
        idle(3);
        return (QjOrderListActivity) orders;
    }

    @Test
    public void listsTheOrders() throws Exception {
        startBackend("user/login.json", USER,
                "user/orders.json", "{\"@data\": [{\"orderNo\": \"o1\", \"orderFlag\": \"1\", \"commodityName\": \"A\", \"payPrice\": \"9.9\"}]}");
        QjOrderListActivity orders = openOrders();
        assertEquals(View.VISIBLE, orders.binding.recyclerview.getVisibility());
        // orders.json holds one order, so the adapter reports exactly one item.
        assertEquals(1, orders.binding.recyclerview.getAdapter().getItemCount());
    }

    /** A row that showed an order's express button, bound again to an unpaid order, shows the continue-pay button. */
    @Test
    public void aRowReboundToAnUnpaidOrderShowsContinuePay() throws Exception {
        // Position 0 is an order with orderFlag "2" and an address. Position 1 has orderFlag "0",
        // the unpaid order of the test name.
        startBackend("user/login.json", USER, "user/orders.json", "{\"@data\": [{\"orderNo\": \"o1\", \"orderFlag\": \"2\","
                + " \"orderType\": \"\", \"address\": \"Road 1\"}, {\"orderNo\": \"o2\", \"orderFlag\": \"0\", \"orderType\": \"\"}]}");
        // the config turns WeChat pay on
        SwitchEntity switches = new SwitchEntity();
        // Saved to EntityCache before the list opens, so the switch is already stored when rows
        // bind.
        switches.aosw = 1;
        EntityCache.getInstance().saveSwitchEntity(switches);
        QjOrderListActivity orders = openOrders();
        RecyclerView list = orders.binding.recyclerview;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 1);
        TextView button = row.itemView.findViewById(R.id.order_pay_continue);
        assertEquals(orders.getString(R.string.qj_order_pay_continue), button.getText().toString());
        // Text and colour are both checked, so a row that keeps its earlier colour still fails.
        assertEquals(orders.getResources().getColor(R.color.qj_save_money_red), button.getCurrentTextColor());
    }

    @Test
    public void noOrdersShowsTheEmptyState() throws Exception {
        // "data" without "@" and an empty string: the answer carries no orders.
        startBackend("user/login.json", USER, "user/orders.json", "{\"data\": \"\"}");
        QjOrderListActivity orders = openOrders();
        assertEquals(View.VISIBLE, orders.binding.noDataLayout.getVisibility());
        // isShown and a positive height prove the layout is laid out on screen, not only flagged
        // VISIBLE inside a hidden parent.
        assertTrue("the empty state is on screen", orders.binding.noDataLayout.isShown() && orders.binding.noDataLayout.getHeight() > 0);
    }
}
