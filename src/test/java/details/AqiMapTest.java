/*
 * Opens the AQI map page through its launch method from a host activity, with stations parsed from
 * JSON and a fixed centre, then reads the map fragment found by its container id. One test checks
 * the map object, the refresh button, and that the title's back button finishes the page. The
 * other records finished camera moves, sets location system properties, toggles my-location off
 * and on, and expects the first finished move to land on those coordinates.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.dravato.weather.R;
import com.dravato.weather.business.airquality.bean.QjAqiPositionBean;
import com.dravato.weather.business.aqimap.QjAqiMapFragment;
import com.dravato.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The AQI map page, opened the way the air quality page opens it, shows the map stand-in. (The stations and the
 * centre it is given don't reach its map fragment: the fragment's argument keys are hidden strings, all empty.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AqiMapTest {

    /**
     * Two stations with name, distance, AQI and coordinates. The JSON keys must match
     * QjAqiPositionBean's fields for Gson to fill them.
     */
    private static final String STATIONS = "[{\"station\":\"Wanshou\",\"distance\":\"2.1km\",\"aqi\":58,\"lat\":39.87,\"lon\":116.35},"
            + "{\"station\":\"Dongsi\",\"distance\":\"4.0km\",\"aqi\":112,\"lat\":39.93,\"lon\":116.42}]";

    /**
     * The centre is passed as the strings "39.90" and "116.40"; one second of looper time after
     * setup lets the map fragment attach.
     */
    private static QjAqiMapActivity open(ArrayList<QjAqiPositionBean> stations) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjAqiMapActivity.launch(host, stations, "39.90", "116.40");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the map page is started", intent);
        QjAqiMapActivity page = Robolectric.buildActivity(QjAqiMapActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    @Test
    public void thePageShowsTheMapAndItsBackButtonClosesIt() {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // QjAqiPositionBean elements rather than maps.
        ArrayList<QjAqiPositionBean> stations = new Gson().fromJson(STATIONS,
                new TypeToken<ArrayList<QjAqiPositionBean>>() {
                }.getType());
        QjAqiMapActivity page = open(stations);
        // The map fragment is looked up by its container id, fragmentWidget.
        QjAqiMapFragment map = (QjAqiMapFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragmentWidget);
        assertNotNull("the map is shown", map);
        assertNotNull("over the map stand-in", map.mapView.getMap());
        assertEquals(View.VISIBLE, map.ivAqiMapRefresh.getVisibility());
        page.findViewById(R.id.ivTitleBack).performClick();
        // isFinishing turns true as soon as finish is called, so no looper idle is needed before
        // the check.
        assertTrue("back closes the page", page.isFinishing());
    }

    @Test
    public void turningMyLocationOnMovesTheMapThere() {
        // An empty station list is enough, since this test only follows the camera.
        QjAqiMapActivity page = open(new ArrayList<>());
        QjAqiMapFragment map = (QjAqiMapFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragmentWidget);
        AMap aMap = map.mapView.getMap();
        ArrayList<CameraPosition> moves = new ArrayList<>();
        // Only finished camera changes are recorded; the in-progress callback does nothing.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                moves.add(position);
            }
        });
        // The location is supplied through these system properties. The finally block clears them
        // even if the toggle throws, so no later test inherits them.
        System.setProperty("stub.location.lat", "39.92");
        System.setProperty("stub.location.lon", "116.41");
        try {
            // Disabling first makes the following enable a real change even if my-location was
            // already on.
            aMap.setMyLocationEnabled(false);
            aMap.setMyLocationEnabled(true);
            // Idling lets the location update and the resulting camera move run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            System.clearProperty("stub.location.lat");
            System.clearProperty("stub.location.lon");
        }
        assertTrue("the map moves", !moves.isEmpty());
        // The first finished move must land on 39.92, 116.41, within 1e-6 degrees.
        assertEquals(39.92, moves.get(0).target.latitude, 1e-6);
        assertEquals(116.41, moves.get(0).target.longitude, 1e-6);
    }
}
