/*
 * Forwards a custom event code and its optional parameters to QjStatistic.onCustom, through one
 * instance created on first use.
 */
package unnamed

import com.component.statistic.base.QjStatistic

/** Custom statistics events, recorded through [QjStatistic]. */
class StatisticManager private constructor() {

    fun track(eventCode: String, params: HashMap<String, Any>?) {
        QjStatistic.onCustom(eventCode, params)
    }

    companion object {
        @JvmStatic
        val instance: StatisticManager by lazy { StatisticManager() }
    }
}
