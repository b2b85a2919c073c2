/*
 * Opens the launcher, accepts the agreement dialog, and follows started activities until the main
 * page appears; it then builds a fresh main page. On that page it finds the QjCenterBottomTab,
 * climbs to its nearest clickable ancestor, and clicks it. It then finds the QjVideoFragment among
 * the main page's fragments, lays out its view at 1080x1920, and reads the visible text for a
 * weather title and a farming title.
 */
package news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.widget.QjCenterBottomTab;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.module.video.fragment.QjVideoFragment;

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
import java.util.concurrent.TimeUnit;

/**
 * The video tab: the configuration the main page fetches on a first start turns it on, a later main page shows it,
 * and tapping it shows the back end's weather and farming videos (QjVideoServiceImpl, QjVideoFragment).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoTabTest {

    @Before
    public void startBackend() throws Exception {
        // The start.data property lets a run point the back end at another data directory.
        File data = new File(System.getProperty("start.data", "stubs/backend/example-data"));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Two rounds per second of a 100 ms sleep plus 500 ms of looper time; idle(2) is four rounds,
     * 400 ms of real time and 2 s of looper clock.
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
     * Returns the first view that is an instance of type, in depth-first order, searching
     * invisible views too; returns null when there is none.
     */
    private static View findByType(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByType(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectText(View view, StringBuilder out) {
        // A view that is not VISIBLE skips its whole subtree, so text from hidden tab pages is
        // left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out);
        }
    }

    @Test
    public void theVideoTabShowsTheBackEndsVideos() throws Exception {
        Activity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        idle(1);
        // getLatestDialog returns the last dialog shown; after a second of looper time the
        // agreement dialog is expected to be that one.
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.dialog_confirm_btn_id).performClick();
        follow(launcher, QjMainActivity.class);
        // Two seconds of looper time after reaching the main page give the first start's
        // configuration fetch time to complete.
        idle(2);

        // the main page opened again (all hidden preference keys share one slot, so a full later start may
        // find the agreement flag overwritten by the main page's own writes)
        Activity main = Robolectric.buildActivity(QjMainActivity.class).setup().get();
        idle(1);
        View tab = findByType(main.getWindow().getDecorView(), QjCenterBottomTab.class);
        assertNotNull("the main page shows the video tab", tab);
        // The tab view itself may not take clicks, so the loop climbs to the nearest clickable
        // ancestor. If none is clickable, the climb stops at the top of the tree and that view is
        // clicked.
        while (!tab.isClickable() && tab.getParent() instanceof View) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        idle(3);

        QjVideoFragment video = null;
        // If several QjVideoFragment instances are present, the last one in the fragment list is
        // kept.
        for (Fragment fragment : ((QjMainActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QjVideoFragment) video = (QjVideoFragment) fragment;
        }
        assertNotNull("the video tab's page is up", video);
        // requireView throws if the fragment has no view yet; the layout below gives its list rows
        // a size so they are bound.
        View root = video.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        // The whole collected text is the failure message, so a failure shows what the tab
        // displayed.
        assertTrue(text.toString(), text.indexOf("早间天气") >= 0);
        assertTrue(text.toString(), text.indexOf("冬小麦防冻") >= 0);
    }
}
