/*
 * Drives QjActivityVoiceSettingActivity through a view binding attached to its on-screen views and
 * checks the auto play switch. Turning it on shows the choices block and stores EVERY_DAY; turning
 * it off hides the block and stores NOT_USE, both in the UpgradeSettings singleton. The repeat row
 * then opens a dialog with a seven-day list, and picking the third day and confirming leaves one
 * kept item with index 2.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.voicebroadcast.R;
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding;
import com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.SelectItem;
import unnamed.UpgradeSettings;
import unnamed.UpgradeState;

/** Voice settings: turning auto play on shows its two choices, off hides them and stores "not used"; the repeat row's day dialog keeps the picked day. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoiceSettingTest {

    @Test
    public void autoPlaySwitchShowsItsChoices() {
        Activity page = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // Binds to the activity's existing root view, so the binding's fields are the views on
        // screen rather than a freshly inflated copy.
        QjActivityVoiceSettingBinding binding = QjActivityVoiceSettingBinding.bind(content.getChildAt(0));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.layoutAutoVoicePlay.getVisibility());
        assertFalse(binding.switchNotUse.switchButton.isChecked());

        binding.switchNotUse.switchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(binding.switchNotUse.switchButton.isChecked());
        assertEquals(View.VISIBLE, binding.layoutAutoVoicePlay.getVisibility());
        // The first tap stores EVERY_DAY in the UpgradeSettings singleton, and the second tap
        // below replaces it with NOT_USE.
        assertEquals("turning auto play on keeps every day", UpgradeState.EVERY_DAY, UpgradeSettings.getInstance().getUpgradeType());

        binding.switchNotUse.switchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.layoutAutoVoicePlay.getVisibility());
        assertEquals(UpgradeState.NOT_USE, UpgradeSettings.getInstance().getUpgradeType());

        // the repeat row opens the day dialog; the picked day is kept
        ((View) binding.textRepeatTime.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the repeat row opens the day dialog", dialog != null && dialog.isShowing());
        RecyclerView days = dialog.findViewById(R.id.rv_read_content);
        // No window lays out the dialog's list here, so it is measured and given 1000 by 200
        // bounds to create child views; without this, getChildAt returns null.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 200);
        assertEquals(7, days.getAdapter().getItemCount());
        // The third row, laid out from position 0, is the one the kept list must later report as
        // index 2.
        days.getChildAt(2).performClick();
        // The checks below require this button to close the dialog and save the picked day.
        dialog.findViewById(R.id.btn_reset).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        List<SelectItem> kept = UpgradeSettings.getInstance().getUpgradeList();
        assertEquals(1, kept.size());
        assertEquals(2, kept.get(0).getIndex());
    }
}
