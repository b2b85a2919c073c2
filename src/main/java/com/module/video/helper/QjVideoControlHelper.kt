/*
 * Drives the bottom control bar of the video screen. Every button's click goes through one
 * onClick, which forwards playback actions to a FlagSetter listener and runs the feedback,
 * definition and volume actions itself. Volume has two scales: the seekbar's 0–100 and the
 * device's 0..maxVolume steps. A broadcast receiver registered during construction turns device
 * volume changes into seekbar progress. A seekbar drag is stored in progress and turned back into
 * device volume when the user lets go. Until setListener is called, every event meant for the
 * listener is dropped, because each forward is a null-safe call.
 */
package com.module.video.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.SeekBar

import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.R
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean

import unnamed.AudioVolumeHelper
import unnamed.ClickDebounce
import unnamed.DismissListener
import unnamed.FlagSetter
import unnamed.ImageLoader
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastUtils

/**
 * 视频播放控制辅助类，处理底部控制栏的交互
 */
class QjVideoControlHelper(context: Context?, binding: QjActivityVideoLayoutBinding) : View.OnClickListener {

    /**
     * Holds the layout whose includeCtrlLayout contains every control; when that include is null,
     * wiring and updates are skipped without error.
     */
    private var binding: QjActivityVideoLayoutBinding
    /**
     * Receives playback, tips and volume events; stays null until setListener.
     */
    private var listener: FlagSetter? = null

    // 音量相关
    private var volumeReceiver: VolumeReceiver? = null

    /**
     * Filter with the one action the receiver also checks in onReceive.
     */
    private var intentFilter: IntentFilter? = null

    /** 最大音量 */
    private var maxVolume = 0
    /**
     * Last seekbar position on the 0–100 scale, written on every progress change and read on
     * release.
     */
    private var progress = 0
    private var context: Context? = null


    /**
     * initView runs only after both fields are assigned, because the receiver registration and the
     * maxVolume lookup need context.
     */
    init {
        this.binding = binding
        this.context = context
        initView()
    }

    /**
     * The play-type button calls this with two nulls, so the listener must accept null views.
     */
    fun dispatchTips(anchorView: View?, tipsView: View?) {
        listener?.onTipsRequested(anchorView, tipsView)
    }

    /**
     * wasPlaying records whether the flag was true on entry. The flag is set false before the
     * debounce, context and service checks, so it changes even when no dialog opens.
     */
    fun showFeedback() {
        // 打开反馈前暂停播放，关闭后恢复
        var wasPlaying = false
        listener?.let {
            if (it.getFlag() == true) {
                wasPlaying = true
                it.setFlag(false)
            }
        }
        if (ClickDebounce.isFastClick()) return
        val ctx = context ?: return
        // Returns silently when no feedback service is registered.
        val feedbackService = ServiceLocator.getInstance().getService(QjFeedbackService::class.java) ?: return
        feedbackService.showFeedbackDialog(ctx, object : DismissListener {
            override fun onDismiss() {
                listener?.let {
                    // Acts only if the flag was true when the dialog opened and is not true at
                    // dismissal.
                    if (wasPlaying && it.getFlag() != true) {
                        it.setFlag(false)
                    }
                }
            }
        })
    }

    private fun initView() {
        // 注册音量监听
        registerVolumeReceiver()

        binding.includeCtrlLayout?.run {
            // Passing null clears any click handler on the root view.
            videoActCtlRootview.setOnClickListener(null)
            videoActCtlVideoPre?.setOnClickListener(this@QjVideoControlHelper)
            videoActCtlVideoPlay?.setOnClickListener(this@QjVideoControlHelper)
            videoActCtlVideoNext?.setOnClickListener(this@QjVideoControlHelper)
            videoActCtlFeedback?.setOnClickListener(this@QjVideoControlHelper)
            videoActCtlDefinition?.setOnClickListener(this@QjVideoControlHelper)

            videoActCtlPlaytype?.setOnClickListener(this@QjVideoControlHelper)

            videoActCtlVolumeDown?.setOnClickListener(this@QjVideoControlHelper)
            // This click goes to an empty branch; the seekbar's value is handled by its change
            // listener instead.
            videoActCtlVolumeSeekbar?.setOnClickListener(this@QjVideoControlHelper)
            videoActCtlVolumeUp?.setOnClickListener(this@QjVideoControlHelper)
        }
    }

    fun setProgress(progress: Int) {
        this.progress = progress
    }

    fun getProgress(): Int = progress

    fun setListener(listener: FlagSetter?) {
        this.listener = listener
    }

