/*
 * Drives a first run of the app through the location prompt and checks what the city database and
 * the screens end up holding. Setup starts a local back end on a port of its choosing and
 * publishes its address and a fixed position as system properties. Teardown clears the same keys
 * so later tests in the same JVM start without them. The test polls until the located-city message
 * appears. It then checks the database before the page text, because the page's weather needs
 * further idling.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.R;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import user.AgreeStartTest;

/**
 * A new user who agrees gets the home tab's location prompt; confirming locates (the AMap stand-in's position), the
 * back end names the area code, the located city becomes the default city and its page shows its weather; the
 * located-city message then shows the district and address.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocationPromptTest {

    @Before
    public void startBackend() throws Exception {
        // The 0 argument lets the server bind any port, and the port it returns builds the URL, so
        // repeated runs don't depend on one fixed port.
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // These coordinates and names are what the location step reports; the district and street
        // come back in the message checked at the end.
        System.setProperty("stub.location.lat", "39.92");
        System.setProperty("stub.location.lon", "116.41");
        System.setProperty("stub.location.city", "北京市");
        System.setProperty("stub.location.district", "东城区");
        System.setProperty("stub.location.street", "东长安街");
    }

    @After
    public void stopBackend() {
        // Clears every key set in startBackend, so a later test that relies on a property being
        // absent is not affected.
        for (String key : new String[]{"stub.server", "stub.location.lat", "stub.location.lon", "stub.location.city",
                "stub.location.district", "stub.location.street"}) {
            System.clearProperty(key);
        }
    }

    /** The shown dialog holding the view of this id, if any. */
    static Dialog shown(int id) {
        // Scans every dialog Robolectric has recorded as shown and skips those closed since. It
        // returns the first whose content holds the view id, or null when none does, which callers
        // use both to wait and to assert absence.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    @Test
    public void confirmingThePromptShowsTheLocatedCitysWeather() throws Exception {
        // No idling happens between reaching the main page and the lookup, so the prompt must
        // already be showing.
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        Dialog prompt = shown(R.id.dialog_title);
        assertNotNull("the home tab shows the location prompt", prompt);
        prompt.findViewById(R.id.yes).performClick();
        Dialog message = null;
        // Polls up to 100 idle rounds and stops as soon as the message shows; if it never does,
        // message stays null and the assertion below reports it.
        for (int i = 0; i < 100 && message == null; i++) {
            AddedCityWeatherTest.idle();
            message = shown(R.id.text_location_city);
        }

        // The located city must be stored with the back end's area code and also be the default
        // city, so both lookups return the same code.
        AttentionCityEntity located = QjDBSubDelegateService.getInstance().getLocationedCity();
        assertNotNull("the located city is followed", located);
        assertEquals("101010100", located.getAreaCode());
        assertEquals("101010100", QjDBSubDelegateService.getInstance().getDefaultedCity().getAreaCode());
        assertNotNull("the located-city message shows", message);
        // The expected string is the district and then the street, each followed by the separator
        // that AddedCityWeatherTest.text puts after every text.
        assertEquals("东城区|东长安街|", AddedCityWeatherTest.text(message.findViewById(R.id.root_view1)));
        // Twenty more idle rounds let the weather request finish before the whole window's text is
        // read.
        for (int i = 0; i < 20; i++) AddedCityWeatherTest.idle();
        View page = main.getWindow().getDecorView();
        // The separators on both sides make "27" match only as a whole text, so a value such as
        // 127 would not pass.
        assertTrue("the located city's page shows the back end's temperature",
                AddedCityWeatherTest.text(page).contains("|27|"));
    }
}
