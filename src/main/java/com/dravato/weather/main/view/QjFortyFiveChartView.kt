/*
 * Shows a multi-day forecast strip: each day gets an inflated item view with its date and high/low
 * temperatures, the daily highs and lows are rounded into two integer arrays for chartView, and
 * four labels show a temperature scale built from the overall extremes. updateAdState is the entry
 * point: it switches between the ad pager and the forecast list, then runs showTempSummary and
 * updateChart. updateChart either rebinds the existing item views in place when the day count
 * matches, or rebuilds them through addDayViews. addDayViews also refills tempDays, tempNights and
 * today before they are pushed into the chart.
 */
package com.dravato.weather.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.R
import com.dravato.weather.databinding.QjViewItemFortyFiveChartBinding
import kotlin.math.roundToInt
import unnamed.AppContextHolder2
import unnamed.ClickThrottle
import unnamed.DensityUtils3
import unnamed.FloatFormatter
import unnamed.FontScaleSetting
import unnamed.NavigationHelper2
import unnamed.StringDecoder

/**
 * Only the attribute-taking constructors exist, so the view is created from layout XML or with an
 * explicit AttributeSet; both end in initView, which must run before any other method touches
 * binding.
 */
class QjFortyFiveChartView : LinearLayout {

    private lateinit var binding: QjViewItemFortyFiveChartBinding

    var index = 0
    /**
     * Holds the last value passed to updateAdState; true means the forecast list is shown and the
     * ad pager is hidden.
     */
    private var adPlayFinished = true

    /**
     * Rounded daily highs and lows, one entry per day item in list order; only addDayViews clears
     * and refills them.
     */
    private val tempDays = arrayListOf<Int>()
    private val tempNights = arrayListOf<Int>()
    var today: Int = 0
    var windLevel: Float = 0.toFloat()

    private var lookAdListener: (() -> Unit)? = null

    /**
     * Read once at construction, so a font-size change applies only to views created afterwards.
     */
    private val largeText: Boolean = FontScaleSetting.getInstance().isBigFont()

    var dateAlpha = 0f


    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {

        initView(mContext)

    }

    fun updateChart(list: List<D45WeatherX>?) {
        // A null list returns without touching any view; an empty list goes on and clears the
        // strip.
        if (list == null || list.size < 0) return

        binding.horizontalView.visibility = View.VISIBLE

        // Screen width minus 27dp and 12dp of side space, split into 4.5 columns; at 1080px and
        // density 3 this gives 1080 - 81 - 36 = 963, so widthPer is 214.
        val realWidth =
            DensityUtils3.getScreenWidth(context) - DensityUtils3.dpToPx(context, 27f) - DensityUtils3.dpToPx(context, 12f)


        val widthPer: Int = (realWidth / 4.5f).toInt()

        val currentTimeMillis = System.currentTimeMillis()


        // Reset here because addDayViews uses this field as its running counter.
        index = 0
        if (binding.layoutBottomDate.childCount > 0) {

            // With the same number of days, the existing item views are rebound in place, so
            // tempDays, tempNights and today keep the values stored by the last addDayViews pass.
            if (binding.layoutBottomDate.childCount == list.size) {

                for (index in 0 until list.size) {
                    bindDayItem(binding.layoutBottomDate.getChildAt(index), list[index], index)

                }

            } else {
                // When the count differs, all day views are dropped and rebuilt, which also
                // rebuilds the chart arrays.
                binding.layoutBottomDate.removeAllViews()
                addDayViews(list, widthPer)
            }
        } else {

            binding.layoutBottomDate.removeAllViews()
            addDayViews(list, widthPer)

        }

        val addDayViewsTime = System.currentTimeMillis()

        // The lists are copied into IntArrays, then requestLayout makes the chart measure and draw
        // again with the new values.
        binding.chartView.run {
            setTempDay(tempDays.toIntArray())
            setTempNight(tempNights.toIntArray())
            setToday(this@QjFortyFiveChartView.today)

            requestLayout()
        }
    }


    fun initView(context: Context) {
        //视图绑定
        binding = QjViewItemFortyFiveChartBinding.inflate(LayoutInflater.from(context), this, true)

        binding.vpAdDays.apply {
            visibility = View.GONE //隐藏广告布局
            setCallback { lookAdListener?.invoke() }
        }
    }


