/*
 * Shows a popup that counts down from three before calling countDownFinish, or calls onCancelClick
 * when the close icon is tapped. GuideCountDownTimer drives the count by calling countDownText on
 * each tick and voiceFinish at the end. Both the finish and the cancel path stop the timer and
 * dismiss the popup.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.module.voicebroadcast.R
import razerdp.basepopup.BasePopupWindow
import unnamed.AnimationBuilder
import unnamed.AnimationFactory

class QjVideoGuidePopup(
    private val mContext: Context,
    val countDownFinish: Callback,
    val onCancelClick: Callback2
) : BasePopupWindow(mContext) {
    private var parentView: View = createPopupById(R.layout.qj_video_guide_popupwindow)
    // 延迟创建，使用 totalTime 已赋值后的时长
    private val countDownTimer by lazy { GuideCountDownTimer(this, totalTime * 1000L) }
    /**
     * In seconds, and also shown as the first text before any tick arrives.
     */
    private var totalTime = 3

    init {
        initView(parentView)
        setOutSideTouchable(true)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideDismiss(false)
        contentView = parentView
    }

    private fun initView(view: View) {
        // Cancelling reports onCancelClick only, so countDownFinish is not called for this popup.
        view.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            Tracker.onClick(it)
            onCancelClick.invoke()
            countDownTimer.cancel()
            dismiss()
        }

        countDownText(totalTime)

    }
    /**
     * Reached from the timer's onFinish, so cancelling here only clears the finished timer.
     */
    internal fun voiceFinish(){
        countDownFinish.invoke()
        this.countDownTimer.cancel()
        dismiss()
    }
    /**
     * Fills the number into the format placeholder of the string resource.
     */
    fun countDownText(value:Int){
        parentView.findViewById<TextView>(R.id.tv_content)!!.text =
            parentView.context.getString(R.string.video_ad_guide_countdown_text).format(value)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationFactory.create().withConfig(AnimationBuilder.DISMISS_CONFIG).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationFactory.create().withConfig(AnimationBuilder.SHOW_CONFIG).toShow()
    }

    /**
     * The timer is kept, so a later setShowPopupWindow starts it again from the full duration.
     */
    fun onPause() {
        dismiss()
        countDownTimer.cancel()
    }

    fun setShowPopupWindow(isShowAd: Boolean) {
        // The isShowing check keeps a second call from restarting a countdown that is already
        // running.
        if (isShowAd && !isShowing) {
            showPopupWindow()
            countDownTimer.start()
        }
    }

    /**
     * Finish and cancel use two separate interfaces, so callers cannot mix up the two lambdas.
     */
    fun interface Callback {
        fun invoke()
    }

    fun interface Callback2 {
        fun invoke()
    }
}