    /**
     * Declared inner so it can reach binding, listener and maxVolume.
     */
    inner class VolumeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the action that was added to the filter is handled; any other intent is
            // ignored.
            if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                syncVolumeSeekbar(context)
                listener?.onVolumeChanged(context)
            }
        }
    }

    /**
     * Converts device steps to percent with integer division; for example, volume 7 of max 15
     * gives 7*100/15 = 46.
     */
    private fun syncVolumeSeekbar(context: Context?) {
        context ?: return
        val currentVolume = AudioVolumeHelper.getVolume(context)
        binding.includeCtrlLayout?.run {
            videoActCtlVolumeSeekbar?.progress = currentVolume * 100 / maxVolume
        }
    }

    /**
     * The order matters: maxVolume is read first because syncVolumeSeekbar divides by it, and then
     * the receiver is registered. If any step throws, the exception is printed and the later
     * steps, including the seekbar listener, are skipped.
     */
    private fun registerVolumeReceiver() {
        try {
            context?.let {
                maxVolume = AudioVolumeHelper.getMaxVolume(it)
            }
            syncVolumeSeekbar(context)

            volumeReceiver = VolumeReceiver()

            intentFilter = IntentFilter()
            intentFilter?.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Registers with the context passed to the constructor; the receiver instance is kept
            // in volumeReceiver.
            context?.registerReceiver(volumeReceiver, intentFilter)

            binding.let { act ->
                act.includeCtrlLayout?.videoActCtlVolumeSeekbar?.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    // Ignores fromUser, so progress set by syncVolumeSeekbar is stored here as
                    // well.
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        //seekbar 滑动
                        setProgress(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    // Device volume changes only on release, not during the drag.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        Tracker.onStopTrackingTouch(seekBar)
                        //seekbar 滑动
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // Reads back the value the drag last stored.
                        applyProgressToVolume(getProgress())
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Raises the volume by one device step; no upper bound is checked in this method.
     */
    private fun increaseVolume() {
        context?.let { ctx ->
            val currentVolume = AudioVolumeHelper.getVolume(ctx)
            AudioVolumeHelper.setVolume(ctx, currentVolume + 1)
        }
    }

    /**
     * Lowers the volume by one device step; no lower bound is checked in this method.
     */
    private fun decreaseVolume() {
        context?.let { ctx ->
            val currentVolume = AudioVolumeHelper.getVolume(ctx)
            AudioVolumeHelper.setVolume(ctx, currentVolume - 1)
        }
    }

    /**
     * true selects the tips view and sets one description, false deselects it and sets the other.
     */
    fun updatePlayType(playType: Boolean) {
        binding.includeCtrlLayout?.run {
            if (playType) {
                videoActCtlPlaytypeTips?.isSelected = true
                videoActCtlPlaytypeDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                videoActCtlPlaytypeTips?.isSelected = false
                videoActCtlPlaytypeDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    /**
     * If the bean is non-null but not selected, the method returns before changing anything. A
     * null bean enables play and both navigation buttons and clears the title.
     */
    fun updatePlayControls(playStatus: Boolean, bean: QjVideoBean?) {
        binding.includeCtrlLayout?.run {
            if (bean != null && !bean.selected) return

            // While awaiting, play is disabled and shows the running animation, and playStatus is
            // not applied.
            if (bean != null && bean.isAwait) {
                videoActCtlVideoPlay?.isEnabled = false
                videoActCtlVideoPlay?.setImageResource(R.drawable.qj_video_anim_running)
            } else {
                videoActCtlVideoPlay?.isEnabled = true
                videoActCtlVideoPlay?.isSelected = playStatus
                videoActCtlVideoPlay?.setImageResource(R.mipmap.qj_video_icon_result_play)
            }

            // Next and previous are disabled only when a bean says it has no next or no preview.
            videoActCtlVideoNext?.isEnabled = !(bean != null && !bean.hasNext)
            videoActCtlVideoPre?.isEnabled = !(bean != null && !bean.hasPreview)
            videoActCtlVideoTitle?.text = bean?.ctlDesc

            // Runs for a null bean too, passing a null icon to the loader.
            ImageLoader.loadImage(
                context,
                videoActCtlVideoIcon,
                bean?.videoIcon
            )
        }
    }

    /**
     * Records the click with the tracker, then dispatches by comparing the view id with each
     * control's id.
     */
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        binding.includeCtrlLayout?.run {
            when (view?.id) {
                videoActCtlVideoPre?.id -> {
                    listener?.onPrevious()
                }

                videoActCtlVideoPlay?.id -> {
                    // The play button calls the listener's no-argument setFlag.
                    listener?.setFlag()
                }

                videoActCtlVideoNext?.id -> {
                    listener?.onNext()
                }

                videoActCtlFeedback?.id -> {
                    //反馈
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    showFeedback()
                }

                // Shows a toast and records a statistic without touching playback.
                videoActCtlDefinition?.id -> {
                    //清晰度
                    ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                videoActCtlPlaytype?.id -> {
                    //播放方式
                    dispatchTips(null, null)
                }

                videoActCtlVolumeDown?.id -> {
                    //加音量减音量
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Records the statistic before changing the volume.
                    decreaseVolume()
                }

                videoActCtlVolumeSeekbar?.id -> {
                }

                videoActCtlVolumeUp?.id -> {
                    //加音量减音量
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    increaseVolume()
                }
            }
        }
    }

    /** 按滑动条进度设置音量 */
    fun applyProgressToVolume(curProcess: Int) {
        // Converts percent back to device steps with integer division; for example, progress 46
        // with maxVolume 15 gives 46*15/100 = 6.
        context?.let { ctx ->
            AudioVolumeHelper.setVolume(ctx, curProcess * maxVolume / 100)
        }
    }
}
