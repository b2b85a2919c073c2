/*
 * Tests how location permission is asked for, with a local back end started on an empty temporary
 * folder. One test opens the privacy settings page through a route and accepts the page's notice
 * dialog. It then answers the system request it causes with a refusal. The other test drives
 * PermissionManager straight from a bare FragmentActivity: a refusal reaches onDenied, and a
 * permission granted in between reaches onGranted without a new system request.
 */
package base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.dravato.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.ServiceLocator;

/** The permission service (/server/permission): the privacy page's notice asks through it, and a refusal comes back. */
@RunWith(RobolectricTestRunner.class)
public class PermissionServiceTest {
    /**
     * The only permission both tests ask for, so each recorded request must list this name alone.
     */
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(Files.createTempDirectory("perm").toFile(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void privacyPageAsksForLocationThroughItsNoticeAndTakesARefusal() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The route opens the page from the host; the page class is then read back from the
        // started intent.
        ServiceLocator.getInstance().build("/main/PrivacySetting").navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Cast to FragmentActivity because the test later looks in its fragment manager.
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();

        page.findViewById(R.id.item_privacy_location).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the page's own notice shows first", notice);
        // The page's own notice, with the qj_privacy_location_notice text, comes before any system
        // request.
        assertEquals(page.getString(R.string.qj_privacy_location_notice), shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Robolectric records the permission request instead of showing the system dialog; its
        // request code is needed to answer it.
        PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertNotNull("going on asks the system", asked);
        assertArrayEquals(new String[]{LOCATION}, asked.requestedPermissions);
        // Answers the recorded request as the system would, with the same code and names and a
        // DENIED result for the one permission.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // After a refusal, no fragment is left under the "unnamed.PermissionHelper" tag, so the
        // request has ended.
        assertNull("the refusal ends the request", page.getSupportFragmentManager().findFragmentByTag("unnamed.PermissionHelper"));
        // The refusal does not grant anything; in Robolectric a permission stays denied until
        // grantPermissions is called.
        assertEquals(PackageManager.PERMISSION_DENIED, page.checkSelfPermission(LOCATION));
    }

    @Test
    public void refusalReachesOnDeniedAndAHeldPermissionIsNotAskedAgain() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        // Records each outcome in order, so one list shows both the refusal and the later grant.
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                results.add("granted");
            }

            @Override
            public void onDenied() {
                results.add("denied");
            }
        };
        PermissionManager.getInstance().requestPermissions(page, callback, LOCATION);
        ShadowLooper.idleMainLooper();
        PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // A refusal reaches onDenied only, and exactly once.
        assertEquals(List.of("denied"), results);

        // Granted on the application, so checkSelfPermission now reports it held without any
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        PermissionManager.getInstance().requestPermissions(page, callback, LOCATION);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("denied", "granted"), results);
        // The same recorded request is still the last one, so the second call answered from the
        // held permission and asked the system nothing.
        assertSame("a held permission is not asked again", asked, shadowOf(page).getLastRequestedPermission());
    }
}
