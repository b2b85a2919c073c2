/*
 * Asks the user service for a verified payment from a plain host page and checks that a
 * QjSafetyVerificationFirstDialog is showing afterwards. The test also checks that the dialog
 * holds a view with the given id. No back end is started.
 */
package user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.activity.ComponentActivity;

import com.module.core.pay.widget.dialog.QjSafetyVerificationFirstDialog;
import com.service.user.QjUserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceLocator;
import unnamed.VerificationCallback;

/** A page asking for a verified payment gets the first safety verification dialog from the user service. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SafetyVerificationTest {

    @Test
    public void requestingPaymentShowsTheFirstVerification() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        // The empty anonymous callback overrides nothing, so this test asserts no callback result.
        service.requestPayment(page, new VerificationCallback() {
        });
        // The dialog may be shown through posted work, which runs only when the paused looper is
        // idled.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        assertTrue(dialog instanceof QjSafetyVerificationFirstDialog);
        assertTrue(dialog.isShowing());
        // Looks the view up by its raw numeric id as written. The check passes as long as any view
        // with that id exists in the dialog.
        assertNotNull("it offers the pay channels", dialog.findViewById(2131298701));
    }
}
