/*
 * Starts a local back end on a data folder, runs the agreement flow into QjMainActivity and checks
 * that one of the main activity's top-level fragments is a QjHomeFragment. The data folder comes
 * from the start.data system property, and defaults to the repository's example data.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.main.vpfragment.QjHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import user.AgreeStartTest;

/** From the app's first start (agreeing), the main page's pager holds the home tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTabTest {

    @Before
    public void startBackend() throws Exception {
        // Setting start.data lets the same test run against another data folder.
        File data = new File(System.getProperty("start.data", "stubs/backend/example-data"));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void theMainPageShowsTheHomeTab() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        assertEquals(QjMainActivity.class.getName(), main.getClass().getName());
        boolean home = false;
        // Only the activity's own fragment manager is searched, not child managers; the flag turns
        // true if any fragment matches.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            home |= fragment instanceof QjHomeFragment;
        }
        assertTrue("the pager holds the home tab", home);
    }
}
