/*
 * Routed statistics service that answers identity and launch queries by delegating to QjAppLogUtil
 * and QjStatisticCacheUtil, while init does nothing.
 */
package com.component.statistic.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.utils.QjStatisticCacheUtil
import com.service.statistic.QjStatisticService

@Route(path = "/Statistic/server")
class QjStatisticServiceImpl : QjStatisticService {
    override fun init(context: Context?) {
    }

    override fun getBddid(): String {
        return QjAppLogUtil.getBddid()
    }

    /**
     * Not an override, so callers holding only the interface type cannot reach it.
     */
    fun getSsid(): String {
        return QjAppLogUtil.getSsid()
    }

    override fun getActivationType(): String? {
        return QjStatisticCacheUtil.getActivationType()
    }

    override fun getStartTimes(): String? {
        // Concatenation turns the cached start count into its text form for the String? return
        // type.
        return "" + QjStatisticCacheUtil.getStartTimes()
    }
}
