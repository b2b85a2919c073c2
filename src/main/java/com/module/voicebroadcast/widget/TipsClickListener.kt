package com.module.voicebroadcast.widget

import android.view.View
import com.bytedance.applog.tracker.Tracker

/** A tap on the top tip: the popup's action runs and the tip closes. */
class TipsClickListener(private val popup: QjTopTipsPopup) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        popup.onClick()
        popup.dismiss()
    }
}
