/*
 * Backs the voice broadcast settings screen with LiveData fields that the view observes. On
 * construction it loads the stored play time and repeat list from UpgradeSettings, then marks the
 * stored broadcast mode among three radio-style options. onChecked clears the previously selected
 * option's flag, remembers the new one and writes the mode back to UpgradeSettings. onTimeChecked
 * routes the two switches to either that mode logic or the timed-play settings. Each click or
 * finish method sets a flag to true, and its paired Finish or Complete method sets it back to
 * false, so the view should reset each event after handling it.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.component.statistic.helper.QjStatisticHelper
import unnamed.SelectItem
import unnamed.StringDecoder
import unnamed.UpgradeSettings
import unnamed.UpgradeState
import unnamed.VoiceSetPageEvent

class VoiceSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {
    // val->只读 var->读写
    var areaCode: String? = null
    /**
     * Holds the option LiveData that is currently selected; it is null until the first onChecked,
     * so that first call has nothing to clear.
     */
    private var lastChecked: MutableLiveData<Boolean>? = null
    var pageFinish = MutableLiveData<Boolean>()
    val notUseChecked = MutableLiveData<Boolean>()
    val everyDayChecked = MutableLiveData<Boolean>()
    val everyTimeChecked = MutableLiveData<Boolean>()

    // 自动播报开关以及 三个选项的状态
    val timingAutoPlaySwitch = MutableLiveData<Boolean>()

    // 是否开启 播放时间的设置
    val timingPlayChecked = MutableLiveData<Boolean>()

    // 点击播放时间行
    val onClickPlayTime = MutableLiveData<Boolean>()

    // 点击重复播报行
    val onClickRepeatTime = MutableLiveData<Boolean>()
    var voicePlayTime = MutableLiveData<String>()
    var voiceRepeatPlayTime = MutableLiveData<List<SelectItem>>()

    //播放内容设置
    val voicePlayContent = MutableLiveData<String>()
    var showTimingTipsDialog = MutableLiveData<Boolean>()

    /**
     * The play-time fields are filled first; initCheckedStatus then calls onChecked with the
     * default isInit, so construction sends no click statistics.
     */
    init {
        initPlayTimeSetting()
        initCheckedStatus()
    }

    /**
     * 初始化 单选还是全选的状态
     */
    private fun initCheckedStatus() {
        // A missing stored type falls back to NOT_USE, so the !! further down cannot fail even
        // though the variable is declared nullable.
        val currentCheckedState: UpgradeState? =
            UpgradeSettings.getInstance().upgradeType ?: UpgradeState.NOT_USE

        when (currentCheckedState) {
            // Only NOT_USE also turns the auto-play switch off; the other modes leave
            // timingAutoPlaySwitch without a value.
            UpgradeState.NOT_USE -> {
                notUseChecked.value = true
                timingAutoPlaySwitch.value = false
            }
            UpgradeState.EVERY_DAY -> {
                everyDayChecked.value = true
            }
            UpgradeState.EVERY_TIME -> {
                everyTimeChecked.value = true
            }
            else -> {}
        }
        this.onChecked(currentCheckedState!!)
    }

    /**
     * 初始化播放时间
     */
    private fun initPlayTimeSetting() {
        val isUpdateForced = UpgradeSettings.getInstance().isUpdateForced()
        timingPlayChecked.value = isUpdateForced

        val voicePlayTimeValue = UpgradeSettings.getInstance().upgradeVersion

        // A null or empty stored time is replaced by a fixed decoded default, so the view never
        // shows a blank time.
        voicePlayTime.value = if (voicePlayTimeValue.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else voicePlayTimeValue

        var voicePlayCycleTimeValueList = UpgradeSettings.getInstance().upgradeList

        // A null or empty stored list is replaced by a new empty list, which is written back so
        // the settings hold a non-null list.
        if (voicePlayCycleTimeValueList == null || voicePlayCycleTimeValueList.isEmpty()) {
            voicePlayCycleTimeValueList = arrayListOf()
            UpgradeSettings.getInstance().upgradeList = voicePlayCycleTimeValueList
        }

        voiceRepeatPlayTime.value = voicePlayCycleTimeValueList
    }

    /**
     * Type 0 asks whether auto broadcast is on, meaning any mode other than NOT_USE; any other
     * type reads the forced flag used for timed play.
     */
    fun isLayoutPlayChecked(type: Int): Boolean {
        return if (type == 0) {
            (UpgradeSettings.getInstance().upgradeType ?: UpgradeState.NOT_USE) != UpgradeState.NOT_USE
        } else {
            UpgradeSettings.getInstance().isUpdateForced()
        }
    }

    /**
     * 通过单选的点击事件来操作值的设置 涉及到 开关选项的打开与隐藏
     */
    fun onChecked(checked: UpgradeState, isInit: Boolean = true) {
        // The old option is cleared before the swap, but the new option is not set to true here;
        // callers set it themselves.
        lastChecked?.value = false
        lastChecked = when (checked) {
            UpgradeState.NOT_USE -> {
                if (!isInit) {
                    // Statistics are sent only when isInit is false, which means a user action.
                    QjStatisticHelper.voiceSetPageClick(VoiceSetPageEvent.NOT_USE.eventCode , VoiceSetPageEvent.NOT_USE.eventValue)
                }
                notUseChecked
            }
            UpgradeState.EVERY_DAY -> {
                if (!isInit) {
                    QjStatisticHelper.voiceSetPageClick(VoiceSetPageEvent.EVERY_DAY.eventCode , VoiceSetPageEvent.EVERY_DAY.eventValue)
                }
                everyDayChecked
            }
            UpgradeState.EVERY_TIME -> {
                if (!isInit) {
                    QjStatisticHelper.voiceSetPageClick(VoiceSetPageEvent.EVERY_TIME.eventCode , VoiceSetPageEvent.EVERY_TIME.eventValue)
                }
                everyTimeChecked
            }
            else -> lastChecked
        }
        // The chosen mode is persisted on every call, including during init.
        UpgradeSettings.getInstance().upgradeType = checked
    }

    fun onPlayTimeClick() {
        onClickPlayTime.value = true
    }

    fun onPlayTimeClickFinish() {
        onClickPlayTime.value = false
    }

    fun onSetRepeatTimeClick() {
        onClickRepeatTime.value = true
    }

    fun onSetRepeatTimeClickFinish() {
        onClickRepeatTime.value = false
    }

    /**
     * Type 0 is the auto-play switch and drives the three modes; any other type is the timed-play
     * switch and drives the stored play-time data.
     */
    fun onTimeChecked(isChecked: Boolean, type: Int) {
        // 首先判断 是自动播报 还是定时播报
        if (type == 0) {
            // 自动播报 一打开就是每天
            timingAutoPlaySwitch.value = isChecked
            if (isChecked) {
                this.onChecked(UpgradeState.EVERY_DAY, false)
                // onChecked only cleared the old option, so every-day is marked here. Switching
                // off does not mark notUseChecked.
                everyDayChecked.value = true
            } else {
                this.onChecked(UpgradeState.NOT_USE, false)
            }
        } else {
            UpgradeSettings.getInstance().setDialogOpen(isChecked)
            if (isChecked) {
                QjStatisticHelper.voiceSetPageClick(VoiceSetPageEvent.TIMING_ON.eventCode , VoiceSetPageEvent.TIMING_ON.eventValue)
                // Re-reads the stored values, so timingPlayChecked follows isUpdateForced rather
                // than isChecked.
                initPlayTimeSetting()
            } else {
                timingPlayChecked.value = false
                QjStatisticHelper.voiceSetPageClick(VoiceSetPageEvent.TIMING_OFF.eventCode , VoiceSetPageEvent.TIMING_OFF.eventValue)
                // Turning timed play off clears the stored data; turning it back on reloads it
                // through initPlayTimeSetting.
                UpgradeSettings.getInstance().clearStoredUpgrade()
            }
        }
    }

    fun pageFinish() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    /**
     * Only updates the LiveData; nothing is written to UpgradeSettings here.
     */
    fun setRepeatTime(resultList: List<SelectItem>) {
        voiceRepeatPlayTime.value = resultList
    }

    fun showTimingDialog() {
        // The tips dialog is requested unless the stored ignore flag is set.
        showTimingTipsDialog.value = !UpgradeSettings.getInstance().isIgnored()
    }



}
