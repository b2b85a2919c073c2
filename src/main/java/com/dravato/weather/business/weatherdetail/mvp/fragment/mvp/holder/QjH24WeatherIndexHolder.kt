/*
 * Renders a 24-hour index card inside a list item, with four switchable tabs: humidity, wind,
 * pressure and air quality. bindData hands the bean to show24Hour, which makes two passes over the
 * hourly entries. The first pass finds each metric's rounded min and max, and the second builds
 * one QjWeatherIndexBean per hour per metric, highlighting the entries that hit an extreme.
 * showData then gives the selected tab's list to the shared chart adapter, toggles the empty view
 * and scrolls once to the flagged entry. Tab clicks change the selection and call showData again
 * without rebuilding the lists.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View

import androidx.constraintlayout.widget.R
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.common_sdk.utils.createTabLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.business.weatherdetail.bean.QjH24WeatherIndexBean
import com.dravato.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.dravato.weather.databinding.QjLayoutItemH24WeatherIndexBinding

import java.util.ArrayList
import java.util.Date

import kotlin.math.roundToInt

import unnamed.ColorUtils
import unnamed.DateFormatter
import unnamed.StringDecoder
import unnamed.WeatherDisplayHelper
import unnamed.WeatherUtils
import unnamed.WeatherUtils2

/**
 * 24小时天气指数
 */
