/*
 * When an ad flow confirms playback, records a play-click statistic with the bean's title, then
 * has the holder select and play that bean.
 */
package com.module.video.core.holder

import com.component.statistic.helper.QjStatisticHelper
import com.service.video.bean.QjVideoBean

import unnamed.AdCallback
import unnamed.StringDecoder

class PlayClickCallback(
    private val bean: QjVideoBean?,
    private val holder: QjVideoWeatherItemHolder
) : AdCallback {

    override fun onPlayConfirmed() {
        QjStatisticHelper.videoPlayClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            bean?.title
        )
        holder.updateItemVideo(bean)
    }
}
