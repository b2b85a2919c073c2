/*
 * Checks the panorama pay layout's member flag as pay events reach it. The layout is created
 * through the panorama web service on a bare activity and starts as a non-member. After an event
 * whose flag is left at its default it is still a non-member, with the retained panel hidden. It
 * becomes a member once an event with flag set to true arrives. The failing event is sent first,
 * because nothing shown here sets the flag back to false after a success.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.common.webviewservice.OsWebPanoramaService;
import com.module.panorama.widget.QjWebPanoramaPayLayout;
import com.service.user.event.QjPayEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceLocator;

/** The scenic-spot page's pay layout, from the panorama web service: unpaid, the members' content stays closed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PanoramaPayLayoutTest {
    @Test
    public void thePayLayoutStaysClosedUntilAPaymentSucceeds() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        OsWebPanoramaService service = ServiceLocator.getInstance().getService(OsWebPanoramaService.class);
        // The cast fails the test if the service returns any layout type other than
        // QjWebPanoramaPayLayout.
        QjWebPanoramaPayLayout layout = (QjWebPanoramaPayLayout) service.createPayLayout(page, null, "");
        ShadowLooper.idleMainLooper();
        assertFalse(layout.is_member);

        QjPayEvent failed = new QjPayEvent();
        layout.onOsPayEvent(failed);
        assertFalse(layout.is_member);
        assertEquals(View.GONE, layout.binding.parentRetain.getVisibility());

        QjPayEvent paid = new QjPayEvent();
        paid.flag = true;
        layout.onOsPayEvent(paid);
        assertTrue(layout.is_member);
    }
}
