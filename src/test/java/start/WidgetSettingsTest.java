/*
 * Robolectric tests that open the page behind the /main/deskPlugIn route against a stub back end,
 * then check the 4x1 widget's transparency seek bar and the add buttons on the widget settings
 * pages. Before each test the stub server is started and its URL is put in the stub.server system
 * property, and after each test that property is cleared. open() resolves the route from a
 * throwaway host activity and builds whatever page the route started. fourByOne() then finds the
 * 4x1 settings fragment on that page.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dravato.main.R;
import com.dravato.main.modules.desktoptools.fragment.QjAppWidget4X1SetFragment;
import com.dravato.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import unnamed.ServiceLocator;

/** The desktop widget settings page (route /main/deskPlugIn): the 4x1 widget's transparency changes and is kept. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WidgetSettingsTest {

    @Before
    public void startBackend() throws Exception {
        // The URL below uses the port returned here, not the 0 passed in, so the app's requests go
        // to this server.
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        // Clearing the property keeps this test's server URL from reaching a later test.
        System.clearProperty("stub.server");
    }

    private static ActivityController<? extends Activity> open() throws Exception {
        // The plain Activity exists only as the context to navigate from; Robolectric records the
        // started intent instead of launching a page.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().build("/main/deskPlugIn").navigation(host);
        // getNextStartedActivity returns the recorded intent, or null when the route started
        // nothing.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the route opens the widget settings page", intent);
        // The page class comes from the intent's component name, and the intent itself is passed
        // so the page receives its extras.
        ActivityController<? extends Activity> page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // The looper is paused, so the page's queued work has to be run here before callers search
        // its fragments.
        MainPageTest.idle(1);
        return page;
    }

    private static QjAppWidget4X1SetFragment fourByOne(Activity page) {
        // Only fragments held directly by the activity's fragment manager are searched, and the
        // first 4x1 fragment found is returned.
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof QjAppWidget4X1SetFragment) {
                return (QjAppWidget4X1SetFragment) f;
            }
        }
        // Fails the test with this message when no 4x1 fragment is attached.
        throw new AssertionError("the 4x1 widget's settings are shown");
    }

    @Test
    public void transparencyChangesTheWidgetPreviewAndIsKept() throws Exception {
        ActivityController<? extends Activity> first = open();
        QjAppWidget4X1SetFragment settings = fourByOne(first.get());
        settings.seekBar.setProgress(70);
        assertEquals("70", settings.currentProgress.getText().toString());
        // Worked value: progress 70 gives (100 - 70) / 100f * 255 = 76.5, and the int cast makes
        // 76, so a higher progress means a more transparent preview.
        assertEquals((int) ((100 - 70) / 100f * 255), settings.effectRl.getBackground().getAlpha());
        // The first page is destroyed before reopening, so the second page can only show 70 if the
        // value was stored.
        first.pause().stop().destroy();

        QjAppWidget4X1SetFragment again = fourByOne(open().get());
        assertEquals("the transparency is kept", 70, again.seekBar.getProgress());
    }

    private static int pinned(Class<?> receiver) {
        // Counting the pinned widget ids per receiver shows which widget size a click pinned.
        AppWidgetManager widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        return widgets.getAppWidgetIds(new ComponentName(RuntimeEnvironment.getApplication(), receiver)).length;
    }

    @Test
    public void eachPagesAddButtonPinsItsOwnWidget() throws Exception {
        // Marks pinning as supported on the shadowed widget manager; the pinned counts below rely
        // on this.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        FragmentActivity page = (FragmentActivity) open().get();
        fourByOne(page).getView().findViewById(R.id.add_widget_tv).performClick();
        assertEquals("the 4x1 page pins the 4x1 widget", 1, pinned(QjAppWidget4X1Receiver.class));

        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(3);
        MainPageTest.idle(1);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof QjAppWidget5X2SetFragment) {
                f.getView().findViewById(R.id.add_widget_tv).performClick();
            }
        }
        assertEquals("the 5x2 page pins the 5x2 widget", 1, pinned(QjAppWidget5X2Receiver.class));
        // Checks that neither click pinned the 4x2 widget.
        assertEquals(0, pinned(QjAppWidget4X2Receiver.class));
    }
}
