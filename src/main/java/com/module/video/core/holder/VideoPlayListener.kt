/*
 * Relays one player's events for one video back to the holder's mCallback, tagged with the
 * holder's current layout position. It acts only on event code 10, which marks the card as active.
 * Status 5 logs a statistic and reports completion, and every other status is passed on with the
 * video.
 */
package com.module.video.core.holder

import android.util.Log
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.service.video.bean.QjVideoBean
import unnamed.StringDecoder

class VideoPlayListener (private val view: QjQSVideoView,
                         private val holder: QjVideoAgricultureItemHolder,
                         private val bean: QjVideoBean?) :
    QjPlayListener {
    override fun onEvent(what: Int, vararg extra: Int?) {
        if (what == 10) {
            holder.mCallback?.onClickActiveItem(holder.layoutPosition)
        }
    }

    override fun onMode(mode: Int) {

    }

    override fun onStatus(status: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
        if (status == 5) {
            // fullPageClick is recorded when the view's currentMode is 101, and farmingPlayClick
            // otherwise.
            if (view.currentMode == 101) {
                QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            holder.mCallback?.onPlayComplete(holder.layoutPosition)
        } else {
            holder.mCallback?.onPlayStatus(holder.layoutPosition, status, bean)
        }
    }

}
