/*
 * Builds the today item for the attention city from a WeatherBean, and pulls the alert list out of
 * that bean. buildTodayItem reads the attention city from CityManager and copies its area code and
 * name. It attaches real-time weather, alerts and the hourly rain trend, then collects today's
 * entry and the entry after it from the sixteen-day list.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.Days16Bean
import com.comm.common_res.entity.weather.RealTimeWeatherBean
import com.comm.common_res.entity.weather.WarnWeatherPushEntity
import com.comm.common_res.entity.weather.WeatherBean
import com.dravato.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

class WeatherConverter {

    companion object {
        @JvmStatic
        fun getAlertList(weatherBean: WeatherBean): ArrayList<WarnWeatherPushEntity>? {
            var list: ArrayList<WarnWeatherPushEntity>? = null
            when {
                weatherBean.alertInfo == null -> {
                    list = null
                }
                weatherBean.alertInfo.isEmpty() -> {
                    list = null
                }
                else -> {
                    list = weatherBean.alertInfo
                }
            }
            return list
        }

        @JvmStatic
        fun buildTodayItem(data: WeatherBean): QjVideoTodayItemBean? {
            val attentionCity: AttentionCityEntity? = CityManager.instance().getAttentionCity()
            // Without an attention city or its area code, no item is built and null is returned.
            if (attentionCity == null || TextUtils.isEmpty(attentionCity.areaCode)) return null
            val todayBean = QjVideoTodayItemBean()
            todayBean.areaCode = attentionCity.areaCode
            val realTime: RealTimeWeatherBean? = data.realTime
            val sixteenDay: Days16Bean = data.sixteenDay
            // The city name and real-time data are set only when real-time weather exists, and the
            // real-time bean is first flagged with whether the city is the located one.
            if (realTime != null) {
                realTime.setIsLoactionCity(attentionCity.isPositionCity)
                todayBean.cityName = attentionCity.cityName
                todayBean.realTime = realTime
            }
            if (data.alertInfo != null) {
                todayBean.warnList = getAlertList(data)
            }
            //取今日具体天气
            val d45DayList = sixteenDay.days
            val listBean = ArrayList<D45WeatherX>()
            // Holds the index of today's entry in the sixteen-day list, starting at -1.
            var curIndex = -1
            if (d45DayList.size > 0) {
                var index = 0
                for (childBean in d45DayList) {
                    // Null entries and entries dated 0 are skipped, but they still advance the
                    // index.
                    if (childBean != null && childBean.date != 0L) {
                        if (DateUtils4.isSameDay(System.currentTimeMillis(), childBean.date)) {
                            curIndex = index
                            listBean.add(childBean)
                        }

                        // Adds the entry that follows today's; with today at index 0, entries 0
                        // and 1 are collected.
                        if (curIndex + 1 == index) {
                            listBean.add(childBean)
                        }
                    }
                    index++
                }
            }
            // Empty when the sixteen-day list is empty.
            todayBean.day2List = listBean
            todayBean.hourRainTrendBean = data.hourRainTrend
            return todayBean
        }
    }
}
