/*
 * Acts as the splash timer's callback and writes straight into the activity's binding. Each tick
 * sets the clock text to the current time and, only when showCountDown is true, sets the countdown
 * label around the tick value. When the timer completes, it logs and calls the activity's
 * startMainActivity.
 */
package com.dravato.main.modules.flash

import android.util.Log
import java.util.Date
import unnamed.StringDecoder
import unnamed.TimeFormatter2
import unnamed.TimerHelper

/**
 * 启动页计时器
 */
class CountdownListener(
    private val showCountDown: Boolean,
    private var activity: QjMasterActivity
) : TimerHelper.Callback {
    override fun onTick(time: Long) {
        if (showCountDown) {
            activity.binding.masterNextTimer.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // This runs on every tick whether or not the countdown is shown, so the clock keeps
        // updating until the timer completes.
        activity.binding.masterTime.text = TimeFormatter2.createFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date())
    }

    override fun onComplete(adPosition: String) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.startMainActivity()
    }

}
