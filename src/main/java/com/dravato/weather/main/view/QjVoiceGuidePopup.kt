/*
 * Shows a popup with a Lottie head animation. Tapping the animation records a home click
 * statistic, posts a TsHomeTabEvent for the voice tab on the default EventBus, and closes the
 * popup. The constructor builds it from qj_popup_voice_guide with a transparent background, and
 * touches outside it pass through without dismissing it.
 */
package com.dravato.weather.main.view

import android.content.Context
import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import unnamed.LottieAnimatorHelper
import unnamed.StringDecoder

class QjVoiceGuidePopup(private val mContext: Context) : BasePopupWindow(mContext) {
    private lateinit var lottieView: LottieAnimationView
    private var lottieHelper: LottieAnimatorHelper? = null

    init {
        val contentView = createPopupById(R.layout.qj_popup_voice_guide)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(true)
        // Outside taps do not close it, so dismiss runs from the animation click or from callers.
        setOutSideDismiss(false)
        initView(contentView)
        setContentView(contentView)
    }

    private fun initView(contentView: View) {
        lottieView = contentView.findViewById<LottieAnimationView>(R.id.lottie_head_anim)!!
        lottieHelper = LottieAnimatorHelper(lottieView)
        //点击事件
        lottieView.setOnClickListener(View.OnClickListener { v ->
            Tracker.onClick(v)
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            EventBus.getDefault().post(
                TsHomeTabEvent(
                    QjMainTabItem.VOICE_TAB, 80
                )
            )
            dismiss()
        })
    }

    /**
     * linkTo ties the popup to the anchor before it is shown, and dismiss clears the link with
     * null, so it lasts only while the popup is up.
     */
    override fun showPopupWindow(anchorView: View?) {
        linkTo(anchorView)
        super.showPopupWindow(anchorView)
    }

    override fun dismiss() {
        linkTo(null)
        super.dismiss()
    }

    private fun showLottie() {
    }
}
