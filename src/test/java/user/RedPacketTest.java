/*
 * Opens the red packet page through the router service and checks what it shows for back-end
 * answers. start writes redpacket/info.json into a temporary folder, serves it with BackendServer,
 * publishes the address in "stub.server" and points RetrofitManager at the configured base URL.
 * idleUntil then pumps the paused looper until a condition on the page holds. One test covers the
 * filled page, one the retry view after an error answer, and one the exchange dialog below the
 * minimum.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.module.redpacket.activity.QjRedPacketActivity;
import com.service.redpacket.QjRedPacketService;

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
import java.util.function.BooleanSupplier;

import unnamed.ConfigHolder;
import unnamed.RetrofitManager;
import unnamed.ServiceLocator;

/** The red packet router service opens the red packet page, which shows the back end's packets. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RedPacketTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void start(String info) throws Exception {
        File file = new File(folder.getRoot(), "redpacket/info.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), info.getBytes(StandardCharsets.UTF_8));
        // The server is rooted at the folder root, so requests resolve under redpacket/.
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // Runs after the property is set, so the base URL read from the configuration is taken
        // with the new server in place.
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("stub.server");
    }

    /**
     * Polls for at most 10 s of wall time, each round advancing the looper 100 ms and sleeping 50
     * ms. On timeout it returns quietly, leaving the assertions that follow to report the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static QjRedPacketActivity openThroughTheRouter() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjRedPacketService service = ServiceLocator.getInstance().getService(QjRedPacketService.class);
        assertNotNull(service);
        // Passes an empty string as the second argument, as given.
        service.openRedPacket(host, "");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(QjRedPacketActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(QjRedPacketActivity.class, started).setup().get();
    }

    @Test
    public void showsTheBackEndsRedPackets() throws Exception {
        // currentMoney 12.5, dailyMoney 88 and surplusCount 3 feed the count, todayReceive and
        // remainCount texts. Of the five receiveInfo entries, the first two are marked received.
        start("{\"timestamp\": 1765000000000, \"@data\": {\"configId\": 7, \"currentMoney\": 12.5, \"surplusCount\": 3,"
                + " \"nextReceiveTime\": 1765000000000, \"dailyMoney\": 88, \"paidFlag\": 0, \"exchangeMin\": 30,"
                + " \"receiveInfo\": [{\"money\": 5, \"receive\": 1}, {\"money\": 8, \"receive\": 1}, {\"money\": 6},"
                + " {\"money\": 10}, {\"money\": 20}]}}");
        QjRedPacketActivity page = openThroughTheRouter();
        // Waits until the count shows currentMoney, taken as the sign that the answer has been
        // bound.
        idleUntil(() -> "12.5".contentEquals(page.binding.count.getText()));

        assertEquals("12.5", page.binding.count.getText().toString());
        assertEquals("88", page.binding.todayReceive.getText().toString());
        assertEquals("3", page.binding.remainCount.getText().toString());
        assertEquals(View.VISIBLE, page.binding.content.getVisibility());
        // the first packets were received: their money shows
        assertEquals("8", ((android.widget.TextView) page.binding.packetTwo.findViewById(
                com.module.redpacket.R.id.packet_money)).getText().toString());
    }

    @Test
    public void noPacketsShowsTheRetryView() throws Exception {
        // An error body with code 500 and no "@data".
        start("{\"code\": 500, \"msg\": \"no packets\"}");
        QjRedPacketActivity page = openThroughTheRouter();
        idleUntil(() -> page.binding.noDataLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, page.binding.noDataLayout.getVisibility());
        // The retry view replaces the content instead of sitting over it.
        assertEquals(View.GONE, page.binding.content.getVisibility());
    }

    /** Unpaid and under the exchange minimum, exchanging shows what paid and unpaid users need. */
    @Test
    public void exchangingUnderTheMinimumShowsTheDetailDialog() throws Exception {
        // paidFlag 0 with currentMoney 12.5, which is below exchangeMin 30 and above
        // paidExchangeMin 10.
        start("{\"timestamp\": 1765000000000, \"@data\": {\"configId\": 7, \"currentMoney\": 12.5, \"surplusCount\": 3,"
                + " \"dailyMoney\": 88, \"paidFlag\": 0, \"exchangeMin\": 30, \"paidExchangeMin\": 10,"
                + " \"receiveInfo\": [{\"money\": 5, \"receive\": 1}, {\"money\": 8}]}}");
        QjRedPacketActivity page = openThroughTheRouter();
        idleUntil(() -> "12.5".contentEquals(page.binding.count.getText()));
        page.binding.exchange.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the exchange dialog shows", dialog);
        assertTrue(dialog.isShowing());
        // The dialog shows both thresholds as text: paidExchangeMin 10 for paid users and
        // exchangeMin 30 for unpaid ones.
        assertEquals("10", ((TextView) dialog.findViewById(com.module.redpacket.R.id.paid_multi)).getText().toString());
        assertEquals("30", ((TextView) dialog.findViewById(com.module.redpacket.R.id.unpaid_multi)).getText().toString());
    }
}
