/*
 * Binds a 45-day forecast list item: the forecast days are split into up to four calendar pages of
 * fourteen cells in a ViewPager2, an IndicatorView follows the pager, and a panel shows one day's
 * details. bindData stores the bean, rebuilds the pages, fills the panel from the first day and
 * then creates the indicator. The indicator's page count is read from the pages just built, so the
 * calendar must be built before the indicator. The holder registers itself on EventBus when it is
 * constructed. A QjCalendarSelectEvent writes the chosen page and cell back into the stored bean
 * and refreshes the panel for the chosen day.
 */
package com.module.fortyfivedays.mvp.holder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapter
import com.zhpan.indicator.IndicatorView

import java.util.Date

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.BackgroundResolver
import unnamed.ClickGuard
import unnamed.DateFormatter
import unnamed.DensityUtils3
import unnamed.Margins
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.IndicatorOptions

class QjWeatherCalendarHolder(itemCalendarBinding: QjFortyfiveHolderItemCalendarBinding) :
    CommItemHolder<TsWeatherHolderCalendarBean>(itemCalendarBinding.root) {
    /**
     * Holds the last non-null bean passed to bindData so that getSelectEvent can write the user's
     * selection into it; a later bind rebuilds the pages with that selection.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null

    private val calendarBinding: QjFortyfiveHolderItemCalendarBinding = itemCalendarBinding

    /**
     * Replaced by a new view on every bind; the pager callbacks read this field when they fire, so
     * they always drive the newest indicator.
     */
    var mIndicatorView: IndicatorView? = null

    /**
     * The page fragments built by the last initCalendar; options uses its size as the indicator's
     * page count.
     */
    var assembleCalendar: ArrayList<CalendarSelectFragment> = ArrayList()

    override fun bindData(
        beanTs: TsWeatherHolderCalendarBean?,
        payloads: List<Any>?
    ) {
        // A null bean leaves the previous pages and panel contents in place, but the indicator is
        // still rebuilt below.
        if (beanTs != null) {
            calendarBeanTs = beanTs
            initCalendar(beanTs)
        }
        if (beanTs != null) {
            val js = beanTs.dataList
            if (js != null) {
                // The panel is filled from the first day in the list, whatever currentSelectIndex
                // says. An empty or null list leaves the panel views unchanged.
                val day = js.getOrNull(0)
                if (day != null) {
                    // Both tip labels get the same date text with the same decoded suffix
                    // appended.
                    calendarBinding.ivLeftTips.setText(
                        day.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    calendarBinding.tvTempMax.setText(day.maxTemp.toString() + "")
                    calendarBinding.tvTempMin.setText(day.minTemp.toString() + "")
                    calendarBinding.tvWeatherDay.setText(day.getDaySkyStatusDesc())

                    calendarBinding.ivRightTips.setText(
                        day.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    calendarBinding.tvWeatherNight.setText(day.getNightSkyStatusDesc())

                    calendarBinding.ivWeatherDay.setImageDrawable(day.getSkycon(mContext))
                    calendarBinding.ivWeatherNight.setImageDrawable(day.getNightSkycon(mContext))

                    calendarBinding.textTopWindLevel.setText(day.getWindValue())
                    calendarBinding.textDirectionWind.setText(day.getWindDirection())
                    calendarBinding.textTopHumidity.setText(day.getHumidityValue())

                    // If the day has no pressure, the pressure text and its unit keep the values
                    // from an earlier bind of this recycled view.
                    val pressure = day.pressure
                    if (pressure != null) {
                        calendarBinding.textTopPressure.setText(pressure.getPressure())
                        // The text is compared after it is set, so the unit is hidden only when
                        // the pressure string equals the decoded constant.
                        if (TextUtils.equals(
                                calendarBinding.textTopPressure.getText().toString(),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        ) {
                            calendarBinding.textPressureUnit.setVisibility(View.GONE)
                        } else {
                            calendarBinding.textPressureUnit.setVisibility(View.VISIBLE)
                        }
                    }

                    // The listener captures the day shown in the panel, so the detail link always
                    // refers to the day currently displayed.
                    calendarBinding.textGoToDetail.setOnClickListener(
                        DetailClickListener(
                            day,
                            this@QjWeatherCalendarHolder
                        )
                    )
                }
            }
        }

        // Runs after initCalendar so that options sees the new page count.
        initIndicator()
    }

    private fun initCalendar(beanTs: TsWeatherHolderCalendarBean) {
        // This cast requires the holder's context to be a FragmentActivity; any other context
        // throws ClassCastException here.
        val dateAdapter = QjCalendarPagerAdapter(mContext as FragmentActivity)

        assembleCalendar = assembleCalendar(
            beanTs.dataList,
            beanTs.currentSelectIndex,
            beanTs.currentSelectPage
        )

        dateAdapter.list = assembleCalendar
        calendarBinding.calendarSelectPager.setAdapter(dateAdapter)
        // Pages are at most four, so a limit of four keeps every page fragment alive once it has
        // been created.
        calendarBinding.calendarSelectPager.setOffscreenPageLimit(4)
        // The callback only forwards pager movement to the indicator, so the dots track swipes and
        // the selected page.
        calendarBinding.calendarSelectPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mIndicatorView?.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
        // Restores the page the user last chose; assembleCalendar has already marked the chosen
        // cell on that page.
        calendarBinding.calendarSelectPager.setCurrentItem(beanTs.currentSelectPage)
    }

    /**
     * Refreshes the detail panel for a chosen day, with the same steps bindData uses for the first
     * day, including the pressure-unit rule.
     */
    private fun assembleWeatherData(weatherDayInfo: D45WeatherX) {
        calendarBinding.ivLeftTips.setText(
            weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        calendarBinding.tvTempMax.setText(weatherDayInfo.maxTemp.toString() + "")
        calendarBinding.tvTempMin.setText(weatherDayInfo.minTemp.toString() + "")
        calendarBinding.tvWeatherDay.setText(weatherDayInfo.getDaySkyStatusDesc())

        calendarBinding.ivRightTips.setText(
            weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        calendarBinding.tvWeatherNight.setText(weatherDayInfo.getNightSkyStatusDesc())

        calendarBinding.ivWeatherDay.setImageDrawable(weatherDayInfo.getSkycon(mContext))
        calendarBinding.ivWeatherNight.setImageDrawable(weatherDayInfo.getNightSkycon(mContext))

        calendarBinding.textTopWindLevel.setText(weatherDayInfo.getWindValue())
        calendarBinding.textDirectionWind.setText(weatherDayInfo.getWindDirection())
        calendarBinding.textTopHumidity.setText(weatherDayInfo.getHumidityValue())

        val pressure = weatherDayInfo.pressure
        if (pressure != null) {
            calendarBinding.textTopPressure.setText(pressure.getPressure())
            if (TextUtils.equals(
                    calendarBinding.textTopPressure.getText().toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                calendarBinding.textPressureUnit.setVisibility(View.GONE)
            } else {
                calendarBinding.textPressureUnit.setVisibility(View.VISIBLE)
            }
        }

        calendarBinding.textGoToDetail.setOnClickListener(
            DetailClickListener(
                weatherDayInfo,
                this
            )
        )
    }

    /**
     * Receives selection events posted on the default EventBus, for which init registers the
     * holder.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // The selection is saved only if a bean has been bound; the panel is refreshed from the
        // event's day in either case.
        val beanTs = calendarBeanTs
        if (beanTs != null) {
            beanTs.currentSelectPage = eventXt.currentPage
            beanTs.currentSelectIndex = eventXt.selectPosition
        }
        val weatherDayInfo = eventXt.weatherX
        assembleWeatherData(weatherDayInfo)
    }

    /**
     * Pads a page list with empty cells until it holds fourteen; a list already at fourteen or
     * more is left unchanged.
     */
    private fun addEmptyDataInList(list: ArrayList<MultiItemEntity>) {
        if (list.size < 14) {
            val count = 14 - list.size
            for (itemIndex in 1..count) {
                list.add(TsCalendarItemEmptyEntity())
            }
        }
    }

    // Splits the days into pages of 14 cells (two weeks each), padding with empty cells.
    private fun assembleCalendar(
        dataList: List<D45WeatherX>?,
        currentSelectIndex: Int,
        currentSelectPage: Int
    ): ArrayList<CalendarSelectFragment> {
        val fragmentList = ArrayList<CalendarSelectFragment>()
        // With no days, no pages are returned, and the indicator is then given a page count of
        // zero.
        if (dataList == null || dataList.isEmpty()) {
            return fragmentList
        }
        val firstWeather = dataList[0]
        var firstDataList = ArrayList<MultiItemEntity>()
        // Sets how many blank cells come before the first day, and it shifts every later page
        // boundary by the same amount.
        val weekIndex = firstWeather.getWeekIndex()
        // Leading empty cells so the first day sits in its weekday column
        if (weekIndex > 0) {
            var i = 0
            while (i < weekIndex) {
                firstDataList.add(TsCalendarItemEmptyEntity())
                i++
            }
        }
        // The first page takes 14 - weekIndex days. For example, with weekIndex 3 it gets 3 blanks
        // plus days 0 to 10, making fourteen cells.
        val firstPageItems = getSubListItem(
            dataList,
            0,
            14 - weekIndex
        )
        // The remaining slices are also skipped once they are empty, so the result holds one to
        // four pages.
        if (firstPageItems.isEmpty()) {
            return fragmentList
        }
        firstDataList.addAll(firstPageItems)
        // On page 0 with no saved index, the cell at weekIndex is selected, which is where day 0
        // sits after the leading blanks.
        var fragment = CalendarSelectFragment.newInstance(
            firstDataList, (if (currentSelectPage == 0) (if (currentSelectIndex >= 0) currentSelectIndex else weekIndex) else -1), 0
        )
        fragmentList.add(fragment)

        // A fresh list is used for each page, because the previous list was handed to its
        // fragment.
        firstDataList = ArrayList()
        firstDataList.addAll(
            getSubListItem(
                dataList,
                14 - weekIndex,
                28 - weekIndex
            )
        )
        if (firstDataList.isEmpty()) {
            return fragmentList
        }
        // Pads short pages with trailing empty cells so that each page keeps fourteen cells.
        if (firstDataList.size < 14) {
            var itemIndex = 1
            val count = 14 - firstDataList.size
            while (itemIndex <= count) {
                firstDataList.add(TsCalendarItemEmptyEntity())
                itemIndex++
            }
        }
        // Later pages pass a selected index only when they are the saved page and the index is
        // non-negative; otherwise they pass -1.
        fragment = CalendarSelectFragment.newInstance(
            firstDataList, (if (currentSelectPage == 1 && currentSelectIndex >= 0) currentSelectIndex else -1), 1
        )
        fragmentList.add(fragment)

        firstDataList = ArrayList()
        firstDataList.addAll(
            getSubListItem(
                dataList,
                28 - weekIndex,
                42 - weekIndex
            )
        )
        if (firstDataList.isEmpty()) {
            return fragmentList
        }
        if (firstDataList.size < 14) {
            var itemIndex = 1
            val count = 14 - firstDataList.size
            while (itemIndex <= count) {
                firstDataList.add(TsCalendarItemEmptyEntity())
                itemIndex++
            }
        }
        fragment = CalendarSelectFragment.newInstance(
            firstDataList, (if (currentSelectPage == 2 && currentSelectIndex >= 0) currentSelectIndex else -1), 2
        )
        fragmentList.add(fragment)

        // The last page takes every remaining day. With 45 days and weekIndex 3, it gets days 39
        // to 44 (six days) plus eight blanks.
        firstDataList = ArrayList()
        firstDataList.addAll(
            getSubListItem(
                dataList,
                42 - weekIndex,
                dataList.size
            )
        )
        if (firstDataList.isEmpty()) {
            return fragmentList
        }
        if (firstDataList.size < 14) {
            var itemIndex = 1
            val count = 14 - firstDataList.size
            while (itemIndex <= count) {
                firstDataList.add(TsCalendarItemEmptyEntity())
                itemIndex++
            }
        }
        fragment = CalendarSelectFragment.newInstance(
            firstDataList, (if (currentSelectPage == 3 && currentSelectIndex >= 0) currentSelectIndex else -1), 3
        )
        fragmentList.add(fragment)
        return fragmentList
    }

    /**
     * For today, the live weather from WeatherManager is used when available, and the day's own
     * day sky and night flag otherwise. Any other day always gets the daytime background for its
     * day sky.
     */
    fun setBackground(weatherX: D45WeatherX) {
        if (weatherX.isToday) {
            val currentWeather = WeatherManager.getInstance().getWeatherInfo()

            if (currentWeather != null) {
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    BackgroundResolver.resolveBackground(
                        currentWeather.skycon,
                        currentWeather.isNight
                    )
                )
            } else {
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    BackgroundResolver.resolveBackground(
                        weatherX.skycon?.day,
                        weatherX.isNight()
                    )
                )
            }
        } else {
            calendarBinding.calendarSelectRoot.setBackgroundResource(
                BackgroundResolver.resolveBackground(
                    weatherX.skycon?.day,
                    false
                )
            )
        }
    }

    /**
     * Slices by index: a start at or past the end yields an empty list, and an end beyond the size
     * is clamped to the size.
     */
    private fun getSubListItem(
        dateItemList: List<D45WeatherX>,
        start: Int,
        end: Int
    ): List<D45WeatherX> {
        if (start >= dateItemList.size) {
            return ArrayList()
        }
        // subList returns a view over dateItemList. Callers copy it with addAll into their own
        // page list.
        return dateItemList.subList(start, if (end > dateItemList.size) dateItemList.size else end)
    }

    /**
     * Builds a fresh indicator on each bind, replaces whatever the container held, and applies
     * margins and gravity before the options are set.
     */
    private fun initIndicator() {
        mIndicatorView = IndicatorView(mContext)
        if (mIndicatorView!!.getParent() == null) {
            // Clearing the container first keeps only one indicator in it across rebinds.
            calendarBinding.layoutIndicator.removeAllViews()
            calendarBinding.layoutIndicator.addView(mIndicatorView)

            initIndicatorSliderMargin()
            initIndicatorGravity()
        }

        // notifyDataChanged makes the indicator redraw with the new page count and styling.
        mIndicatorView!!.setIndicatorOptions(options)
        mIndicatorView!!.notifyDataChanged()
    }

    /**
     * The unchecked cast needs layoutParams set by addView to be RelativeLayout.LayoutParams,
     * which holds when the container is a RelativeLayout.
     */
    private fun initIndicatorGravity() {
        val params =
            mIndicatorView?.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    /**
     * Sets 8dp right and bottom margins on the indicator and no left or top margin; the safe cast
     * skips this when the params are not margin params.
     */
    private fun initIndicatorSliderMargin() {
        val indicatorParams = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
        val margin = Margins.Bounds(
            0,
            0,
            DensityUtils3.dpToPx(mContext, 8f),
            DensityUtils3.dpToPx(mContext, 8f)
        )
        indicatorParams?.setMargins(margin.left, margin.top, margin.right, margin.bottom)
    }

    /**
     * A new options object is built on each read. The slider widths come from the indicator width
     * and checked-width dimensions, and the height comes from the indicator height dimension.
     */
    private val options: IndicatorOptions
        get() {
            val itemWidth = (mContext.getResources()
                .getDimension(com.module.fortyfivedays.R.dimen.qj_calendar_indicator_width)).toInt()
            val itemHeight = (mContext.getResources()
                .getDimension(com.module.fortyfivedays.R.dimen.qj_calendar_indicator_checked_width)).toInt()
            val itemSpacing = (mContext.getResources()
                .getDimension(com.module.fortyfivedays.R.dimen.qj_calendar_indicator_height)).toInt()
            val indicatorOptions = IndicatorOptions()
            indicatorOptions.setIndicatorStyle(4)
            indicatorOptions.setSliderWidth(itemWidth, itemHeight)
            indicatorOptions.setSliderGap(DensityUtils3.dpToPx(mContext, 4f))
            indicatorOptions.setSlideMode(4)
            indicatorOptions.setSliderColor(
                mContext.getResources().getColor(2131100692),
                mContext.getResources().getColor(2131100653)
            )
            indicatorOptions.setSliderHeight(itemSpacing)
            // The dot count matches the number of pages assembleCalendar produced, so initCalendar
            // must have run before this is read.
            indicatorOptions.setPageSize(assembleCalendar.size)
            return indicatorOptions
        }

    /**
     * Registration happens at construction, so the holder receives events as soon as it exists,
     * even before its first bind.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Keeps the day and the holder so that a click can reach the holder's context and the day's
     * date.
     */
    class DetailClickListener(
        val dayInfo: D45WeatherX,
        val holder: QjWeatherCalendarHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Tracker is called before the fast-click check, so taps that the guard drops are
            // still passed to it.
            Tracker.onClick(v)

            // Drops a tap that ClickGuard counts as too close to the previous one, before any
            // event is sent or the screen is closed.
            if (ClickGuard.isFastClick()) {
                return
            }

            // The statistic event carries the day's date, built from dayInfo.date as a
            // java.util.Date and then formatted.
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                DateFormatter.formatDate(Date(dayInfo.date))
            )

            // Finishes the hosting screen only when the holder's context is an Activity; otherwise
            // the click goes straight on to reporting.
            if (holder.mContext is Activity) {
                (holder.mContext as Activity).finish()
            }

            // The report runs after finish has been requested and passes the raw date value as a
            // string.
            WeatherManager.getInstance().reportStay(
                holder.mContext,
                dayInfo.date.toString() + "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
