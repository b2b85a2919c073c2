/*
 * Voice broadcast settings screen built on data binding over VoiceSettingViewModel. The view model
 * exposes LiveData flags and lists, and this activity reacts by finishing, toggling the auto-play
 * layout, opening the time and weekday pickers, or showing a confirm dialog. Picker results update
 * the labels and are also written to UpgradeSettings. Page-view statistics start in onResume and
 * end in onPause.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.module.voicebroadcast.R
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel
import unnamed.ConfirmDialog2
import unnamed.DateSelectDialog
import unnamed.StatusBarUtil
import unnamed.StringDecoder
import unnamed.TimeSelectDialog
import unnamed.UpgradeSettings

/**
 *
 * <b>class</b> QjVoiceSettingActivity
 *
 * <b>function</b> 语音播报设置页
 */
class QjVoiceSettingActivity : BaseBusinessActivity() {

    private val viewModel: VoiceSettingViewModel by viewModels()

    /**
     * Indexes of the selected weekdays, filled from voiceRepeatPlayTime and passed to
     * TimeSelectDialog as its starting selection. It stays null until a non-empty list arrives.
     */
    private var selectRepeatTimeList: List<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: QjActivityVoiceSettingBinding = QjActivityVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setStatusBarColor2(
                this, resources.getColor(R.color.qj_color_E1484848)
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner the binding would not observe the view model's LiveData and
        // the layout would not refresh.
        binding.lifecycleOwner = this
        initObserver(binding)
    }

    private fun initObserver(binding: QjActivityVoiceSettingBinding) {
        viewModel.pageFinish.observe(this, Observer { pageFinish ->
            if (pageFinish) {
                finish()
                // The view model is told the finish event was handled, after finish has been
                // requested.
                viewModel.pageFinishComplete()
            }
        })

        viewModel.timingAutoPlaySwitch.observe(this, Observer { switchValue ->
            if (switchValue) {
                binding.layoutAutoVoicePlay.visibility = View.VISIBLE
            } else {
                binding.layoutAutoVoicePlay.visibility = View.GONE
            }
        })

        viewModel.timingPlayChecked.observe(this, TimingPlayCheckedObserver(binding, this))

        viewModel.onClickPlayTime.observe(this, Observer { onClick ->
            if (onClick) {
                // The click is reported handled before the dialog is built.
                viewModel.onPlayTimeClickFinish()
                //播放时间弹窗
                DateSelectDialog(this, binding.textPlayTime.text.toString()) {
                    binding.textPlayTime.text = it
                    UpgradeSettings.instance.upgradeTime = it
                }.show()
            }
        })

        viewModel.onClickRepeatTime.observe(this, Observer { onClick ->
            if (onClick) {
                viewModel.onSetRepeatTimeClickFinish()
                //重复播放星期 弹窗
                TimeSelectDialog(this, selectRepeatTimeList) { selectedList ->
                    if (selectedList.isEmpty()) {
                        // An empty selection only clears the label; the view model,
                        // UpgradeSettings and selectRepeatTimeList keep their previous values.
                        binding.textRepeatTime.text = ""
                    } else {
                        // In this branch the label is not set directly; it changes only when the
                        // voiceRepeatPlayTime observer runs.
                        viewModel.setRepeatTime(selectedList)
                        UpgradeSettings.instance.upgradeList = selectedList
                    }
                }.show()
            }
        })
        viewModel.voicePlayTime.observe(this, VoicePlayTimeObserver(binding))

        viewModel.voiceRepeatPlayTime.observe(this, Observer {
            // Null or empty lists are ignored, so the label and cached selection keep their last
            // values.
            if (it == null || it.isEmpty()) {
                return@Observer
            }
            // With entries at indexes 1 and 3 selected, this yields [1, 3].
            selectRepeatTimeList = it.filter { it.selected }.map { it.index }
            // The label joins the desc of every entry in the list, selected or not, using decoded
            // separator and prefix strings.
            val content = it.joinToString(
                    separator = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) {
                it.desc
            }
            binding.textRepeatTime.text = content
        })

        viewModel.showTimingTipsDialog.observe(this, Observer {
            //定时提示弹窗
            if (it) {
                ConfirmDialog2(this).show()
                // The notice is marked as shown once the dialog is opened.
                UpgradeSettings.instance.markUpdateNotified()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        QjPageId.instance.setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPause() {
        super.onPause()
        // The end event pairs this page's name with the last page id held by QjPageId.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.instance.getLastPageId())
    }

}
