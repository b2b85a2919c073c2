package com.module.voicebroadcast.mvp.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

/** Timed play on: the play time and repeat rows show; off: they hide. */
class TimingPlayCheckedObserver(
    private val binding: QjActivityVoiceSettingBinding,
    private val activity: QjVoiceSettingActivity
) : Observer<Boolean> {
    override fun onChanged(checked: Boolean) {
        if (activity.isFinishing) return
        val visibility = if (checked) View.VISIBLE else View.GONE
        binding.layoutPlayTime.visibility = visibility
        (binding.textRepeatTime.parent as? View)?.visibility = visibility
    }
}

/** The chosen play time shows in its row. */
class VoicePlayTimeObserver(private val binding: QjActivityVoiceSettingBinding) : Observer<String> {
    override fun onChanged(time: String) {
        binding.textPlayTime.text = time
    }
}
