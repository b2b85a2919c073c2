/*
 * Shows a day and night weather summary for one day above a swipeable calendar of up to four pages
 * of 14 cells each, built from a list of D45WeatherX days. refreshData is the main entry point.
 * resetData finds the entry flagged as today and trims the list so it starts at that day's week.
 * The header is then filled from today, and the trimmed list is cut into pages that go to the
 * pager adapter and set the page indicator's count. The four page fragments are cached in
 * fragment1 to fragment4 and refreshed in place on later rebuilds. Selections arrive through
 * EventBus in getSelectEvent, which records them in calendarBeanTs and redraws the header; clicks
 * and swipes go to the tracking and statistics helpers.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.comm.widget.viewpager2.CustomerViewPager2
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapterNew
import com.zhpan.indicator.IndicatorView

import java.util.ArrayList

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.CalendarDataHelperNew
import unnamed.ClickGuard
import unnamed.DataFactory
import unnamed.DateUtils3
import unnamed.DensityUtils
import unnamed.IndicatorOptions
import unnamed.Margins
import unnamed.StatHelper
import unnamed.StringDecoder
import unnamed.WeatherUtils

/**
 * The view must be built with a FragmentActivity context, because initCalendar casts mContext to
 * one for the pager adapter. The data list must not be empty, because refreshData reads an entry
 * from it during construction.
 */
class QjFortyFiveDaysItemViewNew : ConstraintLayout {
    internal var mContext: Context
    /**
     * Set by initData before any other step runs; every later view access goes through it with
     * safe calls.
     */
    private var bindingView: QjItemFortyfiveDaysNewBinding? = null
    /**
     * Created once in initCalendar. Each new page list reaches it through resetData followed by
     * notifyDataSetChanged.
     */
    private var calendarPagerAdapter: QjCalendarPagerAdapterNew? = null
    /**
     * Holds the trimmed day list plus the selected page and cell. refreshData replaces it, and
     * getSelectEvent updates it in place.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null
    /**
     * Replaced by initData and initIndicator. refreshData and refreshIndicator dereference it with
     * !!, so it must be created before either of them runs.
     */
    internal var mIndicatorView: IndicatorView? = null
    /**
     * Page fragments for slots 0 to 3. Each is created on the first build and then refreshed in
     * place, so the pager keeps hosting the same instances.
     */
    var fragment1: XtCalendarSelectFragmentNew? = null
    var fragment2: XtCalendarSelectFragmentNew? = null
    var fragment3: XtCalendarSelectFragmentNew? = null
    var fragment4: XtCalendarSelectFragmentNew? = null
    /**
     * Week position of today's entry, set by resetData. On page 0 this cell is selected when no
     * explicit cell index is given; the constructor resets it to -1.
     */
    var today_week_index = 0
    /**
     * Pages currently given to the adapter; its size is the indicator's page count. Each rebuild
     * replaces the whole list rather than editing it.
     */
    var assembleCalendar = ArrayList<XtCalendarSelectFragmentNew>()
    /**
     * The day list after resetData's trimming, so its indices can differ from those of the list
     * passed to refreshData.
     */
    private var data: List<D45WeatherX> = listOf()
    /**
     * Index of today in the untrimmed list passed to refreshData. It keeps its previous value when
     * no entry is flagged as today.
     */
    var today_index = 0

    /**
     * The full first load runs through initData before the EventBus registration, so no selection
     * event reaches getSelectEvent during that load. After the resets below, today_index is -1. A
     * later refreshData with no entry flagged today therefore leaves both indices at -1 and shows
     * the header for entry 0.
     */
    constructor(mContext: Context, list: List<D45WeatherX>) : super(mContext) {
        this.mContext = mContext
        this.data = list
        initData(mContext)
        EventBus.getDefault().register(this)
        // The indices and the page list are reset only after the initial load
        this.today_week_index = -1
        this.today_index = -1
        assembleCalendar = ArrayList<XtCalendarSelectFragmentNew>()
    }

    /**
     * Appends empty cells until the list holds 14; a list that already has 14 or more is left
     * unchanged. For 9 items, missing is 5, and the loop adds 5 cells before returning when n
     * reaches 5.
     */
    private fun addEmptyDataInList(list: ArrayList<MultiItemEntity>) {
        val missing = 14 - list.size
        if (list.size < 14) {
            var n = 1
            if (1 <= missing) {
                while (true) {
                    val next = n + 1
                    list.add(TsCalendarItemEmptyEntity())
                    if (n == missing) {
                        return
                    }
                    n = next
                }
            }
        }
    }

