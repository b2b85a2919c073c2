/*
 * Binds a 15-day weather index card inside a RecyclerView, showing humidity, wind speed, pressure
 * or air quality per day in a horizontal list chosen by a grid of tabs. bindData passes the bean
 * to show15Day, which finds each metric's minimum and maximum over the day list, builds one
 * display bean per day per metric into four field lists, then calls showData. showData reads the
 * selected tab from tabAdapter and hands the matching list to adapter, or shows emptyView when
 * that list is empty. Tab clicks reach onClick, which changes the selection and re-runs showData
 * on the lists already built without recomputing them. Statistics events fire on full binds, on
 * tab switches and when the day list stops scrolling.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View
import androidx.constraintlayout.widget.R
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.common_sdk.utils.createLinearLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.business.weatherdetail.bean.QjD15WeatherIndexBean
import com.dravato.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.dravato.weather.business.weatherdetail.bean.QjWeatherIndexTab
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.dravato.weather.databinding.QjLayoutItemH24WeatherIndexBinding
import kotlin.comparisons.nullsFirst
import kotlin.comparisons.nullsLast
import unnamed.ColorUtils
import unnamed.StringDecoder
import unnamed.WeatherDisplayHelper
import unnamed.WeatherUtils
import unnamed.WeatherUtils2

/**
 * desc   :15日天气指数
 */
