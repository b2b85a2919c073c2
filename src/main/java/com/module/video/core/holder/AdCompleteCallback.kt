/*
 * When an ad finishes, logs a play statistic using the video's title plus subtitle and then has
 * the holder select and play that video.
 */
package com.module.video.core.holder

import com.component.statistic.helper.QjStatisticHelper
import com.service.video.bean.QjVideoBean
import unnamed.AdCallback
import unnamed.StringDecoder

class AdCompleteCallback(private val bean: QjVideoBean?, val holder: QjVideoAgricultureItemHolder) : AdCallback {
    override fun onComplete() {
        QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean?.title + bean?.subTitle)
        holder.updateItemVideo(bean)
    }
}
