/*
 * Routed service that receives ad lifecycle callbacks and forwards only two of them to statistics.
 * Raw ad events go straight to QjStatistic. Exposures go to QjAdStatistic.adShow, followed by a
 * warning log that carries the bean's adMotivating value. The other callbacks and init do nothing.
 */
package com.component.statistic.service

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjAdStatistic
import unnamed.StringDecoder

@Route(name = "", path = "/ad_statistic/callback")
class QjCallbackStatisticServiceImpl : OsCallbackStatisticService {
    override fun init(context: Context?) {
    }

    override fun onAdEvent(eventCode: String?, extra: MutableMap<Any, Any>?) {
        QjStatistic.onAdEvent(eventCode, extra)
    }

    /**
     * Declared without override, so it is reached only when called on this class directly, never
     * through the interface.
     */
    fun onAdSkipped(bean: OsAdStatisticBean?) {
    }

    override fun onAdRequest(bean: OsAdStatisticBean?) {
    }

    override fun onAdSuccess(bean: OsAdStatisticBean?) {
    }

    override fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?) {
    }

    override fun onAdExposed(bean: OsAdStatisticBean?) {
        QjAdStatistic.adShow(bean)
        // A null bean still logs, because the safe call makes the appended value the text "null".
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean?.adMotivating)

    }

    override fun onAdClicked(bean: OsAdStatisticBean?) {
    }

    override fun onAdClose(bean: OsAdStatisticBean?) {

    }


    companion object {
        /**
         * Joins code and message as "code:message", and a null message is appended by
         * StringBuilder as the text "null".
         */
        fun getErrorInfo(errorCode: String, errorMsg: String?): String {
            return StringBuilder(errorCode)
                .append(":")
                .append(errorMsg).toString()
        }
    }
}
