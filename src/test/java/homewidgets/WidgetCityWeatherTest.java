/*
 * Places one widget of each of five sizes, each with its own receiver and layout, before the app
 * starts. It then accepts the agreement, stores a default city with area code 101010100, and
 * follows the launcher to the main page. After that it polls each widget's day-temperature text
 * until the text starts with "27" or about ten seconds pass. Before each test the stub back end
 * starts on the example data and its address goes into stub.server; after each test the property
 * is cleared.
 */
package homewidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.TextView;

import com.dravato.main.R;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;

import user.AgreeStartTest;

/**
 * The desktop widgets of every size, placed before the app starts, show the default city's weather once the main
 * page has asked the back end for it (weather-mock/areaCode/101010100.json: 27 degrees).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WidgetCityWeatherTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        // Clearing the property keeps a later test from picking up this test's server address.
        System.clearProperty("stub.server");
    }

    @Test
    public void everyWidgetShowsTheDefaultCitysTemperature() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // receivers and layouts are parallel arrays: index i pairs a receiver class with the
        // layout its widget is created with, and ids[i] holds that widget's id.
        Class<?>[] receivers = {QjAppWidget4X1Receiver.class, QjAppWidget4X2Receiver.class,
                QjAppWidget4X3Receiver.class, QjAppWidget5X1Receiver.class, QjAppWidget5X2Receiver.class};
        int[] layouts = {R.layout.qj_appwidget_4x1, R.layout.qj_appwidget_4x2, R.layout.qj_appwidget_4x3,
                R.layout.qj_appwidget_5x1, R.layout.qj_appwidget_5x2};
        int[] ids = new int[receivers.length];
        for (int i = 0; i < receivers.length; i++) {
            // asSubclass checks at run time that each class is an AppWidgetProvider, which
            // createWidget takes, and throws ClassCastException if it is not.
            ids[i] = widgets.createWidget(receivers[i].asSubclass(android.appwidget.AppWidgetProvider.class), layouts[i]);
        }

        Activity launcher = AgreeStartTest.agree();
        // The city is inserted after the agreement step and before the launcher is followed to the
        // main page, so it is already stored when the main page asks for weather.
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("Beijing");
        // 1 marks this city as the default one, and the widgets show the default city's weather.
        city.setIsDefault(1);
        QjDBSubDelegateService.getInstance().insertCity(city);
        assertTrue(AgreeStartTest.follow(launcher, QjMainActivity.class) instanceof QjMainActivity);

        for (int i = 0; i < receivers.length; i++) {
            String temperature = "";
            // At most 100 rounds of 100 ms each, about ten seconds per widget. The loop stops
            // early once the text starts with "27". The assertion below still needs exactly "27",
            // so a text such as "27°" ends the wait but fails.
            for (int wait = 0; wait < 100 && !temperature.startsWith("27"); wait++) {
                Thread.sleep(100);
                // The sleep gives work outside the main looper time to finish; idling then runs
                // what that work posted to the main thread.
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                // The view is read again on every pass so that a later widget update is seen.
                TextView view = widgets.getViewFor(ids[i]).findViewById(R.id.qj_appwidget_day_temperature);
                temperature = String.valueOf(view.getText());
            }
            assertEquals(receivers[i].getSimpleName() + " shows the city's temperature", "27", temperature);
        }
    }
}
