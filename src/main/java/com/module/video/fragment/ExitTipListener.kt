/*
 * Connects the two buttons of an exit-tip view to a fragment's back-key listener. Each button
 * records an exit statistic and then forwards the choice: onExit continues the back press and
 * onKeepOn cancels it. With a null listener, only the statistic is sent.
 */
package com.module.video.fragment

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.helper.QjStatisticHelper

import unnamed.StringDecoder

class ExitTipListener(private val backKeyListener: AppBaseFragment.BackKeyListener?) : TsAdExitTipView.ExitTipCallback {
    override fun onExit() {
        QjStatisticHelper.statisticExit(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        backKeyListener?.onBackPressed()
    }

    override fun onKeepOn() {
        QjStatisticHelper.statisticExit(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        backKeyListener?.onBackCancelled()
    }
}