class QjH24WeatherIndexHolder(
    val binding: QjLayoutItemH24WeatherIndexBinding,
    val fragment: Fragment
) : CommItemHolder<QjH24WeatherIndexBean>(binding.root, fragment), View.OnClickListener {

    /**
     * Holds one chart list per tab. show24Hour clears and refills all four together, so they hold
     * the same number of entries, in the same hour order as hour24Data.
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()//湿度
    val windData = ArrayList<QjWeatherIndexBean>()//风
    val pressureData = ArrayList<QjWeatherIndexBean>()//气压
    val airQualityData = ArrayList<QjWeatherIndexBean>()//空气质量

    /**
     * One chart adapter is shared by all tabs, and showData swaps its data on every tab change.
     */
    val adapter: QjWeatherIndexAdapter
    val tabAdapter: QjWeatherIndexTabAdapter

    /**
     * Tab 0 is selected here so the first showData after binding has a tab to render; showData
     * returns early when no tab is selected.
     */
    init {
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        createGridLayoutManager(binding.recyclerView, 500, 0)
        adapter = QjWeatherIndexAdapter(this)
        binding.recyclerView.adapter = adapter

        createTabLayoutManager(binding.rvTab, 4)
        tabAdapter = QjWeatherIndexTabAdapter(this)
        binding.rvTab.adapter = tabAdapter
        tabAdapter.clickTag(0)

        // Reports a statistic each time a scroll of the chart settles at SCROLL_STATE_IDLE, keyed
        // by the selected tab. With no selection the ?. call yields null and the else branch runs.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    when (tabAdapter.getSelectSingle()?.tabType) {
                        QjWeatherIndexTabAdapter.TabType.HUMIDITY -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        QjWeatherIndexTabAdapter.TabType.WIND -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        QjWeatherIndexTabAdapter.TabType.PRESSURE -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        else -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                }
            }
        })
    }

    /**
     * Latches after the first auto-scroll, so later showData calls from tab switches or rebinds
     * leave the user's scroll position alone. It is never reset in this class.
     */
    var hasScroll = false
    private fun scrollToCurrent(position: Int) {
        if (hasScroll) {
            return
        }
        hasScroll = true
        // SNAP_TO_START makes the target item end up aligned with the list's start edge, rather
        // than just scrolled into view.
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(mContext) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        // If no layout manager is attached nothing scrolls, but hasScroll is already set, so the
        // scroll is not retried.
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Clearing the lists first means an empty hour24Data leaves all four lists empty. showData
     * then shows the empty view rather than stale points from a previous bind.
     */
    private fun show24Hour(bean: QjH24WeatherIndexBean) {
        val list = bean.hour24Data
        humidityData.clear()
        windData.clear()
        pressureData.clear()
        airQualityData.clear()

        if (list.isNotEmpty()) {
            // Extremes are seeded from the first entry and compared on rounded values, the same
            // rounding used in the second pass, so the equality tests there match exactly.
            // Example: humidity 62.4, 63.6 and 62.6 round to 62, 64 and 63, giving min 62 and max
            // 64.
            var minHumidityValue = list[0].humidity.roundToInt().toFloat()
            var maxHumidityValue = minHumidityValue

            var minWindValue = list[0].windSpeedInt.toFloat()
            var maxWindValue = minWindValue

            var minPressureValue = list[0].pressure.roundToInt().toFloat()
            var maxPressureValue = minPressureValue

            var minAirQualityValue = list[0].aqi.roundToInt().toFloat()
            var maxAirQualityValue = minAirQualityValue

            list.forEach {
                val humidityValue = it.humidity.roundToInt().toFloat()
                if (humidityValue < minHumidityValue) {
                    minHumidityValue = humidityValue
                }
                if (humidityValue > maxHumidityValue) {
                    maxHumidityValue = humidityValue
                }

                val windValue2 = it.windSpeedInt.toFloat()
                if (windValue2 < minWindValue) {
                    minWindValue = windValue2
                }
                if (windValue2 > maxWindValue) {
                    maxWindValue = windValue2
                }

                val pressureValue2 = it.pressure.roundToInt().toFloat()
                if (pressureValue2 < minPressureValue) {
                    minPressureValue = pressureValue2
                }
                if (pressureValue2 > maxPressureValue) {
                    maxPressureValue = pressureValue2
                }

                val aqiValue = it.aqi.roundToInt().toFloat()
                if (aqiValue < minAirQualityValue) {
                    minAirQualityValue = aqiValue
                }
                if (aqiValue > maxAirQualityValue) {
                    maxAirQualityValue = aqiValue
                }
            }

            // In this second pass, every hour adds one entry to each of the four lists. Any entry
            // equal to its metric's min or max gets the highlight colors, so ties highlight
            // several entries and a flat series highlights them all. In the example above, 62 and
            // 64 are highlighted and 63 is not.
            list.forEach {
                val isToday = DateFormatter.isSameDay(
                    Date(),
                    DateFormatter.parseDate(it.date ?: "")
                )
                // Hours with no date get an empty time label.
                val timeText = it.date?.let { date -> DateFormatter.formatTime(DateFormatter.parseDate(date)) } ?: ""

                //湿度
                val humidityValue2 = it.humidity.roundToInt().toFloat()
                val mHumidityTextColor: Int
                val mHumidityBgColor: Int
                if (humidityValue2 == minHumidityValue || humidityValue2 == maxHumidityValue) {
                    mHumidityBgColor = ColorUtils.getColor(mContext, 2131100172)
                    mHumidityTextColor = ColorUtils.getColor(mContext, 2131100174)
                } else {
                    mHumidityBgColor = ColorUtils.getColor(mContext, 2131100171)
                    mHumidityTextColor = ColorUtils.getColor(mContext, 2131100173)
                }
                // The humidity label is the rounded value with a percent sign, so 63.6 is shown as
                // 64%.
                humidityData.add(
                    QjWeatherIndexBean(
                        minHumidityValue, maxHumidityValue, humidityValue2,
                        dotBgColor = mHumidityBgColor,
                        dotTextValue = "${humidityValue2.toInt()}%", dotTextColor = mHumidityTextColor,
                        scoreLevel = WeatherUtils2.getScoreLevel(humidityValue2),
                        levelTextColor = mHumidityTextColor,
                        timeText = timeText, isToday = isToday,
                    )
                )

                //风速
                val windValue2 = it.windSpeedInt.toFloat()
                val mWindLevelColor: Int
                if (windValue2 == minWindValue || windValue2 == maxWindValue) {
                    mWindLevelColor = ColorUtils.getColor(mContext, 2131100702)
                } else {
                    mWindLevelColor = ColorUtils.getColor(mContext, 2131100701)
                }
                // Wind uses the integer speed without rounding. The wind direction drives both the
                // small icon and the level text.
                windData.add(
                    QjWeatherIndexBean(
                        minWindValue, maxWindValue, windValue2,
                        dotTextValue = "${windValue2.toInt()}",
                        dotTextColor = mWindLevelColor,
                        subDotTextIcon = WeatherUtils.getLabelResId(it.windSpeedDirect),
                        scoreLevel = it.windSpeedDirect, levelTextColor = mWindLevelColor,
                        timeText = timeText, isToday = isToday,
                    )
                )

                //气压
                val pressureValue2 = it.pressure.roundToInt().toFloat()
                val mPressureBgColor: Int
                val mPressureTextColor: Int
                if (pressureValue2 == minPressureValue || pressureValue2 == maxPressureValue) {
                    mPressureBgColor = ColorUtils.getColor(mContext, 2131100411)
                    mPressureTextColor = ColorUtils.getColor(mContext, 2131100413)
                } else {
                    mPressureBgColor = ColorUtils.getColor(mContext, 2131100410)
                    mPressureTextColor = ColorUtils.getColor(mContext, 2131100412)
                }
                pressureData.add(
                    QjWeatherIndexBean(
                        minPressureValue, maxPressureValue, pressureValue2,
                        dotTextValue = pressureValue2.toInt().toString(),
                        dotTextColor = mPressureTextColor,
                        dotBgColor = mPressureBgColor,
                        subTextValue = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        subTextColor = mPressureTextColor,
                        timeText = timeText, isToday = isToday,
                    )
                )

                //空气质量
                val aqiValue = it.aqi.roundToInt().toFloat()
                // The dot background follows the color band of the unrounded aqi, while the
                // highlight test uses the rounded value. So background and highlight are decided
                // independently.
                val mAirQualityLevelColor = ColorUtils.getColor(mContext, WeatherUtils.getAqiColorRes(it.aqi))
                val mAirQualityLevelTextColor: Int
                if (aqiValue == minAirQualityValue || aqiValue == maxAirQualityValue) {
                    mAirQualityLevelTextColor = ColorUtils.getColor(mContext, 2131099707)
                } else {
                    mAirQualityLevelTextColor = ColorUtils.getColor(mContext, 2131099706)
                }
                airQualityData.add(
                    QjWeatherIndexBean(
                        minAirQualityValue, maxAirQualityValue, aqiValue,
                        dotTextValue = aqiValue.toInt().toString(),
                        dotTextColor = mAirQualityLevelTextColor,
                        dotBgColor = mAirQualityLevelColor,
                        scoreLevel = WeatherDisplayHelper.getAqiLevelText(it.aqi),
                        levelTextColor = mAirQualityLevelTextColor,
                        timeText = timeText, isToday = isToday,
                    )
                )
            }
        }
        // Called even when the list is empty, so the card shows the empty state for the selected
        // tab.
        showData()
    }

    private fun showData() {
        // Without a selected tab nothing is rendered, not even the empty view.
        val selectTabBean = tabAdapter.getSelectSingle() ?: return

        // The when covers all four TabType values, so it needs no else branch; it picks the
        // background image for the tab.
        binding.ivBg.setImageResource(
            when (selectTabBean.tabType) {
                QjWeatherIndexTabAdapter.TabType.HUMIDITY -> 2131623952
                QjWeatherIndexTabAdapter.TabType.WIND -> 2131623953
                QjWeatherIndexTabAdapter.TabType.PRESSURE -> 2131623954
                QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> 2131623955
            }
        )
        // The wind overlay is visible only on the wind tab.
        binding.ivWind.visibility = if (selectTabBean.tabType == QjWeatherIndexTabAdapter.TabType.WIND) View.VISIBLE else View.GONE
        val data = when (selectTabBean.tabType) {
            QjWeatherIndexTabAdapter.TabType.HUMIDITY -> {
                humidityData
            }
            QjWeatherIndexTabAdapter.TabType.WIND -> {
                windData
            }
            QjWeatherIndexTabAdapter.TabType.PRESSURE -> {
                pressureData
            }
            QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> {
                airQualityData
            }
        }
        if (data.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // The adapter receives the holder's own list instance, which show24Hour clears and
            // refills on the next bind.
            adapter.setNewData(data)
            // The first entry flagged needSelected is marked in the adapter and scrolled to, but
            // the scroll happens only on the first call for this holder. If no entry is flagged,
            // neither happens.
            val position = data.indexOfFirst {
                it.needSelected
            }
            if (position >= 0) {
                adapter.clickTag(position)
                scrollToCurrent(position)
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Handles clicks on views with the tab item id, after first passing the click to the applog
     * Tracker. Clicks on other ids are ignored.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            // tab item
            2131296582 -> {
                // Tab items carry their index as a tag under R.id.position, and the cast requires
                // that tag to be an Int.
                val position = v.getTag(R.id.position) as Int
                // Clicking the tab that is already selected does nothing: no re-render and no
                // statistic event.
                if (tabAdapter.selectIndex != position) {
                    tabAdapter.clickTag(position)
                    // showData must run after clickTag, because it reads the selection back from
                    // tabAdapter.
                    showData()

                    when (tabAdapter.getSelectSingle()?.tabType) {
                        QjWeatherIndexTabAdapter.TabType.HUMIDITY -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        QjWeatherIndexTabAdapter.TabType.WIND -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        QjWeatherIndexTabAdapter.TabType.PRESSURE -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        else -> {
                            QjStatisticHelper.weatherindex25hClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                }
            }
            else -> {

            }
        }
    }


    /**
     * A full bind with no payloads reports the card's show event and rebuilds the data. A partial
     * bind rebuilds only for an HOUR_24 payload and skips the show event.
     */
    override fun bindData(bean: QjH24WeatherIndexBean?, payloads: List<Any>) {
        bean ?: return

        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.weatherindex25hShow()
            show24Hour(bean)
        } else {
            try {
                // Each payload is cast to DetailType. A payload of another type throws
                // ClassCastException, which is caught below and logged; this ends the loop, so
                // later payloads are not processed.
                payloads.forEach { payload ->
                    when (payload as QjWeatherDetailTypeAdapter.DetailType) {
                        QjWeatherDetailTypeAdapter.DetailType.HOUR_24 -> {
                            show24Hour(bean)
                        }
                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
