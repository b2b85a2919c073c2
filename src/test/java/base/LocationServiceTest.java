/*
 * Tests the location service that ServiceLocator returns for OsLocationServerDelegate, with the
 * position coming from the stub.location system properties. The locate helper makes a
 * FragmentActivity, asks for a location and collects every callback in order after one looper
 * pass. With all three properties set, it expects a running result and then a success carrying
 * those values. With none set, the last result has to be a failure without city info.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.bean.OsLocationResultBean;
import com.zalrilor.locationservice.bean.PermissionStatus;
import com.zalrilor.locationservice.service.OsLocationServerDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationCallback;
import unnamed.ServiceLocator;

/** The location job: the location service found through the router reports the position the setting gives. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * Clears all three properties after each test, so the no-position test does not pick up values
     * from the other one.
     */
    @After
    public void clearPosition() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lon");
        System.clearProperty("stub.location.city");
    }

    private List<OsLocationResultBean> locate(OsLocationServerDelegate service) {
        // A fresh activity for each request, because requestLocationFromActivity needs a
        // FragmentActivity to run from.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<OsLocationResultBean> results = new ArrayList<>();
        service.requestLocationFromActivity(activity, new LocationCallback() {
            @Override
            public void onLocationResult(OsLocationResultBean result) {
                results.add(result);
            }
        });
        // Runs the work the request posted, so the results list is complete when it is returned.
        ShadowLooper.idleMainLooper();
        return results;
    }

    @Test
    public void reportsThePositionTheSettingGives() {
        // Values are strings and come back unchanged, e.g. latitude "39.9042" is compared as text,
        // not as a number.
        System.setProperty("stub.location.lat", "39.9042");
        System.setProperty("stub.location.lon", "116.4074");
        System.setProperty("stub.location.city", "Beijing");
        OsLocationServerDelegate service = ServiceLocator.getInstance().getService(OsLocationServerDelegate.class);
        assertNotNull("the router finds the location service", service);

        List<OsLocationResultBean> results = locate(service);
        // Exactly two callbacks: LOCATION_RUNNING first, then the final LOCATION_SUCCESS.
        assertEquals(2, results.size());
        assertEquals(LocationStatus.LOCATION_RUNNING, results.get(0).getLocationStatus());
        OsLocationResultBean done = results.get(1);
        assertEquals(LocationStatus.LOCATION_SUCCESS, done.getLocationStatus());
        assertEquals(PermissionStatus.PERMISSION_GRANTED, done.getPermissionStatus());
        assertEquals("39.9042", done.getLocationCityInfo().getLatitude());
        assertEquals("116.4074", done.getLocationCityInfo().getLongitude());
        assertEquals("Beijing", done.getLocationCityInfo().getCity());
        // The service also keeps the final result, so getLocationResult later returns the success.
        assertEquals(LocationStatus.LOCATION_SUCCESS, service.getLocationResult().getLocationStatus());
    }

    @Test
    public void failsWithoutAPosition() {
        OsLocationServerDelegate service = ServiceLocator.getInstance().getService(OsLocationServerDelegate.class);
        List<OsLocationResultBean> results = locate(service);
        // Only the last result is checked, as the number of in-between reports is not fixed here.
        OsLocationResultBean last = results.get(results.size() - 1);
        assertEquals(LocationStatus.LOCATION_FAILED, last.getLocationStatus());
        assertNull(last.getLocationCityInfo());
    }
}
