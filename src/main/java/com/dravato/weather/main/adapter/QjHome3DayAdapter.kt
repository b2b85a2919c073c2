/*
 * Binds daily forecast entries to the home screen's multi-day cards. Each card shows day and night
 * weather, temperatures, wind, pressure, humidity and UV, and the card opens the daily detail
 * screen on tap. Extremes are found once in init from the list passed to the constructor. Humidity
 * extremes are dropped when they fall in the normal range. Any extreme shared by more than one day
 * is also dropped, so only a unique value gets colored. convert then colors a temperature or
 * humidity value only when it equals a surviving extreme, and colors wind when its level is above
 * 5.
 */
package com.dravato.weather.main.adapter

import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.main.app.QjMainApp
import kotlin.math.roundToInt
import unnamed.AppContextHolder
import unnamed.ColorUtils
import unnamed.NavigationHelper
import unnamed.PriceFormatter
import unnamed.WeatherUtils
import unnamed.WeatherUtils2
import unnamed.rx1
import unnamed.setDebouncedClickListener

class QjHome3DayAdapter(
    day3List: MutableList<D45WeatherX>? = null
) : SelectAdapter<D45WeatherX, BaseViewHolder>(2131493037, day3List) {
    /**
     * A null value means no day gets that highlight; the four fields are filled only in init and
     * are not recomputed when the data changes later.
     */
    var minTemp: Int? = null
    var maxTemp: Int? = null
    var minHumidity: Int? = null
    var maxHumidity: Int? = null

    init {
        // The first pass keeps a running min and max, seeding each from the first entry.
        // Temperatures are always present, but humidity may be missing.
        data.forEachIndexed { _, hoursEntity ->
            if (minTemp != null) {
                if (hoursEntity.minTemp < minTemp!!) {
                    minTemp = hoursEntity.minTemp
                }
            } else {
                minTemp = hoursEntity.minTemp
            }
            if (maxTemp != null) {
                if (hoursEntity.maxTemp > maxTemp!!) {
                    maxTemp = hoursEntity.maxTemp
                }
            } else {
                maxTemp = hoursEntity.maxTemp
            }
            // Days with no humidity are skipped, so humidity extremes stay null if no day has a
            // value.
            val humidityFloat = hoursEntity.humidityFloat?.roundToInt()
            if (humidityFloat != null) {
                if (maxHumidity != null) {
                    if (humidityFloat > maxHumidity!!) {
                        maxHumidity = humidityFloat
                    }
                } else {
                    maxHumidity = humidityFloat
                }
                if (minHumidity != null) {
                    if (humidityFloat < minHumidity!!) {
                        minHumidity = humidityFloat
                    }
                } else {
                    minHumidity = humidityFloat
                }
            }
        }
        // Humidity extremes are only kept when below 45 or above 66
        if ((minHumidity ?: 0) >= 45) {
            minHumidity = null
        }
        if ((maxHumidity ?: 0) <= 66) {
            maxHumidity = null
        }

        // 筛选重复
        var minTempCount = 0
        // The second pass counts how many days hit each extreme. Example: min temps 3, 5 and 3
        // give minTemp 3 with a count of 2, so minTemp is cleared.
        var maxTempCount = 0
        var minHumidityCount = 0
        var maxHumidityCount = 0
        data.forEach { hoursEntity ->
            if (minTemp != null) {
                if (hoursEntity.minTemp == minTemp) {
                    minTempCount++
                }
            }
            if (maxTemp != null) {
                if (hoursEntity.maxTemp == maxTemp) {
                    maxTempCount++
                }
            }
            val humidity = hoursEntity.humidityFloat?.roundToInt()
            // When minHumidity is already null, a day without humidity also matches, but that only
            // leads to setting it to null again.
            if (humidity == minHumidity) {
                minHumidityCount++
            }
            if (humidity == maxHumidity) {
                maxHumidityCount++
            }
        }
        if (minTempCount > 1) {
            minTemp = null
        }
        if (maxTempCount > 1) {
            maxTemp = null
        }
        if (minHumidityCount > 1) {
            minHumidity = null
        }
        if (maxHumidityCount > 1) {
            maxHumidity = null
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val layoutPosition = helper.layoutPosition
        // Entries lacking skycon or wind are left unbound by this call.
        val skycon = item.skycon ?: return
        val wind = item.wind ?: return

        // Both highlight colors are parsed from strings; tempMaxColor is also reused for strong
        // wind and high humidity.
        val tempMinColor = ColorUtils.parseColor(rx1.a(byteArrayOf(), byteArrayOf()))
        val tempMaxColor = ColorUtils.parseColor(rx1.a(byteArrayOf(), byteArrayOf()))
        val defaultColor = ColorUtils.getColor(mContext, 2131099755)
        val tempMin = item.minTemp
        val tempMax = item.maxTemp
        // The day icon and the night icon use the same drawable lookup, and the last argument
        // selects the night variant.
        helper.setText(
            2131299472, item.getDateDesc(3)
        ).setImageDrawable(
            2131297373, WeatherUtils.getWeatherBgDrawable(
                QjMainApp.getContext(), skycon.day, false
            )
        ).setText(
            2131299545, WeatherUtils2.getSkyconDesc(skycon.day)
        ).setText(2131299514, tempMax.toString()).setTextColor(
            2131299514,
            if (maxTemp != null && maxTemp == tempMax) tempMaxColor else defaultColor
        ).setImageDrawable(
            2131297374, WeatherUtils.getWeatherBgDrawable(
                QjMainApp.getContext(), skycon.night, true
            )
        ).setText(
            2131299546, WeatherUtils2.getSkyconDesc(skycon.night)
        ).setText(2131299516, tempMin.toString()).setTextColor(
            2131299516,
            if (minTemp != null && minTemp == tempMin) tempMinColor else defaultColor
        ).setText(
            2131299548, item.getWindDirection() + item.getWindValue()
        ).setTextColor(
            2131299548,
            if (PriceFormatter.parseLevel(wind.level) > 5) tempMaxColor else defaultColor
        ).setText(
            2131299499,
            item.pressureValue + rx1.a(byteArrayOf(), byteArrayOf())
        ).setText(
            2131299488, item.humidityValue
        ).setTextColor(
            2131299488, item.humidityFloat?.roundToInt()?.let {
                // The when branches cannot overlap, because a kept minHumidity is below 45 and a
                // kept maxHumidity is above 66.
                when (it) {
                    minHumidity -> {
                        tempMinColor
                    }

                    maxHumidity -> {
                        tempMaxColor
                    }

                    else -> {
                        defaultColor
                    }
                }
            } ?: defaultColor
        ).setText(
            2131299543, item.ultravioletValue
        )

        val layoutContent: View = helper.getView(2131298943)
        // The detail screen opens for this entry's dateStr at the location held by
        // AppContextHolder at click time.
        layoutContent.setDebouncedClickListener { v ->
            Tracker.onClick(v)
            QjStatisticHelper.contrastClick(rx1.a(byteArrayOf(), byteArrayOf()))
            NavigationHelper.openEverydayDetail(
                mContext,
                AppContextHolder.instance.longitude,
                AppContextHolder.instance.latitude,
                item.dateStr,
            )
        }

        // The animation follows skycon.all, while the icons use the day and night values.
        WeatherUtils2.playWeatherAnimation(helper.getView<LottieAnimationView>(2131298343), skycon.all)
    }
}
