/*
 * Tests the font size page: the app starts with the normal font, and choosing the big font and
 * confirming it in a dialog turns the app's font setting to big. A page opened again then shows
 * the big font checked. It also checks the enter animation set up by the page's base activity.
 */
package city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.RadioButton;

import com.component.modifycity.R;
import com.component.modifycity.mvp.ui.activity.QjFontSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FontScaleSetting;

/** The font size page: choosing the big font and confirming it changes the app's font setting, which stays. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FontSettingTest {

    /**
     * Sets up the page and runs the main looper, so its posted work is done before the radio
     * buttons are read.
     */
    private static QjFontSettingActivity open() {
        QjFontSettingActivity page = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void confirmingTheBigFontChangesTheSetting() {
        // The setting must be normal at the start. The test sets it to big and does not set it
        // back.
        assertFalse(FontScaleSetting.Companion.getInstance().isBigFont());
        QjFontSettingActivity page = open();
        assertEquals("the page opens as its base activity sets it up", com.comm.common_sdk.R.anim.rig_slide_in_left,
                shadowOf(page).getPendingTransitionEnterAnimationResourceId());
        assertTrue("the normal font is checked", ((RadioButton) page.findViewById(R.id.button_select_normal)).isChecked());

        page.findViewById(R.id.button_select_big).performClick();
        // The confirm button alone does not change the setting: it opens a dialog, and that
        // dialog's confirm button commits the change.
        page.findViewById(R.id.font_setting_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the page asks to confirm the change", dialog);
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FontScaleSetting.Companion.getInstance().isBigFont());
        // A second page is opened to show that the choice was kept, not merely shown on the first
        // page.
        assertTrue("the page shows the big font checked when opened again",
                ((RadioButton) open().findViewById(R.id.button_select_big)).isChecked());
    }
}
