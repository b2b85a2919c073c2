/*
 * Renders the 15-day forecast list. For each day it draws day and night temperature chart segments
 * and sets weather icons, wind text and a Lottie animation. Tapping a day opens the everyday
 * detail screen. The constructor works out the range of daily highs and lows once. convert uses
 * that range to scale each chart segment against the next day's value and to highlight the days
 * that hit the extremes.
 */
package com.dravato.weather.main.adapter

import unnamed.ColorUtils
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.main.app.QjMainApp
import com.dravato.weather.business.widget.QjHome15DayChartView
import unnamed.LocationHolder
import unnamed.NavigationHelper2
import unnamed.StringDecoder
import unnamed.getDimenPx
import unnamed.getWeatherBgDrawable
import unnamed.mapWeatherAnimation
import unnamed.mapWeatherName
import unnamed.setDebouncedClickListener
import unnamed.setMargins2

class QjHome15DayAdapter @JvmOverloads constructor(day15List: MutableList<D45WeatherX>? = null) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.qj_view_item_home_day_15, day15List) {
    /**
     * dayMin/dayMax span the daily highs and nightMin/nightMax span the daily lows, both taken
     * only from the constructor's list. They stay 0 when that list is empty.
     */
    var dayMinTemp = 0
    var dayMaxTemp = 0
    var nightMinTemp = 0
    var nightMaxTemp = 0

    init {
        val listData: List<D45WeatherX> = data
        // The first item seeds both bounds, then later items widen them. For example, maxTemp
        // values 20, 25, 18 give dayMinTemp 18 and dayMaxTemp 25.
        for ((index, bean) in listData.withIndex()) {
            val maxTemp = bean.maxTemp
            if (index == 0) {
                dayMinTemp = maxTemp
                dayMaxTemp = maxTemp
            } else {
                if (maxTemp < dayMinTemp) {
                    dayMinTemp = maxTemp
                } else if (maxTemp > dayMaxTemp) {
                    dayMaxTemp = maxTemp
                }
            }

            val minTemp = bean.minTemp
            if (index == 0) {
                nightMinTemp = minTemp
                nightMaxTemp = minTemp
            } else {
                if (minTemp < nightMinTemp) {
                    nightMinTemp = minTemp
                } else if (minTemp > nightMaxTemp) {
                    nightMaxTemp = minTemp
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, bean: D45WeatherX, isSelect: Boolean) {
        val position = helper.layoutPosition
        // Days without skycon data are skipped entirely, leaving the row with whatever it showed
        // before.
        val skycon = bean.skycon ?: return

        // Each segment links today's value to the next day's. The last row has no next day, so it
        // passes 0 with finalFlag set.
        val tomorrowBean: D45WeatherX? = if (position == data.size - 1) {
            null
        } else {
            data[position + 1]
        }

        val tempChartView = helper.getView<QjHome15DayChartView>(R.id.tempChartView)
        val tempNightChartView = helper.getView<QjHome15DayChartView>(R.id.tempNightChartView)
        // For example, with highs ranging 18 to 25, the row for a 20° day is drawn toward a 25°
        // next day within that 18–25 scale.
        tempChartView.update(
            dayMinTemp, dayMaxTemp, bean.maxTemp, tomorrowBean?.maxTemp ?: 0,
            lineColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            circleCenterColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            finalFlag = tomorrowBean == null
        )

        tempNightChartView.update(
            nightMinTemp, nightMaxTemp, bean.minTemp, tomorrowBean?.minTemp ?: 0,
            lineColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            circleCenterColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            finalFlag = tomorrowBean == null
        )

        helper.setText(R.id.tv_day_text, bean.getDateDesc(3))
            .setText(R.id.tv_date_text, bean.currentDateForNormal)
            .setImageDrawable(
                R.id.iv_icon_day, getWeatherBgDrawable(
                    QjMainApp.getContext(), skycon.day,
                    false
                )
            )
            .setText(R.id.tv_desc_day, mapWeatherName(skycon.day))
            .setImageDrawable(
                R.id.iv_icon_night, getWeatherBgDrawable(
                    QjMainApp.getContext(),
                    skycon.night, true
                )
            )
            .setText(R.id.tv_desc_night, mapWeatherName(skycon.night))
            .setText(R.id.tv_wind_dir, bean.windDirection)
            .setText(R.id.tv_wind_level, bean.windValue)
            .setGone(R.id.ll_tips, isSelect)

        val clDailyLayout = helper.getView<View>(R.id.cl_daily_layout)
        // The detail screen uses the stored location, not a location carried by the bean, plus the
        // day's dateStr.
        clDailyLayout.setDebouncedClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.nearbydayClick(
                bean.currentDateForNormal
            )
            NavigationHelper2.openEverydayDetail(
                mContext, LocationHolder.getInstance().getLatitude(),
                LocationHolder.getInstance().getLongitude(),
                bean.dateStr
            )
        }
        // The right margin comes from a dimension resource id resolved against the adapter's
        // context.
        clDailyLayout.setMargins2(right = mContext.getDimenPx(2131166003))

        val tvNightLust = helper.getView<TextView>(R.id.tv_night_lust)
        val tvDayLust = helper.getView<TextView>(R.id.tv_night_highest)
        val minTemp = bean.minTemp

        // Every day whose low equals the lowest night temperature swaps to the tv_night_highest
        // view with its own background. Ties all get the highlight.
        if (minTemp == nightMinTemp) {
            tvNightLust.visibility = View.GONE
            tvDayLust.visibility = View.VISIBLE
            tvDayLust.setBackgroundResource(R.drawable.qj_view_bg_day_9)
        } else {
            tvNightLust.visibility = View.VISIBLE
            tvDayLust.visibility = View.GONE
        }
        // Both views always receive the same text, so only the visibility chosen above decides
        // which one is seen.
        tvNightLust.text = "" + minTemp + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvDayLust.text = "" + minTemp + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val tvDayLust2 = helper.getView<TextView>(R.id.tv_day_lust)
        val tvDayHighest = helper.getView<TextView>(R.id.tv_day_highest)
        val maxTemp = bean.maxTemp

        // The same swap applies to the daily high. Days matching dayMaxTemp show tv_day_highest
        // instead of tv_day_lust.
        if (maxTemp == dayMaxTemp) {
            tvDayLust2.visibility = View.GONE
            tvDayHighest.visibility = View.VISIBLE
            tvDayHighest.setBackgroundResource(R.drawable.qj_view_bg_day_3)
        } else {
            tvDayLust2.visibility = View.VISIBLE
            tvDayHighest.visibility = View.GONE
        }
        tvDayLust2.text = "" + maxTemp + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvDayHighest.text = "" + maxTemp + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val ivIcon = helper.getView<LottieAnimationView>(R.id.iv_icon)
        // The animation follows skycon.all, while the icons above use the separate day and night
        // values.
        ivIcon.mapWeatherAnimation(
            skycon.all
        )
    }
}
