/*
 * Counts down in one-second ticks for QjVideoGuidePopup, pushing each remaining count into the
 * popup's text and telling the popup when time runs out.
 */
package com.module.voicebroadcast.widget

import android.os.CountDownTimer
import unnamed.StringDecoder

/**
 * 引导弹窗倒计时
 */
class GuideCountDownTimer(
    private val popup: QjVideoGuidePopup,
    count: Long
) : CountDownTimer(count, 1000) {
    override fun onFinish() {
        println(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        popup.voiceFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left plus one, e.g. 2400 ms gives 2 + 1 = 3.
        val minute = (millisUntilFinished / 1000).toInt() + 1
        popup.countDownText(minute)
        println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minute)
    }
}