class QjD15WeatherIndexHolder(
    val binding: QjLayoutItemH24WeatherIndexBinding, val fragment: Fragment
) : CommItemHolder<QjD15WeatherIndexBean>(binding.getRoot(), fragment), View.OnClickListener {
    /**
     * Set by the first call to scrollToCurrent and never cleared in this class, so each holder
     * instance smooth-scrolls at most once, even across later rebinds or tab switches.
     */
    var hasScroll: Boolean = false
    /**
     * Adapter for the per-day list in recyclerView; showData replaces its data with the list for
     * the selected tab.
     */
    val adapter: QjWeatherIndexAdapter
    /**
     * Adapter for the tab grid; its selectSingle and selectIndex are the single source of which
     * metric is shown.
     */
    val tabAdapter: QjWeatherIndexTabAdapter
    /**
     * The four lists below hold one bean per day that has a value for that metric; show15Day
     * rebuilds them and showData reads them.
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()
    val windData = ArrayList<QjWeatherIndexBean>()
    val pressureData = ArrayList<QjWeatherIndexBean>()
    val airQualityData = ArrayList<QjWeatherIndexBean>()

    /**
     * Both adapters receive this holder, and the first tab is selected during construction so
     * showData has a selection on the first bind.
     */
    init {
        binding.tvTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        this.binding.recyclerView.createLinearLayoutManager(500, 0)
        this.adapter = QjWeatherIndexAdapter(this)
        this.binding.recyclerView.setAdapter(adapter)
        this.binding.rvTab.createGridLayoutManager(4)
        this.tabAdapter = QjWeatherIndexTabAdapter(this)
        this.binding.rvTab.setAdapter(tabAdapter)
        this.tabAdapter.clickTag(0)
        this.binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Zero is RecyclerView.SCROLL_STATE_IDLE, so one event is sent each time a scroll
                // of the day list comes to rest, labelled by the currently selected tab.
                if (newState == 0) {
                    val selectSingle: QjWeatherIndexTab? = this@QjD15WeatherIndexHolder.tabAdapter.selectSingle
                    val tabType: QjWeatherIndexTabAdapter.TabType? = selectSingle?.tabType
                    // The else branch covers a null tab type, when no tab is selected.
                    QjStatisticHelper.weatherindex15dayClick(
                        when (tabType) {
                            QjWeatherIndexTabAdapter.TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            QjWeatherIndexTabAdapter.TabType.WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            QjWeatherIndexTabAdapter.TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    )
                }
            }
        })
    }

    /**
     * Smooth-scrolls the day list so that position ends up at the start edge; later calls return
     * at once once hasScroll is true.
     */
    private fun scrollToCurrent(position: Int) {
        if (this.hasScroll) {
            return
        }
        this.hasScroll = true
        val scroller = object : LinearSmoothScroller(this.mContext) {
            // Minus one is LinearSmoothScroller.SNAP_TO_START, which aligns the target item with
            // the left edge instead of scrolling only until it is just visible.
            public override fun getHorizontalSnapPreference(): Int {
                return -1
            }
        }
        scroller.setTargetPosition(position)
        // If no layout manager is attached, nothing scrolls, but hasScroll stays true.
        val layoutManager: RecyclerView.LayoutManager? = this.binding.recyclerView.getLayoutManager()
        layoutManager?.startSmoothScroll(scroller)
    }

    /**
     * Rebuilds the four metric lists from bean.day15List and then shows the selected one.
     */
    private fun show15Day(bean: QjD15WeatherIndexBean) {
        var minHumidity: Float?
        var maxHumidity: Float?
        var minWindSpeed: Float?
        var maxWindSpeed: Float?
        var minPressure: Float?
        var maxPressure: Float?
        var minAqi: Float?
        var maxAqi: Float?
        val day15List: ArrayList<D45WeatherX> = bean.day15List
        // Clearing first keeps a rebind from appending to the previous bean's days.
        this.humidityData.clear()
        this.windData.clear()
        this.pressureData.clear()
        this.airQualityData.clear()
        // With no days, all four lists stay empty and showData switches to emptyView for whichever
        // tab is selected.
        if (day15List.isEmpty()) {
            showData()
            return
        }
        // nullsLast treats null as larger than any number, so this scan keeps the smallest
        // non-null humidity. For values null, 60, 45: min starts as null, compare(null, 60) > 0 so
        // min becomes 60, then compare(60, 45) > 0 so min becomes 45. It stays null only when
        // every day is null.
        val humidityMinComparator: Comparator<Float?> = nullsLast<Float>()
        val humidityMinIterator: Iterator<D45WeatherX> = day15List.iterator()
        if (!humidityMinIterator.hasNext()) {
            minHumidity = null
        } else {
            var min: Float? = humidityMinIterator.next().humidityFloat
            while (humidityMinIterator.hasNext()) {
                val humidityFloat: Float? = humidityMinIterator.next().humidityFloat
                if (humidityMinComparator.compare(min, humidityFloat) > 0) {
                    min = humidityFloat
                }
            }
            minHumidity = min
        }
        // nullsFirst treats null as smaller than any number, so this scan keeps the largest
        // non-null value. For null, 60, 45 the result is 60.
        val humidityMaxComparator: Comparator<Float?> = nullsFirst<Float>()
        val humidityMaxIterator: Iterator<D45WeatherX> = day15List.iterator()
        if (!humidityMaxIterator.hasNext()) {
            maxHumidity = null
        } else {
            var max: Float? = humidityMaxIterator.next().humidityFloat
            while (humidityMaxIterator.hasNext()) {
                val humidityFloat: Float? = humidityMaxIterator.next().humidityFloat
                if (humidityMaxComparator.compare(max, humidityFloat) < 0) {
                    max = humidityFloat
                }
            }
            maxHumidity = max
        }
        // Wind, pressure and air quality repeat the same min and max scans on their own fields.
        // Wind speed and pressure are converted to Float first so that all bounds share a type.
        val windMinComparator: Comparator<Float?> = nullsLast<Float>()
        val windMinIterator: Iterator<D45WeatherX> = day15List.iterator()
        if (!windMinIterator.hasNext()) {
            minWindSpeed = null
        } else {
            var min: Float? = windMinIterator.next().windSpeed?.toFloat()
            while (windMinIterator.hasNext()) {
                val windSpeed: Float? = windMinIterator.next().windSpeed?.toFloat()
                if (windMinComparator.compare(min, windSpeed) > 0) {
                    min = windSpeed
                }
            }
            minWindSpeed = min
        }
        val windMaxComparator: Comparator<Float?> = nullsFirst<Float>()
        val windMaxIterator: Iterator<D45WeatherX> = day15List.iterator()
        if (!windMaxIterator.hasNext()) {
            maxWindSpeed = null
        } else {
            var max: Float? = windMaxIterator.next().windSpeed?.toFloat()
            while (windMaxIterator.hasNext()) {
                val windSpeed: Float? = windMaxIterator.next().windSpeed?.toFloat()
                if (windMaxComparator.compare(max, windSpeed) < 0) {
                    max = windSpeed
                }
            }
            maxWindSpeed = max
        }
        val pressureMinComparator: Comparator<Float?> = nullsLast<Float>()
        val pressureMinIterator: Iterator<D45WeatherX> = day15List.iterator()
        if (!pressureMinIterator.hasNext()) {
            minPressure = null
        } else {
            var min: Float? = pressureMinIterator.next().pressureInt?.toFloat()
            while (pressureMinIterator.hasNext()) {
                val pressure: Float? = pressureMinIterator.next().pressureInt?.toFloat()
                if (pressureMinComparator.compare(min, pressure) > 0) {
                    min = pressure
                }
            }
            minPressure = min
        }
        val pressureMaxComparator: Comparator<Float?> = nullsFirst<Float>()
        val pressureMaxIterator: Iterator<D45WeatherX> = day15List.iterator()
        if (!pressureMaxIterator.hasNext()) {
            maxPressure = null
        } else {
            var max: Float? = pressureMaxIterator.next().pressureInt?.toFloat()
            while (pressureMaxIterator.hasNext()) {
                val pressure: Float? = pressureMaxIterator.next().pressureInt?.toFloat()
                if (pressureMaxComparator.compare(max, pressure) < 0) {
                    max = pressure
                }
            }
            maxPressure = max
        }
        val aqiMinComparator: Comparator<Float?> = nullsLast<Float>()
        val aqiMinIterator: Iterator<D45WeatherX> = day15List.iterator()
        if (!aqiMinIterator.hasNext()) {
            minAqi = null
        } else {
            var min: Float? = aqiMinIterator.next().aqiFloat
            while (aqiMinIterator.hasNext()) {
                val aqiFloat: Float? = aqiMinIterator.next().aqiFloat
                if (aqiMinComparator.compare(min, aqiFloat) > 0) {
                    min = aqiFloat
                }
            }
            minAqi = min
        }
        val aqiMaxComparator: Comparator<Float?> = nullsFirst<Float>()
        val aqiMaxIterator: Iterator<D45WeatherX> = day15List.iterator()
        if (!aqiMaxIterator.hasNext()) {
            maxAqi = null
        } else {
            var max: Float? = aqiMaxIterator.next().aqiFloat
            while (aqiMaxIterator.hasNext()) {
                val aqiFloat: Float? = aqiMaxIterator.next().aqiFloat
                if (aqiMaxComparator.compare(max, aqiFloat) < 0) {
                    max = aqiFloat
                }
            }
            maxAqi = max
        }
        // Whenever a day's value is non-null, the scans above make its metric's min and max
        // non-null too, so in practice each null check below skips only days that lack that
        // metric.
        for (weather in day15List) {
            val isToday: Boolean = weather.isToday
            val dateDesc: String = weather.getDateDesc()
            val humidityFloat: Float? = weather.humidityFloat
            if (!(humidityFloat == null || minHumidity == null || maxHumidity == null)) {
                // Days whose value equals the minimum or the maximum get the second colour
                // resource of each pair, and all other days get the first. With humidity spanning
                // 45 to 80, days at 45 or 80 use the second pair and a day at 62 uses the first.
                val barColor: Int = ColorUtils.getColor(
                    this.mContext,
                    if (humidityFloat != minHumidity && humidityFloat != maxHumidity) 2131100171 else 2131100172
                )
                val textColor: Int = ColorUtils.getColor(
                    this.mContext,
                    if (humidityFloat != minHumidity && humidityFloat != maxHumidity) 2131100173 else 2131100174
                )
                val scoreLevel: String = WeatherUtils2.getScoreLevel(humidityFloat)
                // The label truncates rather than rounds, so 67.8 becomes "67%". The score level
                // text comes from WeatherUtils2 for the raw humidity value.
                this.humidityData.add(
                    QjWeatherIndexBean(
                        minHumidity,
                        maxHumidity,
                        humidityFloat,
                        barColor,
                        "" + humidityFloat.toInt() + '%',
                        textColor,
                        null,
                        0,
                        scoreLevel,
                        textColor,
                        dateDesc,
                        null,
                        isToday,
                        false
                    )
                )
            }
            val windSpeed: Float? = weather.windSpeed?.toFloat()
            // Wind beans carry no bar colour (0). They take the direction text, and an icon
            // resource looked up from the direction, in place of a level text.
            if (!(windSpeed == null || minWindSpeed == null || maxWindSpeed == null)) {
                val textColor: Int = ColorUtils.getColor(
                    this.mContext,
                    if (windSpeed != minWindSpeed && windSpeed != maxWindSpeed) 2131100701 else 2131100702
                )
                this.windData.add(
                    QjWeatherIndexBean(
                        minWindSpeed,
                        maxWindSpeed,
                        windSpeed,
                        0,
                        windSpeed.toInt().toString(),
                        textColor,
                        null,
                        0,
                        weather.windDirection,
                        textColor,
                        dateDesc,
                        WeatherUtils.getLabelResId(weather.windDirection),
                        isToday,
                        false
                    )
                )
            }
            val pressure: Float? = weather.pressureInt?.toFloat()
            // Pressure uses the same min/max colour choice as humidity, with a unit string passed
            // alongside the value text.
            if (!(pressure == null || minPressure == null || maxPressure == null)) {
                val barColor: Int = ColorUtils.getColor(
                    this.mContext,
                    if (pressure != minPressure && pressure != maxPressure) 2131100410 else 2131100411
                )
                val textColor: Int = ColorUtils.getColor(
                    this.mContext,
                    if (pressure != minPressure && pressure != maxPressure) 2131100412 else 2131100413
                )
                val unit: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.pressureData.add(
                    QjWeatherIndexBean(
                        minPressure,
                        maxPressure,
                        pressure,
                        barColor,
                        pressure.toInt().toString(),
                        textColor,
                        unit,
                        textColor,
                        null,
                        0,
                        dateDesc,
                        null,
                        isToday,
                        false
                    )
                )
            }
            val aqiFloat: Float? = weather.aqiFloat
            // The air quality bar colour comes from the day's aqiValue through mapAqiColorRes, not
            // from the min/max test. The text colour still uses the min/max test.
            if (!(aqiFloat == null || minAqi == null || maxAqi == null)) {
                val barColor: Int = ColorUtils.getColor(
                    this.mContext, WeatherUtils.mapAqiColorRes(weather.aqiValue)
                )
                val textColor: Int = ColorUtils.getColor(
                    this.mContext,
                    if (aqiFloat != minAqi && aqiFloat != maxAqi) 2131099706 else 2131099707
                )
                // The level text is looked up from aqiValue, converted to Double, rather than from
                // aqiFloat.
                val aqiLevelText: String =
                    WeatherDisplayHelper.getAqiLevelText(weather.aqiValue.toDouble())
                this.airQualityData.add(
                    QjWeatherIndexBean(
                        minAqi,
                        maxAqi,
                        aqiFloat,
                        barColor,
                        aqiFloat.toInt().toString(),
                        textColor,
                        null,
                        0,
                        aqiLevelText,
                        textColor,
                        dateDesc,
                        null,
                        isToday,
                        false
                    )
                )
            }
        }
        // Runs after all four lists are complete, so switching tabs later needs no rebuild.
        showData()
    }

    /**
     * Shows the list for the selected tab, or nothing at all when no tab is selected.
     */
    private fun showData() {
        val selectSingle: QjWeatherIndexTab = this.tabAdapter.selectSingle ?: return
        // The when has no else branch, so TabType has exactly these four values and each has its
        // own background image.
        this.binding.ivBg.setImageResource(
            when (selectSingle.tabType) {
                QjWeatherIndexTabAdapter.TabType.HUMIDITY -> 2131623952
                QjWeatherIndexTabAdapter.TabType.WIND -> 2131623953
                QjWeatherIndexTabAdapter.TabType.PRESSURE -> 2131623954
                QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> 2131623955
            }
        )
        // Zero and 8 are View.VISIBLE and View.GONE, so ivWind shows only on the wind tab.
        this.binding.ivWind.setVisibility(if (selectSingle.tabType == QjWeatherIndexTabAdapter.TabType.WIND) 0 else 8)
        val selectedData = when (selectSingle.tabType) {
            QjWeatherIndexTabAdapter.TabType.HUMIDITY -> this.humidityData
            QjWeatherIndexTabAdapter.TabType.WIND -> this.windData
            QjWeatherIndexTabAdapter.TabType.PRESSURE -> this.pressureData
            QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> this.airQualityData
        }
        // Swaps the list for emptyView when the selected metric has no days with data, for example
        // when every day's pressure is null.
        if (selectedData.isEmpty()) {
            this.binding.recyclerView.setVisibility(8)
            this.binding.emptyView.setVisibility(0)
            return
        }
        this.binding.recyclerView.setVisibility(0)
        this.binding.emptyView.setVisibility(8)
        this.adapter.setNewData(selectedData)
        // Selects and scrolls to the first bean flagged needSelected. If none is flagged,
        // indexOfFirst returns -1 and both steps are skipped.
        val index: Int = selectedData.indexOfFirst { it.needSelected }
        if (index >= 0) {
            this.adapter.clickTag(index)
            scrollToCurrent(index)
        }
    }

    /**
     * Both adapters receive this holder, and every click routed here is reported to Tracker before
     * it is filtered.
     */
    override fun onClick(view: View) {
        Tracker.onClick(view)
        // only clicks on a tab item are handled
        if (view.getId() != 2131296582) {
            return
        }
        // The tab position is read from a view tag stored under R.id.position.
        val position: Int = view.getTag(R.id.position) as Int
        // Clicking the tab that is already selected does nothing, so no duplicate statistics event
        // is sent.
        if (this.tabAdapter.selectIndex != position) {
            this.tabAdapter.clickTag(position)
            // Runs after clickTag so showData reads the new selection. It reuses the lists from
            // the last show15Day call.
            showData()
            val selectSingle: QjWeatherIndexTab? = this.tabAdapter.selectSingle
            val tabType: QjWeatherIndexTabAdapter.TabType? = selectSingle?.tabType
            QjStatisticHelper.weatherindex15dayClick(
                when (tabType) {
                    QjWeatherIndexTabAdapter.TabType.HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    QjWeatherIndexTabAdapter.TabType.WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    QjWeatherIndexTabAdapter.TabType.PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    QjWeatherIndexTabAdapter.TabType.AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            )
        }
    }

    /**
     * A null bean is ignored. A bind without payloads counts as a full bind: it sends the show
     * event and rebuilds all metrics.
     */
    override fun bindData(bean: QjD15WeatherIndexBean?, payloads: List<Any>?) {
        if (bean == null) {
            return
        }
        if (payloads == null || payloads.isEmpty()) {
            QjStatisticHelper.weatherindex15dayShow()
            show15Day(bean)
            return
        }
        // A payload of any other type throws ClassCastException here, which is caught and printed,
        // so a bad payload never reaches the caller.
        try {
            for (index in payloads.indices) {
                // partial refreshes need no work here; payloads are only type-checked
                payloads[index] as QjWeatherDetailTypeAdapter.DetailType
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
