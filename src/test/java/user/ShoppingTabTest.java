/*
 * Runs the app from its launcher against the example back end. It confirms the agreement dialog,
 * follows the started activities to QjMainActivity, then builds a second main page. On that page
 * it finds the QjCenterBottomTab views by walking the view tree, clicks the second tab, finds the
 * QjShoppingFragment among the fragments and checks that its only WebView loaded the server's root
 * URL. BackendServer is started and "stub.server" is set before each test and cleared after.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.dravato.main.modules.widget.QjCenterBottomTab;
import com.module.shopping.fragment.QjShoppingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The shopping tab: the configuration the main page fetches on a first start turns it on (`shoppingTab`), a
 * later main page shows it through the shopping router service (QjShoppingServiceImpl), and tapping it opens
 * QjShoppingFragment, whose web page is the back end's shop.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShoppingTabTest {
    /**
     * The server's root URL, kept so the shop's loaded URL can be compared with it.
     */
    private String server;

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        server = "http://127.0.0.1:" + port + "/";
        System.setProperty("stub.server", server);
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * idle(1) runs 2 rounds of 100 ms sleep plus 500 ms of looper time.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, Class<? extends Activity> target) throws Exception {
        Activity current = from;
        for (int i = 0; i < 600 && !target.isInstance(current); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        return current;
    }

    /**
     * Depth-first and pre-order, the view itself first, so matches are listed in layout order.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    @Test
    public void theShoppingTabShowsTheBackEndsShop() throws Exception {
        Activity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        idle(1);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Accepts the agreement so the launcher can move on toward the main page.
        agreement.findViewById(R.id.dialog_confirm_btn_id).performClick();
        follow(launcher, QjMainActivity.class);
        idle(2);

        // the main page opened again (all hidden preference keys share one slot, so a full later start may
        // find the agreement flag overwritten by the main page's own writes)
        Activity main = Robolectric.buildActivity(QjMainActivity.class).setup().get();
        idle(1);
        List<View> tabs = new ArrayList<>();
        collect(main.getWindow().getDecorView(), QjCenterBottomTab.class, tabs);
        // Exactly two tabs are expected; in pre-order, index 1 is the second one in the layout.
        assertEquals("the video and shopping tabs", 2, tabs.size());
        View tab = tabs.get(1);
        // Climbs to the nearest clickable ancestor, because the click handler may sit on a parent
        // of the tab view.
        while (!tab.isClickable() && tab.getParent() instanceof View) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        idle(2);

        QjShoppingFragment shopping = null;
        // If several fragments matched, the last one in the manager's list would be kept.
        for (Fragment fragment : ((QjMainActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QjShoppingFragment) shopping = (QjShoppingFragment) fragment;
        }
        assertNotNull("the shopping tab's page is up", shopping);
        List<View> webViews = new ArrayList<>();
        collect(shopping.requireView(), WebView.class, webViews);
        assertEquals(1, webViews.size());
        // The shop's web view must load exactly the server's root URL.
        assertEquals(server, shadowOf((WebView) webViews.get(0)).getLastLoadedUrl());
    }
}
