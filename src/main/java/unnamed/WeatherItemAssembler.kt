package unnamed

import android.app.Activity
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.QjHours72Bean

/** Hands a city's hourly and daily forecast to the voice detail page's callbacks. */
object WeatherItemAssembler {
    fun assembleHours(activity: Activity?, realTime: QjRealTimeWeatherBean?, hours: QjHours72Bean?, callback: HourlyWeatherCallback?) {
        WeatherCache2.parseHours72(activity, realTime, hours, callback)
    }

    /** The first two days, then all days. */
    fun assembleDays(activity: Activity?, bean: QjDays16Bean?, callback: DaysWeatherCallback?, fromCache: Boolean) {
        val days = bean?.days ?: return
        if (callback == null || days.isEmpty()) return
        callback.onDay2Data(ArrayList(days.take(2)), bean)
        callback.onDay16Data(ArrayList(days), bean)
    }

    fun assembleCachedDays(activity: Activity?, bean: QjDays16Bean?, callback: DaysWeatherCallback?) =
        assembleDays(activity, bean, callback, true)
}
