/*
 * A Robolectric test that serves the example data's coupon list and a sign-in answer from a
 * temporary folder, signs in with OrderListTest.signIn, and asks the user service to open the
 * wallet. It builds the wallet page from the intent the service started and checks the list the
 * page draws. texts() gathers every TextView string under the list, so the assertions find the
 * coupon texts wherever the item layout places them.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.core.pay.activity.QjCouponActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceLocator;

/** The signed-in user's wallet (QjCouponActivity, opened by the user service) lists the back end's coupons. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CouponListTest {
    /**
     * Written as user/login.json, the answer the sign-in step reads.
     */
    private static final String USER = "{\"@data\": {\"id\": \"u1\", \"token\": \"t1\", \"nickName\": \"Li\", \"visitor\": false}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Each second is four steps of 250 ms looper time plus a 50 ms real sleep, which gives the
     * other threads time to get the stub server's answers.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * Walks the views depth first in child order and adds the text of each TextView; views of any
     * other kind add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void listsTheBackEndsTwoCoupons() throws Exception {
        // The example data's two coupons, and a sign-in answer.
        File user = new File(folder.getRoot(), "user");
        user.mkdirs();
        // Only the coupons answer is copied, so this folder holds just the coupon list and the
        // login answer written below.
        Files.copy(new File("stubs/backend/example-data/user/coupons.json").toPath(), new File(user, "coupons.json").toPath());
        Files.write(new File(user, "login.json").toPath(), USER.getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // Sign-in runs after stub.server is set, so it reaches this server.
        OrderListTest.signIn();

        // A plain ComponentActivity is the caller, and the intent the service starts from it is
        // captured below.
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openWalletPage(page);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the wallet opens", next);
        assertEquals(QjCouponActivity.class.getName(), next.getComponent().getClassName());
        QjCouponActivity wallet = Robolectric.buildActivity(QjCouponActivity.class, next).setup().get();
        idle(3);

        RecyclerView list = wallet.findViewById(com.module.core.user.R.id.recyclerview);
        assertEquals(View.VISIBLE, list.getVisibility());
        // getChildCount counts the item views the list has laid out, so 2 means both coupons were
        // bound and shown.
        assertEquals(2, list.getChildCount());
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        // The collected strings are the failure message; contains needs exact whole texts, not
        // parts of longer ones.
        assertTrue(shown.toString(), shown.contains("充值满30元可用") && shown.contains("充值满50元可用"));
        assertTrue(shown.toString(), shown.contains("5") && shown.contains("10"));
    }
}
