/*
 * Relays one player's events and status changes to the item holder's fragment callback, tagging
 * each with the holder's adapter position. Status 5 takes the completion path: it records a
 * statistic that depends on whether the view is in mode 101, leaves window fullscreen when the
 * holder has no next playable bean, and reports completion. Every other status is forwarded
 * unchanged together with the bean.
 */
package com.module.video.core.holder

import android.util.Log

import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.service.video.bean.QjVideoBean

import unnamed.StringDecoder

/**
 * 播放器状态事件回调
 * @param bean 当前播放item的bean
 */
class PlayerEventListener(
    private val view: QjQSVideoView,
    private val holder: QjVideoWeatherItemHolder,
    private val bean: QjVideoBean?
) : QjPlayListener {

    override fun onEvent(event: Int, vararg obj: Int?) {
        // Event 10 marks this card as the active item.
        if (event == 10) {
            holder.mCallback?.onClickActiveItem(holder.layoutPosition)
        }
    }

    override fun onMode(mode: Int) {

    }

    override fun onStatus(status: Int) {

        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
        if (status == 5) {
            if (view.currentMode == 101) {
                QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            if (holder.hasNext() == null) {
                holder.mBinding?.videoCommonItemVideoview?.quitWindowFullscreen()
            }
            holder.mCallback?.onPlayComplete(holder.layoutPosition)
        } else {
            holder.mCallback?.onPlayStatus(holder.layoutPosition, status, bean)
        }
    }
}
