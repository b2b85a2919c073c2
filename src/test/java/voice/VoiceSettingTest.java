package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding;
import com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.UpgradeSettings;
import unnamed.UpgradeState;

/** Voice settings: turning auto play on shows its two choices and keeps it on; turning it off hides them and stores "not used". */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoiceSettingTest {

    @Test
    public void autoPlaySwitchShowsItsChoices() {
        Activity page = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        QjActivityVoiceSettingBinding binding = QjActivityVoiceSettingBinding.bind(content.getChildAt(0));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.layoutAutoVoicePlay.getVisibility());
        assertFalse(binding.switchNotUse.switchButton.isChecked());

        binding.switchNotUse.switchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(binding.switchNotUse.switchButton.isChecked());
        assertEquals(View.VISIBLE, binding.layoutAutoVoicePlay.getVisibility());

        binding.switchNotUse.switchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.layoutAutoVoicePlay.getVisibility());
        assertEquals(UpgradeState.NOT_USE, UpgradeSettings.getInstance().getUpgradeType());
    }
}
