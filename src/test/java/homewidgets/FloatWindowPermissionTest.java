/*
 * Runs the float activity once per answer. It installs a listener in the activity's static
 * callback field, builds the activity and captures the request it starts for a result. It then
 * sets the overlay permission and feeds a result back. The listener writes into the answer field,
 * which each test compares.
 */
package homewidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravato.weather.widget.floatwindow.QjFloatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import unnamed.PermissionListener;

/** The float window's page asks for the overlay permission and reports the answer to its listener, then closes. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowPermissionTest {

    private String answer = "";

    /**
     * Resets answer first so a value left by an earlier run cannot satisfy the check.
     */
    private void run(boolean granted) {
        answer = "";
        QjFloatActivity.callback = new PermissionListener() {
            @Override
            public void onSuccess() {
                answer = "granted";
            }

            @Override
            public void onFail() {
                answer = "refused";
            }
        };
        Activity page = Robolectric.buildActivity(QjFloatActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the page asks the system for the permission", request);
        // The result code is RESULT_OK in both tests, so the overlay setting made here, between
        // request and result, is the only thing that separates granted from refused.
        ShadowSettings.setCanDrawOverlays(granted);
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        assertTrue("the page closes", page.isFinishing());
    }

    @Test
    public void refusedPermissionIsReported() {
        run(false);
        assertEquals("refused", answer);
    }

    @Test
    public void grantedPermissionIsReported() {
        run(true);
        assertEquals("granted", answer);
    }
}