    // Splits the days into four pages of 14 cells, padding with empty cells
    private fun assembleCalendar(list: List<D45WeatherX>?, currentSelectIndex: Int, currentSelectPage: Int): ArrayList<XtCalendarSelectFragmentNew> {
        // Returns the pages without storing them in assembleCalendar or passing them to the
        // adapter, so the caller must publish them. Example with weekIndex 3 and 45 days: page 0
        // gets 3 empty cells plus days 0–10, page 1 days 11–24, page 2 days 25–38, and page 3 days
        // 39–44 plus 8 empty cells.
        CalendarDataHelperNew.getInstance().calendarGroupList.clear()
        val pages = ArrayList<XtCalendarSelectFragmentNew>()
        // A null or empty list yields no pages, but the singleton group list has already been
        // cleared.
        if (list == null || list.isEmpty()) {
            return pages
        }
        val weatherDayInfo = list[0]
        val firstPage = ArrayList<MultiItemEntity>()
        // The first day is shifted right by weekIndex leading empty cells; a weekIndex of 0 adds
        // none.
        val weekIndex = weatherDayInfo.getWeekIndex()
        if (weekIndex > 0) {
            var n = 0
            do {
                n++
                firstPage.add(TsCalendarItemEmptyEntity())
            } while (n < weekIndex)
        }
        // Page 0 holds 14 - weekIndex days, so with the leading blanks it totals 14 cells. It is
        // never padded at the end, so a short list leaves it under 14 cells. weekIndex must be at
        // most 14 for subList to accept this range.
        val firstEnd = 14 - weekIndex
        val firstDays = getSubListItem(list, 0, firstEnd)
        // This exit, and every later exit on an empty slice, returns only the pages built so far,
        // so the result has 0 to 4 pages. For example, 20 days with weekIndex 0 give two pages,
        // the second holding days 14–19 and 8 blanks.
        if (firstDays.isEmpty()) {
            return pages
        }
        firstPage.addAll(firstDays)
        // Only page 0 falls back to today_week_index when no cell index is given; -1 means no cell
        // is selected.
        val firstSelected = if (currentSelectPage != 0) -1 else if (currentSelectIndex >= 0) currentSelectIndex else this.today_week_index
        val firstFragment = this.fragment1
        // Reusing the cached fragment keeps the instance the pager already hosts; only the first
        // build creates it.
        if (firstFragment == null) {
            this.fragment1 = XtCalendarSelectFragmentNew.newInstance(firstPage, firstSelected, 0)
        } else if (firstFragment != null) {
            firstFragment.refreshData(firstPage, firstSelected, 0)
        }
        pages.add(fragment1!!)
        val secondPage = ArrayList<MultiItemEntity>()
        // Each middle page covers the next 14 days, ending at 28 - weekIndex and then 42 -
        // weekIndex.
        val secondEnd = 28 - weekIndex
        val secondDays = getSubListItem(list, firstEnd, secondEnd)
        if (secondDays.isEmpty()) {
            return pages
        }
        secondPage.addAll(secondDays)
        // Pads a short page with blanks up to 14 cells; with 6 days, secondPad is 8.
        val secondPad = 14 - secondPage.size
        if (secondPage.size < 14 && 1 <= secondPad) {
            var n = 1
            while (true) {
                val next = n + 1
                secondPage.add(TsCalendarItemEmptyEntity())
                if (n == secondPad) {
                    break
                }
                n = next
            }
        }
        // Pages after the first keep the selection only when they are the selected page and the
        // index is not negative.
        val secondSelected = if (currentSelectPage != 1 || currentSelectIndex < 0) -1 else currentSelectIndex
        val secondFragment = this.fragment2
        if (secondFragment == null) {
            this.fragment2 = XtCalendarSelectFragmentNew.newInstance(secondPage, secondSelected, 1)
        } else if (secondFragment != null) {
            secondFragment.refreshData(secondPage, secondSelected, 1)
        }
        pages.add(fragment2!!)
        val thirdPage = ArrayList<MultiItemEntity>()
        val thirdEnd = 42 - weekIndex
        val thirdDays = getSubListItem(list, secondEnd, thirdEnd)
        if (thirdDays.isEmpty()) {
            return pages
        }
        thirdPage.addAll(thirdDays)
        val thirdPad = 14 - thirdPage.size
        if (thirdPage.size < 14 && 1 <= thirdPad) {
            var n = 1
            while (true) {
                val next = n + 1
                thirdPage.add(TsCalendarItemEmptyEntity())
                if (n == thirdPad) {
                    break
                }
                n = next
            }
        }
        val thirdSelected = if (currentSelectPage != 2 || currentSelectIndex < 0) -1 else currentSelectIndex
        val thirdFragment = this.fragment3
        if (thirdFragment == null) {
            this.fragment3 = XtCalendarSelectFragmentNew.newInstance(thirdPage, thirdSelected, 2)
        } else if (thirdFragment != null) {
            thirdFragment.refreshData(thirdPage, thirdSelected, 2)
        }
        pages.add(fragment3!!)
        val fourthPage = ArrayList<MultiItemEntity>()
        // The last page takes all remaining days. A list longer than 56 - weekIndex days gives it
        // more than 14 cells and no padding, since the pad count is then negative.
        val fourthDays = getSubListItem(list, thirdEnd, list.size)
        if (fourthDays.isEmpty()) {
            return pages
        }
        fourthPage.addAll(fourthDays)
        val fourthPad = 14 - fourthPage.size
        if (fourthPage.size < 14 && 1 <= fourthPad) {
            var n = 1
            while (true) {
                val next = n + 1
                fourthPage.add(TsCalendarItemEmptyEntity())
                if (n == fourthPad) {
                    break
                }
                n = next
            }
        }
        val fourthSelected = if (currentSelectPage != 3 || currentSelectIndex < 0) -1 else currentSelectIndex
        val fourthFragment = this.fragment4
        if (fourthFragment == null) {
            this.fragment4 = XtCalendarSelectFragmentNew.newInstance(fourthPage, fourthSelected, 3)
        } else if (fourthFragment != null) {
            fourthFragment.refreshData(fourthPage, fourthSelected, 3)
        }
        pages.add(fragment4!!)
        return pages
    }

