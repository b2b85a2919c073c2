/*
 * A Robolectric test that copies the example data into a temporary folder, sets the config
 * answer's luckDrawTab to 1 and removes the upgrade check answer. It agrees in the launcher's
 * dialog and follows the started pages until the main page is up. A second main page is then
 * built, and the test finds its single QjCenterBottomTab and clicks the nearest clickable view at
 * or above it. Finally it checks that a QjLuckDrawFragment holding one WebView is attached.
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
import com.module.luckdraw.fragment.QjLuckDrawFragment;

import org.junit.After;
import org.junit.Before;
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
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * The lucky-draw tab: the fetched configuration's `luckDrawTab` turns it on, a later main page shows it through
 * the lucky-draw router service, and tapping it opens QjLuckDrawFragment with the draw's web page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckDrawTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        // The example data is copied so the edits below change only this test's copy.
        Path from = new File("stubs/backend/example-data").toPath();
        Path to = folder.getRoot().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk lists a folder before its contents, so each folder is created before
            // files are copied into it. The root itself relativizes to an empty path and resolves
            // to `to`, which createDirectories accepts even though it already exists.
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
        // Overwrites the copied config answer with one that sets luckDrawTab to 1.
        Files.write(to.resolve("weather/config/fetch.json"),
                "{\"@@data\": {\"globalEntity\": {}, \"switchEntity\": {\"luckDrawTab\": 1}}}".getBytes(StandardCharsets.UTF_8));
        // Files.delete throws NoSuchFileException if the example data has no such file, so the
        // test needs that file to exist.
        Files.delete(to.resolve("upgrade/version/check.json"));
        int port = backend.BackendServer.start(to.toFile(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Each step is 100 ms of real sleep and 500 ms of looper time, so idle(2) runs 4 steps.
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
        // The loop stops at the target page or after 600 steps, which is at most 60 seconds of
        // real sleep. Either way it returns the last page built, which may not be the target.
        for (int i = 0; i < 600 && !target.isInstance(current); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(current).getNextStartedActivity();
            // Intents with no component are skipped; a new page is built only when one is named.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        return current;
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        // The starting view is checked too, and matches are collected in depth-first order.
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    @Test
    public void theLuckDrawTabShowsTheDrawsPage() throws Exception {
        Activity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        idle(1);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // If no dialog was shown, this line throws and the test fails.
        agreement.findViewById(R.id.dialog_confirm_btn_id).performClick();
        follow(launcher, QjMainActivity.class);
        idle(2);

        // A fresh main page, built without an intent, after the first pass through the main page
        // has run.
        Activity main = Robolectric.buildActivity(QjMainActivity.class).setup().get();
        idle(1);
        List<View> tabs = new ArrayList<>();
        collect(main.getWindow().getDecorView(), QjCenterBottomTab.class, tabs);
        assertEquals("the lucky-draw tab", 1, tabs.size());
        View tab = tabs.get(0);
        // Climbs to the first clickable ancestor and stops when the parent is not a View; if none
        // is clickable, the topmost view is clicked.
        while (!tab.isClickable() && tab.getParent() instanceof View) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        idle(2);

        QjLuckDrawFragment draw = null;
        for (Fragment fragment : ((QjMainActivity) main).getSupportFragmentManager().getFragments()) {
            // If more than one QjLuckDrawFragment is attached, the last one found is kept.
            if (fragment instanceof QjLuckDrawFragment) draw = (QjLuckDrawFragment) fragment;
        }
        assertNotNull("the lucky-draw tab's page is up", draw);
        List<View> webViews = new ArrayList<>();
        collect(draw.requireView(), WebView.class, webViews);
        assertEquals(1, webViews.size());
    }
}
