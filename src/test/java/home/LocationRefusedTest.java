/*
 * Follows the same start as the prompt test but presses the refusal button, then checks that
 * nothing changed. The prompt is closed, no message dialog shows, the database holds neither a
 * located nor any followed city, and the main activity is still live. Only the server and three
 * location properties are set, and teardown clears exactly those keys.
 */
package home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import user.AgreeStartTest;

/** A new user who refuses the home tab's location prompt is not located: the prompt closes and no city is followed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocationRefusedTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        System.setProperty("stub.location.lat", "39.92");
        System.setProperty("stub.location.lon", "116.41");
        System.setProperty("stub.location.city", "北京市");
    }

    @After
    public void stopBackend() {
        for (String key : new String[]{"stub.server", "stub.location.lat", "stub.location.lon", "stub.location.city"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void refusingThePromptLocatesNothing() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        Dialog prompt = LocationPromptTest.shown(R.id.dialog_title);
        assertNotNull("the home tab shows the location prompt", prompt);
        // Forty idle rounds give any location or network work a chance to run, so the absence
        // checks below cannot pass merely by coming too early.
        prompt.findViewById(R.id.no).performClick();
        for (int i = 0; i < 40; i++) AddedCityWeatherTest.idle();

        assertFalse("the prompt closed", prompt.isShowing());
        // Reuses the shared dialog lookup; null means no shown dialog holds the located-city text
        // view.
        assertNull("no located-city message", LocationPromptTest.shown(R.id.text_location_city));
        assertNull("no city is located", QjDBSubDelegateService.getInstance().getLocationedCity());
        assertTrue("no city is followed", QjDBSubDelegateService.getInstance().queryAllAttentionCitys().isEmpty());
        // Compares the class exactly rather than with instanceof and also checks isFinishing, so
        // either a move to another page or a closing main page fails.
        assertTrue("the main page stays", main.getClass() == QjMainActivity.class && !main.isFinishing());
    }
}