    /**
     * Finds the highest max and lowest min over all days, with a missing temp counting as 0, then
     * labels four evenly spaced levels from top to bottom.
     */
    fun showTempSummary(data: List<D45WeatherX>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        //最高最低温度计算
        var first = data[0].temp?.max ?: 0f
        var fourth = data[0].temp?.min ?: 0f
        for (elem in data) {
            //最大值
            val maxTemp1 = elem.temp?.max ?: 0f
            //最小值
            val minTemp = elem.temp?.min ?: 0f
            first = if (maxTemp1 > first) maxTemp1 else first
            fourth = if (minTemp < fourth) minTemp else fourth
        }

        // For extremes 30 and 12 the labels read 31 (the top level is raised by one), 24, 18 and
        // 12.
        binding.textFirst.text =
            FloatFormatter.format(first + 1) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textSecond.text =
            FloatFormatter.format((first + first + fourth) / 3.0f) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textThird.text =
            FloatFormatter.format((first + fourth + fourth) / 3.0f) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textFourth.text =
            FloatFormatter.format(fourth) + StringDecoder.decode(byteArrayOf(), byteArrayOf())


    }

    /**
     * Items are inflated with no parent, so their layout params start out null and each gets
     * widthPer by 274dp.
     */
    fun addDayViews(list: List<D45WeatherX>, widthPer: Int) {
        tempDays.clear()
        tempNights.clear()
        for (position in 0 until list.size) {
            val d = list[position]
            val dayItemView = LayoutInflater.from(context)
                .inflate(R.layout.qj_layout_forty_fifteen_day_item, null, false)

            bindDayItem(dayItemView, list[index], index)
            index++

            var layoutParams = dayItemView.layoutParams
            if (layoutParams == null) {
                layoutParams =
                    ViewGroup.LayoutParams(
                        widthPer,
                        DensityUtils3.dpToPx(context, 274f)
                    )

            }
            dayItemView.layoutParams = layoutParams
            binding.layoutBottomDate.addView(dayItemView)
            // Values are rounded to the nearest integer for the chart; a missing temp becomes 0.
            tempDays.add(d.temp?.max?.roundToInt() ?: 0)
            tempNights.add(d.temp?.min?.roundToInt() ?: 0)
            // If several days are flagged, the last one wins; if none is flagged, today keeps its
            // earlier value.
            if (d.isToday) {
                today = position
            }
            // The handler captures this day's d, while the province and city codes are read from
            // AppContextHolder2 at click time.
            dayItemView.setOnClickListener {
                Tracker.onClick(it)
                // ignore repeated clicks in quick succession
                if (ClickThrottle.isFastClick()) return@setOnClickListener
                NavigationHelper2.openEverydayDetail(context,
                    AppContextHolder2.getInstance().provinceCode,
                    AppContextHolder2.getInstance().cityCode,
                    d.dateStr)
            }

        }
    }

    fun setChartData(isAdPlayFinish: Boolean, data: List<D45WeatherX>?) = updateAdState(isAdPlayFinish, data)

    /**
     * Visibility is switched before the data check, so a null or empty list still toggles the ad
     * pager and the forecast list but leaves the temperatures and chart unchanged.
     */
    fun updateAdState(isAdPlayFinish: Boolean, data: List<D45WeatherX>?) {
        adPlayFinished = isAdPlayFinish
        if (adPlayFinished) {
            binding.vpAdDays.visibility = View.GONE
            binding.llFifteenForecastItem.visibility = View.VISIBLE

        } else {
            binding.vpAdDays.visibility = View.VISIBLE
            binding.llFifteenForecastItem.visibility = View.GONE

        }
        if (data.isNullOrEmpty()) return

        //更新温度信息
        showTempSummary(data)
        //更新图表
        updateChart(data)
    }

    //更新每一天UI
    fun bindDayItem(dayItemView: View, info: D45WeatherX, todayIndex: Int) {
        // The !! makes a missing id in the item layout fail at once with a NullPointerException.
        val tvDate = dayItemView.findViewById<TextView>(R.id.tvDate)!!
        val tvMaxTem = dayItemView.findViewById<TextView>(R.id.tvMaxTem)!!
        val tvMinTem = dayItemView.findViewById<TextView>(R.id.tvMinTem)!!

        // The texts show maxTemp and minTemp as they are, while the chart uses the rounded
        // temp.max and temp.min.
        tvMaxTem.text = info.maxTemp.toString()
        tvMinTem.text = info.minTemp.toString()
        tvDate.text = info.getDateDesc()

        // With the large-font setting the three texts are set to 16sp; otherwise the layout's own
        // sizes stay.
        if (largeText) {
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvMaxTem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvMinTem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        }

    }

    /**
     * The vpAdDays callback set in initView reads this field on each call, so a replaced listener
     * applies from the next callback.
     */
    fun setOnLookAdOsAdListener(listener: () -> Unit) {
        this.lookAdListener = listener
    }
}