    /**
     * Fills the header from one day. The day fields use maxTemp and skycon.day, the night fields
     * use minTemp and skycon.night, and both titles share the formatted date. The bottom view gets
     * a click listener bound to this day.
     */
    private fun assembleWeatherData(dayInfo: D45WeatherX) {
        val format = DateUtils3.formatDateLabel(dayInfo.date)
        val tvTitle = bindingView?.dayTitle
        tvTitle?.text = "$format${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        bindingView?.dayTemp?.text = "${dayInfo.maxTemp}"
        bindingView?.dayDesc?.text = WeatherUtils.getWeatherLabel(dayInfo.skycon?.day)
        bindingView?.dayIcon?.also {
            // false is passed for the day icon here, and true for the night icon below.
            it.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, dayInfo.skycon?.day, false))
        }
        bindingView?.nightTitle?.also {
            it.text = "$format${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        }
        bindingView?.nightTemp?.also {
            it.text = "${dayInfo.minTemp}"
        }
        bindingView?.nightDesc?.also {
            it.text = WeatherUtils.getWeatherLabel(dayInfo.skycon?.night)
        }
        bindingView?.nightIcon?.also {
            it.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, dayInfo.skycon?.night, true))
        }
        bindingView?.bottomView?.also {
            // A new listener replaces the previous one, so a click always reports the day
            // currently shown.
            it.setOnClickListener(DayClickListener(dayInfo))
        }
    }

    /**
     * The options are built afresh on every read, so the page size is assembleCalendar's size at
     * that moment. They are the same options that refreshIndicator applies.
     */
    private val options: IndicatorOptions
        get() {
            // Slider widths for the two states and the slider height come from dimension resources
            // and are truncated to whole pixels by toInt.
            val normalWidth = mContext.resources.getDimension(2131166624).toInt()
            val checkedWidth = mContext.resources.getDimension(2131166625).toInt()
            val sliderHeight = mContext.resources.getDimension(2131166623).toInt()
            val indicatorOptions = IndicatorOptions()
            indicatorOptions.setIndicatorStyle(4)
            indicatorOptions.setSliderWidth(normalWidth, checkedWidth)
            indicatorOptions.setSliderGap(DensityUtils.dpToPx(mContext, 4.0f))
            indicatorOptions.setSlideMode(4)
            indicatorOptions.setSliderColor(mContext.resources.getColor(2131099762), mContext.resources.getColor(2131099759))
            indicatorOptions.setSliderHeight(sliderHeight)
            indicatorOptions.setPageSize(assembleCalendar.size)
            return indicatorOptions
        }

    /**
     * Clamps lastIndex to the list size and returns an empty list once firstIndex is past the end,
     * so callers can pass fixed page bounds. For a list of 45, bounds 39 to 56 yield entries
     * 39–44, and bounds 56 to 70 yield an empty list. A non-empty result is a subList view of
     * list. firstIndex must be non-negative and not above the clamped lastIndex.
     */
    private fun getSubListItem(list: List<D45WeatherX>, firstIndex: Int, lastIndex: Int): List<D45WeatherX> {
        return if (firstIndex >= list.size) {
            ArrayList()
        } else list.subList(firstIndex, if (lastIndex > list.size) list.size else lastIndex)
    }

    private fun initCalendar() {
        // The pager adapter takes a FragmentActivity, so this cast throws ClassCastException for
        // any other kind of context.
        calendarPagerAdapter = QjCalendarPagerAdapterNew(mContext as FragmentActivity)
        bindingView?.viewPager?.also { it.setAdapter(calendarPagerAdapter) }
        // The page lists built in this class never exceed four pages.
        bindingView?.viewPager?.also { it.setOffscreenPageLimit(4) }
        // The callback moves the indicator along with the swipe and reports statistics when
        // scrolling settles.
        bindingView?.viewPager?.also { it.registerOnPageChangeCallback(PageChangeListener()) }
    }

    private fun initData(context: Context) {
        // Inflation attaches the layout to this view. It must come before initCalendar, which sets
        // up the pager from the binding.
        bindingView = QjItemFortyfiveDaysNewBinding.inflate(LayoutInflater.from(context), this, true)
        initCalendar()
        // The indicator must exist before refreshData below, which dereferences it with !!.
        mIndicatorView = IndicatorView(mContext)
        // Earlier children of the indicator container are removed, so this indicator is the only
        // one shown.
        mIndicatorView!!.also { if (it.parent == null) {
            bindingView?.layoutIndicator?.removeAllViews()
            bindingView?.layoutIndicator?.addView(mIndicatorView)
            // The layout params come from addView on layoutIndicator, so the later RelativeLayout
            // cast needs that container to be a RelativeLayout. Rule 14 is
            // RelativeLayout.CENTER_HORIZONTAL. The last two Bounds values are 8dp each.
            val params = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
            val margins = Margins.Bounds(0, 0, DensityUtils.dpToPx(mContext, 8.0f), DensityUtils.dpToPx(mContext, 8.0f))
            params?.setMargins(margins.left, margins.top, margins.right, margins.bottom)
            (mIndicatorView?.layoutParams as RelativeLayout.LayoutParams).addRule(14)
        } }
        // Runs the first full load with the list given to the constructor.
        refreshData(data)
    }

    /**
     * Replaces mIndicatorView with a new indicator placed and centred as in initData. Its options
     * stay unset until refreshIndicator runs.
     */
    private fun initIndicator() {
        mIndicatorView = IndicatorView(mContext)
        mIndicatorView!!.also { if (it.parent == null) {
            bindingView?.layoutIndicator?.also { layout -> layout.removeAllViews() }
            bindingView?.layoutIndicator?.also { layout -> layout.addView(mIndicatorView) }
            val params = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
            val margins = Margins.Bounds(0, 0, DensityUtils.dpToPx(mContext, 8.0f), DensityUtils.dpToPx(mContext, 8.0f))
            params?.setMargins(margins.left, margins.top, margins.right, margins.bottom)
            (mIndicatorView?.layoutParams as RelativeLayout.LayoutParams).addRule(14)
        } }
    }

    /**
     * Needs mIndicatorView to have RelativeLayout params; if the view is null or has another
     * params type, the cast throws.
     */
    private fun initIndicatorGravity() {
        (mIndicatorView?.layoutParams as RelativeLayout.LayoutParams).addRule(14)
    }

    /**
     * Sets the same margins as initData. The safe call skips the step when there is no indicator
     * or no layout params.
     */
    private fun initIndicatorSliderMargin() {
        val params = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
        val margins = Margins.Bounds(0, 0, DensityUtils.dpToPx(mContext, 8.0f), DensityUtils.dpToPx(mContext, 8.0f))
        params?.setMargins(margins.left, margins.top, margins.right, margins.bottom)
    }

    /**
     * Rebuilds and publishes the pages from a bean, using its saved page and cell, for example
     * after getSelectEvent has updated calendarBeanTs. The slicing into 14-cell pages is the same
     * as in assembleCalendar. It does not touch the indicator, so refreshIndicator must follow
     * when the page count changes.
     */
    private fun refreshCalendar(beanTs: TsWeatherHolderCalendarBean) {
        val list: List<D45WeatherX>? = beanTs.dataList
        val currentSelectIndex = beanTs.currentSelectIndex
        val currentSelectPage = beanTs.currentSelectPage
        // Every path, early exits included, ends by handing the pages to the adapter and moving
        // the pager to the bean's saved page.
        CalendarDataHelperNew.getInstance().calendarGroupList.clear()
        val pages = ArrayList<XtCalendarSelectFragmentNew>()
        if (list == null || list.isEmpty()) {
            this.assembleCalendar = pages
            calendarPagerAdapter?.resetData(this.assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            // This runs even with zero pages, so the pager is asked for currentSelectPage on an
            // empty adapter.
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            return
        }
        val weatherDayInfo = list[0]
        val firstPage = ArrayList<MultiItemEntity>()
        val weekIndex = weatherDayInfo.getWeekIndex()
        if (weekIndex > 0) {
            var n = 0
            do {
                n++
                firstPage.add(TsCalendarItemEmptyEntity())
            } while (n < weekIndex)
        }
        // With the bean's trimmed list usually starting at the beginning of today's week, page 0
        // holds the days up to 14 - weekIndex.
        val firstEnd = 14 - weekIndex
        val firstDays = getSubListItem(list, 0, firstEnd)
        if (firstDays.isEmpty()) {
            this.assembleCalendar = pages
            calendarPagerAdapter?.resetData(this.assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            return
        }
        firstPage.addAll(firstDays)
        // Page 0 falls back to today's cell only when the bean has no cell index.
        val firstSelected = if (currentSelectPage != 0) -1 else if (currentSelectIndex >= 0) currentSelectIndex else this.today_week_index
        val firstFragment = this.fragment1
        if (firstFragment == null) {
            this.fragment1 = XtCalendarSelectFragmentNew.newInstance(firstPage, firstSelected, 0)
        } else if (firstFragment != null) {
            firstFragment.refreshData(firstPage, firstSelected, 0)
        }
        pages.add(fragment1!!)
        val secondPage = ArrayList<MultiItemEntity>()
        val secondEnd = 28 - weekIndex
        val secondDays = getSubListItem(list, firstEnd, secondEnd)
        // A list of at most 14 - weekIndex days stops here with one page.
        if (secondDays.isEmpty()) {
            this.assembleCalendar = pages
            calendarPagerAdapter?.resetData(this.assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            return
        }
        secondPage.addAll(secondDays)
        val secondPad = 14 - secondPage.size
        if (secondPage.size < 14 && 1 <= secondPad) {
            var n = 1
            while (true) {
                val next = n + 1
                secondPage.add(TsCalendarItemEmptyEntity())
                if (n == secondPad) {
                    break
                }
                n = next
            }
        }
        val secondSelected = if (currentSelectPage != 1 || currentSelectIndex < 0) -1 else currentSelectIndex
        val secondFragment = this.fragment2
        if (secondFragment == null) {
            this.fragment2 = XtCalendarSelectFragmentNew.newInstance(secondPage, secondSelected, 1)
        } else if (secondFragment != null) {
            secondFragment.refreshData(secondPage, secondSelected, 1)
        }
        pages.add(fragment2!!)
        val thirdPage = ArrayList<MultiItemEntity>()
        val thirdEnd = 42 - weekIndex
        val thirdDays = getSubListItem(list, secondEnd, thirdEnd)
        // A list of at most 28 - weekIndex days stops here with two pages.
        if (thirdDays.isEmpty()) {
            this.assembleCalendar = pages
            calendarPagerAdapter?.resetData(this.assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            return
        }
        thirdPage.addAll(thirdDays)
        val thirdPad = 14 - thirdPage.size
        if (thirdPage.size < 14 && 1 <= thirdPad) {
            var n = 1
            while (true) {
                val next = n + 1
                thirdPage.add(TsCalendarItemEmptyEntity())
                if (n == thirdPad) {
                    break
                }
                n = next
            }
        }
        val thirdSelected = if (currentSelectPage != 2 || currentSelectIndex < 0) -1 else currentSelectIndex
        val thirdFragment = this.fragment3
        if (thirdFragment == null) {
            this.fragment3 = XtCalendarSelectFragmentNew.newInstance(thirdPage, thirdSelected, 2)
        } else if (thirdFragment != null) {
            thirdFragment.refreshData(thirdPage, thirdSelected, 2)
        }
        pages.add(fragment3!!)
        val fourthPage = ArrayList<MultiItemEntity>()
        val fourthDays = getSubListItem(list, thirdEnd, list.size)
        // A list of at most 42 - weekIndex days stops here with three pages.
        if (fourthDays.isEmpty()) {
            this.assembleCalendar = pages
            calendarPagerAdapter?.resetData(this.assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            return
        }
        fourthPage.addAll(fourthDays)
        val fourthPad = 14 - fourthPage.size
        if (fourthPage.size < 14 && 1 <= fourthPad) {
            var n = 1
            while (true) {
                val next = n + 1
                fourthPage.add(TsCalendarItemEmptyEntity())
                if (n == fourthPad) {
                    break
                }
                n = next
            }
        }
        val fourthSelected = if (currentSelectPage != 3 || currentSelectIndex < 0) -1 else currentSelectIndex
        val fourthFragment = this.fragment4
        if (fourthFragment == null) {
            this.fragment4 = XtCalendarSelectFragmentNew.newInstance(fourthPage, fourthSelected, 3)
        } else if (fourthFragment != null) {
            fourthFragment.refreshData(fourthPage, fourthSelected, 3)
        }
        pages.add(fragment4!!)
        this.assembleCalendar = pages
        calendarPagerAdapter?.resetData(this.assembleCalendar)
        calendarPagerAdapter?.notifyDataSetChanged()
        bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
    }

    /**
     * Applies options sized to the current assembleCalendar and redraws the indicator. Call it
     * after assembleCalendar changes; mIndicatorView must already be set.
     */
    private fun refreshIndicator() {
        mIndicatorView!!.also {
            val normalWidth =
                mContext.resources.getDimension(2131166624).toInt()
            val checkedWidth =
                mContext.resources.getDimension(2131166625).toInt()
            val sliderHeight =
                mContext.resources.getDimension(2131166623).toInt()
            val indicatorOptions = IndicatorOptions()
            indicatorOptions.setIndicatorStyle(4)
            indicatorOptions.setSliderWidth(normalWidth, checkedWidth)
            indicatorOptions.setSliderGap(DensityUtils.dpToPx(mContext, 4.0f))
            indicatorOptions.setSlideMode(4)
            indicatorOptions.setSliderColor(
                mContext.resources.getColor(2131099762),
                mContext.resources.getColor(2131099759)
            )
            indicatorOptions.setSliderHeight(sliderHeight)
            indicatorOptions.setPageSize(assembleCalendar.size)
            it.setIndicatorOptions(indicatorOptions)
        }
        mIndicatorView!!.also { it.notifyDataChanged() }
    }

    // Finds today and trims the data so that it starts at today's calendar week
    private fun resetData() {
        // Scans from the start for the first entry flagged as today. With today at index 10 and a
        // week index of 3, today_week_index becomes 3 and data becomes entries 7 onward.
        // today_index stays 10, an index into the untrimmed list.
        val lastIndex = data.size - 1
        if (lastIndex >= 0) {
            var index = 0
            do {
                val next = index + 1
                if (data[index].isToday) {
                    today_index = index
                    // Always true here, because index comes from the scan over 0 to lastIndex.
                    if (today_index < data.size && today_index >= 0) {
                        val weekIndex = data[today_index].getWeekIndex()
                        today_week_index = weekIndex
                        // There is no trimming when today is within the first weekIndex + 1
                        // entries, since the start index would be zero or negative. Today at index
                        // 2 with a week index of 3 keeps the whole list.
                        if (today_index > weekIndex) {
                            data = data.subList(today_index - weekIndex, data.size)
                            return
                        }
                        return
                    }
                    return
                } else if (next > lastIndex) {
                    break
                } else {
                    index = next
                }
            } while (true)
        }
        // Reached when no entry is today: the previous today_index is reused if it still fits the
        // new list. On the first load it still holds its initial 0, so entry 0's week index is
        // used. After the constructor's reset it is -1, and nothing changes.
        if (today_index < data.size && today_index >= 0) {
            val weekIndex = data[today_index].getWeekIndex()
            today_week_index = weekIndex
            if (today_index > weekIndex) {
                data = data.subList(today_index - weekIndex, data.size)
                return
            }
            return
        }
    }

    /**
     * Delivered through the EventBus registration made in the constructor. Stores the event's page
     * and cell in calendarBeanTs, so a later refreshCalendar(calendarBeanTs) restores the
     * selection. It then redraws the header for the event's day with the same steps as
     * assembleWeatherData.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        val calendarBean = calendarBeanTs
        // refreshData sets the bean during construction, before registration, so it is present
        // whenever an event is delivered.
        if (calendarBean != null) {
            calendarBean.currentSelectPage = eventXt.currentPage
            calendarBean.currentSelectIndex = eventXt.selectPosition
        }
        val dayInfo = eventXt.weatherX
        val dateLabel = DateUtils3.formatDateLabel(dayInfo.date)
        bindingView?.dayTitle?.also {
            it.text = "$dateLabel${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        }
        bindingView?.dayTemp?.also { it.text = "${dayInfo.maxTemp}"
        }
        bindingView?.dayDesc?.also {
            it.text = WeatherUtils.getWeatherLabel(dayInfo.skycon?.day)
        }
        bindingView?.dayIcon?.also {
            it.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, dayInfo.skycon?.day, false))
        }
        bindingView?.nightTitle?.also {
            it.text = "$dateLabel${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        }
        bindingView?.nightTemp?.also {
            it.text = "${dayInfo.minTemp}"
        }
        bindingView?.nightDesc?.also {
            it.text = WeatherUtils.getWeatherLabel(dayInfo.skycon?.night)
        }
        bindingView?.nightIcon?.also {
            it.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, dayInfo.skycon?.night, true))
        }
        bindingView?.bottomView?.also {
            it.setOnClickListener(DayClickListener(dayInfo))
        }
    }

    /**
     * Public entry point for new data. The list must be non-empty and long enough to hold index,
     * because list[index] reads the untrimmed list at today's position, or at 0. The calendar is
     * then built from the trimmed data.
     */
    fun refreshData(list: List<D45WeatherX>) {
        this.data = list
        resetData()
        // -1 means no today entry was found after the constructor's reset; the header then shows
        // entry 0.
        val index = if (today_index == -1) 0 else today_index
        val dayInfo = list[index]
        if (dayInfo != null) {
            val format = DateUtils3.formatDateLabel(dayInfo.date)
            bindingView?.dayTitle?.also {
                it.text = "$format${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            }
            bindingView?.dayTemp?.also {
                it.text = "${dayInfo.maxTemp}"
            }
            bindingView?.dayDesc?.also {
                it.text = WeatherUtils.getWeatherLabel(dayInfo.skycon?.day)
            }
            bindingView?.dayIcon?.also {
                it.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, dayInfo.skycon?.day, false))
            }
            bindingView?.nightTitle?.also {
                it.text = "$format${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            }
            bindingView?.nightTemp?.also {
                it.text = "${dayInfo.minTemp}"
            }
            bindingView?.nightDesc?.also {
                it.text = WeatherUtils.getWeatherLabel(dayInfo.skycon?.night)
            }
            bindingView?.nightIcon?.also {
                it.setImageDrawable(WeatherUtils.getWeatherBgDrawable(mContext, dayInfo.skycon?.night, true))
            }
            bindingView?.bottomView?.also {
                it.setOnClickListener(DayClickListener(dayInfo))
            }
        }
        // A new bean replaces the old one, so a selection recorded by getSelectEvent is not
        // carried over; the new bean's own initial page and cell are used.
        this.calendarBeanTs = TsWeatherHolderCalendarBean(this.data)
        val beanTs = calendarBeanTs
        val dataList = beanTs!!.dataList
        var currentSelectIndex = beanTs.currentSelectIndex
        val currentSelectPage = beanTs.currentSelectPage
        // The page building below follows assembleCalendar step by step. Each exit also publishes
        // the pages and resizes the indicator to the number of pages built.
        CalendarDataHelperNew.getInstance().calendarGroupList.clear()
        val pages = ArrayList<XtCalendarSelectFragmentNew>()
        // With no days, the adapter gets an empty page list and the indicator is rebuilt with a
        // page size of 0.
        if (dataList == null || dataList.isEmpty()) {
            assembleCalendar = pages
            calendarPagerAdapter?.resetData(assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            mIndicatorView!!.also {
                val normalWidth = mContext.resources.getDimension(2131166624).toInt()
                val checkedWidth = mContext.resources.getDimension(2131166625).toInt()
                val sliderHeight = mContext.resources.getDimension(2131166623).toInt()
                val indicatorOptions = IndicatorOptions()
                indicatorOptions.setIndicatorStyle(4)
                indicatorOptions.setSliderWidth(normalWidth, checkedWidth)
                indicatorOptions.setSliderGap(DensityUtils.dpToPx(mContext, 4.0f))
                indicatorOptions.setSlideMode(4)
                indicatorOptions.setSliderColor(mContext.resources.getColor(2131099762),
                    mContext.resources.getColor(2131099759))
                indicatorOptions.setSliderHeight(sliderHeight)
                indicatorOptions.setPageSize(assembleCalendar.size)
                it.setIndicatorOptions(indicatorOptions)
            }
            mIndicatorView!!.also {
                it.notifyDataChanged()
            }
            return
        }
        val weatherDayInfo = dataList[0]
        val firstPage = ArrayList<MultiItemEntity>()
        val weekIndex = weatherDayInfo.getWeekIndex()
        if (weekIndex > 0) {
            var n = 0
            do {
                n++
                firstPage.add(TsCalendarItemEmptyEntity())
            } while (n < weekIndex)
        }
        val firstEnd = 14 - weekIndex
        val firstDays = getSubListItem(dataList, 0, firstEnd)
        // Reached only when weekIndex is exactly 14, leaving page 0 with no days; a larger value
        // is rejected by subList with an exception.
        if (firstDays.isEmpty()) {
            assembleCalendar = pages
            calendarPagerAdapter?.resetData(assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            mIndicatorView!!.also {
                val normalWidth = mContext.resources.getDimension(2131166624).toInt()
                val checkedWidth = mContext.resources.getDimension(2131166625).toInt()
                val sliderHeight = mContext.resources.getDimension(2131166623).toInt()
                val indicatorOptions = IndicatorOptions()
                indicatorOptions.setIndicatorStyle(4)
                indicatorOptions.setSliderWidth(normalWidth, checkedWidth)
                indicatorOptions.setSliderGap(DensityUtils.dpToPx(mContext, 4.0f))
                indicatorOptions.setSlideMode(4)
                indicatorOptions.setSliderColor(mContext.resources.getColor(2131099762),
                    mContext.resources.getColor(2131099759))
                indicatorOptions.setSliderHeight(sliderHeight)
                indicatorOptions.setPageSize(assembleCalendar.size)
                it.setIndicatorOptions(indicatorOptions)
            }
            mIndicatorView!!.also {
                it.notifyDataChanged()
            }
            return
        }
        firstPage.addAll(firstDays)
        // Page 0 uses today_week_index when the bean's cell index is negative, and -1 when another
        // page is selected.
        val firstSelected = if (currentSelectPage != 0) -1 else if (currentSelectIndex >= 0) currentSelectIndex else this.today_week_index
        val firstFragment = this.fragment1
        if (firstFragment == null) {
            this.fragment1 = XtCalendarSelectFragmentNew.newInstance(firstPage, firstSelected, 0)
        } else if (firstFragment != null) {
            firstFragment.refreshData(firstPage, firstSelected, 0)
        }
        pages.add(fragment1!!)
        val secondPage = ArrayList<MultiItemEntity>()
        val secondEnd = 28 - weekIndex
        val secondDays = getSubListItem(dataList, firstEnd, secondEnd)
        // A list of at most 14 - weekIndex days ends here with one page and an indicator count of
        // 1.
        if (secondDays.isEmpty()) {
            assembleCalendar = pages
            calendarPagerAdapter?.resetData(assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            mIndicatorView!!.also {
                val normalWidth = mContext.resources.getDimension(2131166624).toInt()
                val checkedWidth = mContext.resources.getDimension(2131166625).toInt()
                val sliderHeight = mContext.resources.getDimension(2131166623).toInt()
                val indicatorOptions = IndicatorOptions()
                indicatorOptions.setIndicatorStyle(4)
                indicatorOptions.setSliderWidth(normalWidth, checkedWidth)
                indicatorOptions.setSliderGap(DensityUtils.dpToPx(mContext, 4.0f))
                indicatorOptions.setSlideMode(4)
                indicatorOptions.setSliderColor(mContext.resources.getColor(2131099762),
                    mContext.resources.getColor(2131099759))
                indicatorOptions.setSliderHeight(sliderHeight)
                indicatorOptions.setPageSize(assembleCalendar.size)
                it.setIndicatorOptions(indicatorOptions)
            }
            mIndicatorView!!.also {
                it.notifyDataChanged()
            }
            return
        }
        secondPage.addAll(secondDays)
        val secondPad = 14 - secondPage.size
        if (secondPage.size < 14 && 1 <= secondPad) {
            var n = 1
            while (true) {
                val next = n + 1
                secondPage.add(TsCalendarItemEmptyEntity())
                if (n == secondPad) {
                    break
                }
                n = next
            }
        }
        val secondSelected = if (currentSelectPage != 1 || currentSelectIndex < 0) -1 else currentSelectIndex
        val secondFragment = this.fragment2
        if (secondFragment == null) {
            this.fragment2 = XtCalendarSelectFragmentNew.newInstance(secondPage, secondSelected, 1)
        } else if (secondFragment != null) {
            secondFragment.refreshData(secondPage, secondSelected, 1)
        }
        pages.add(fragment2!!)
        val thirdPage = ArrayList<MultiItemEntity>()
        val thirdEnd = 42 - weekIndex
        val thirdDays = getSubListItem(dataList, secondEnd, thirdEnd)
        // A list of at most 28 - weekIndex days ends here with two pages.
        if (thirdDays.isEmpty()) {
            assembleCalendar = pages
            calendarPagerAdapter?.resetData(assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            mIndicatorView!!.also {
                val normalWidth = mContext.resources.getDimension(2131166624).toInt()
                val checkedWidth = mContext.resources.getDimension(2131166625).toInt()
                val sliderHeight = mContext.resources.getDimension(2131166623).toInt()
                val indicatorOptions = IndicatorOptions()
                indicatorOptions.setIndicatorStyle(4)
                indicatorOptions.setSliderWidth(normalWidth, checkedWidth)
                indicatorOptions.setSliderGap(DensityUtils.dpToPx(mContext, 4.0f))
                indicatorOptions.setSlideMode(4)
                indicatorOptions.setSliderColor(mContext.resources.getColor(2131099762),
                    mContext.resources.getColor(2131099759))
                indicatorOptions.setSliderHeight(sliderHeight)
                indicatorOptions.setPageSize(assembleCalendar.size)
                it.setIndicatorOptions(indicatorOptions)
            }
            mIndicatorView!!.also {
                it.notifyDataChanged()
            }
            return
        }
        thirdPage.addAll(thirdDays)
        val thirdPad = 14 - thirdPage.size
        if (thirdPage.size < 14 && 1 <= thirdPad) {
            var n = 1
            while (true) {
                val next = n + 1
                thirdPage.add(TsCalendarItemEmptyEntity())
                if (n == thirdPad) {
                    break
                }
                n = next
            }
        }
        val thirdSelected = if (currentSelectPage != 2 || currentSelectIndex < 0) -1 else currentSelectIndex
        val thirdFragment = this.fragment3
        if (thirdFragment == null) {
            this.fragment3 = XtCalendarSelectFragmentNew.newInstance(thirdPage, thirdSelected, 2)
        } else if (thirdFragment != null) {
            thirdFragment.refreshData(thirdPage, thirdSelected, 2)
        }
        pages.add(fragment3!!)
        val fourthPage = ArrayList<MultiItemEntity>()
        val fourthDays = getSubListItem(dataList, thirdEnd, dataList.size)
        // A list of at most 42 - weekIndex days ends here with three pages.
        if (fourthDays.isEmpty()) {
            assembleCalendar = pages
            calendarPagerAdapter?.resetData(assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
            mIndicatorView!!.also {
                val normalWidth = mContext.resources.getDimension(2131166624).toInt()
                val checkedWidth = mContext.resources.getDimension(2131166625).toInt()
                val sliderHeight = mContext.resources.getDimension(2131166623).toInt()
                val indicatorOptions = IndicatorOptions()
                indicatorOptions.setIndicatorStyle(4)
                indicatorOptions.setSliderWidth(normalWidth, checkedWidth)
                indicatorOptions.setSliderGap(DensityUtils.dpToPx(mContext, 4.0f))
                indicatorOptions.setSlideMode(4)
                indicatorOptions.setSliderColor(mContext.resources.getColor(2131099762),
                    mContext.resources.getColor(2131099759))
                indicatorOptions.setSliderHeight(sliderHeight)
                indicatorOptions.setPageSize(assembleCalendar.size)
                it.setIndicatorOptions(indicatorOptions)
            }
            mIndicatorView!!.also {
                it.notifyDataChanged()
            }
            return
        }
        fourthPage.addAll(fourthDays)
        val fourthPad = 14 - fourthPage.size
        if (fourthPage.size < 14 && 1 <= fourthPad) {
            var n = 1
            while (true) {
                val next = n + 1
                fourthPage.add(TsCalendarItemEmptyEntity())
                if (n == fourthPad) {
                    break
                }
                n = next
            }
        }
        // currentSelectIndex is overwritten in place; nothing after this line reads the bean's
        // original value.
        if (currentSelectPage != 3 || currentSelectIndex < 0) currentSelectIndex = -1
        val fourthFragment = this.fragment4
        if (fourthFragment == null) {
            this.fragment4 = XtCalendarSelectFragmentNew.newInstance(fourthPage, currentSelectIndex, 3)
        } else if (fourthFragment != null) {
            fourthFragment.refreshData(fourthPage, currentSelectIndex, 3)
        }
        pages.add(fragment4!!)
        assembleCalendar = pages
        calendarPagerAdapter?.resetData(assembleCalendar)
        calendarPagerAdapter?.notifyDataSetChanged()
        // The pager moves to the bean's saved page only after the adapter has been given the new
        // pages.
        bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
        // The indicator's page count follows the four pages just published.
        mIndicatorView!!.also {
            val normalWidth =
                mContext.resources.getDimension(2131166624).toInt()
            val checkedWidth =
                mContext.resources.getDimension(2131166625).toInt()
            val sliderHeight =
                mContext.resources.getDimension(2131166623).toInt()
            val indicatorOptions = IndicatorOptions()
            indicatorOptions.setIndicatorStyle(4)
            indicatorOptions.setSliderWidth(normalWidth, checkedWidth)
            indicatorOptions.setSliderGap(DensityUtils.dpToPx(mContext, 4.0f))
            indicatorOptions.setSlideMode(4)
            indicatorOptions.setSliderColor(
                mContext.resources.getColor(2131099762),
                mContext.resources.getColor(2131099759)
            )
            indicatorOptions.setSliderHeight(sliderHeight)
            indicatorOptions.setPageSize(assembleCalendar.size)
            it.setIndicatorOptions(indicatorOptions)
        }
        mIndicatorView!!.also {
            it.notifyDataChanged()
        }
    }

    /**
     * Keeps the day shown in the header when the listener was set.
     */
    inner class DayClickListener : View.OnClickListener {
        private val weather: D45WeatherX

        constructor(weatherDayInfo: D45WeatherX) {
            this.weather = weatherDayInfo
        }

        override fun onClick(view: View) {
            // Tracker.onClick runs for every click, before ClickGuard drops rapid repeats.
            Tracker.onClick(view)
            if (!ClickGuard.isQuickClick()) {
                // Passes the day's date as a string to DataFactory.reportStay, then logs the click
                // statistic.
                DataFactory.getInstance().reportStay(
                    mContext, weather.date.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                QjStatisticHelper.day45Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    inner class PageChangeListener : CustomerViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Reports only when the scroll state changes to 0. The StringDecoder results are
            // passed unchanged to the statistic helpers.
            if (state == 0) {
                QjStatisticHelper.day45Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Hands a SlideStatListener to StatHelper.track along with the current page id.
                StatHelper.track(QjPageId.getInstance().getPageId(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), SlideStatListener())
            }
        }

        inner class SlideStatListener : StatHelper.Listener {
            override fun onStat(name: String?, value: String?) {
                // A null value becomes the string "null" through Kotlin's nullable toString.
                QjStatisticHelper.day45Slide(value.toString())
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Forwarding every scroll offset lets the indicator slide along with the pages; the
            // call is skipped while mIndicatorView is null.
            mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }
}
