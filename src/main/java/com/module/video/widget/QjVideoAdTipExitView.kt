/*
 * Inflates a stay-or-leave prompt into itself. Each button's tap is reported to Tracker and then
 * passed to the given callback: keepOn calls onKeepOn and exit calls onExit.
 */
package com.module.video.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.module.video.databinding.QjVideoViewItemAdTipExitBinding

/** The tips above the exit ad of the video page: stay, or leave. */
class QjVideoAdTipExitView(context: Context, private val callback: ExitTipCallback?) : LinearLayout(context) {

    interface ExitTipCallback {
        fun onKeepOn()

        fun onExit()
    }

    /**
     * With a null callback, both buttons are still reported to Tracker on tap but do nothing else.
     */
    init {
        val binding = QjVideoViewItemAdTipExitBinding.inflate(LayoutInflater.from(context), this, true)
        binding.keepOn.setOnClickListener {
            Tracker.onClick(it)
            callback?.onKeepOn()
        }
        binding.exit.setOnClickListener {
            Tracker.onClick(it)
            callback?.onExit()
        }
    }
}
