/*
 * Shows one page of the calendar picker as a seven-column grid, with its items, initial selection
 * and page index taken from the arguments that newInstance packs. onViewCreated registers with
 * EventBus before initData builds the adapter, and onDestroyView unregisters. A tap clears every
 * selected flag on the page, marks the tapped day, redraws and posts a QjCalendarSelectEvent.
 * Paused pages receive that event and drop their own selection, so only the page in view keeps a
 * highlighted day.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.R
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.video.QjSpaceItemDecoration
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils2
import unnamed.StringDecoder
import java.util.Date

class CalendarSelectFragment : Fragment() {
    var calendarAdapter: CalendarAdapter? = null
    private var currentPage = 0
    /**
     * True only between onResume and onPause; getSelectEvent uses it to tell the posting page
     * apart from pages that are not shown.
     */
    private var isPageVisible = false
    /**
     * Index into list of the selected day, or -1 when no day is selected.
     */
    private var currentSelectPosition = -1
    var list = ArrayList<MultiItemEntity>()

    companion object {
        fun newInstance(
            list: ArrayList<MultiItemEntity>,
            position: Int,
            currentPage: Int
        ): CalendarSelectFragment {
            // The bundle keys come from StringDecoder, and initData must read each value back with
            // the matching key.
            val args = Bundle()
            args.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list)
            args.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position)
            args.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentPage)
            val fragment = CalendarSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val qjItemFortyFiveDaysCalendarBinding =
            QjItemFortyFiveDaysCalendarBinding.inflate(inflater)
        return qjItemFortyFiveDaysCalendarBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        isPageVisible = false
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isPageVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initData(view)
    }

    // A selection made on another page clears the selection of pages that are not shown
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // The page that posts the event is resumed, so it skips this block; a paused page with a
        // selection unselects that single item and redraws.
        if (!isPageVisible && currentSelectPosition >= 0) {
            val item = list[currentSelectPosition]
            if (item is D45WeatherX) {
                item.selected = false
                currentSelectPosition = -1
                calendarAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun initData(view: View) {
        // Bundle.getInt returns 0 for an absent key, so the -1 default on the next line applies
        // only when arguments is null.
        currentPage = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0
        currentSelectPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1
        // the arguments share one key while the keys are hidden, so the days may not be there
        list = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? ArrayList<MultiItemEntity> ?: ArrayList()
        val recyclerView: RecyclerView? = view.findViewById(R.id.recyclerview)
        // Seven columns make each grid row one week, and the decoration is given the same count.
        recyclerView?.setLayoutManager(GridLayoutManager(context, 7))
        recyclerView?.addItemDecoration(QjSpaceItemDecoration(7))
        // The adapter is built on the same list object, so flipping selected flags on its items
        // and then notifying is enough to redraw them.
        calendarAdapter = CalendarAdapter(list)
        recyclerView?.adapter = calendarAdapter
        // The preselected position is ignored when it falls outside the list or lands on an item
        // that is not a day.
        if (currentSelectPosition in list.indices) {
            val item = list[currentSelectPosition]
            if (item.getItemType() == 1) {
                (item as D45WeatherX).selected = true
            }
        }
        calendarAdapter?.setOnItemClickListener { adapter, _, position ->
            resetStatus()
            if (list[position] is D45WeatherX) {
                currentSelectPosition = position
                val forecastWeather: D45WeatherX = list[currentSelectPosition] as D45WeatherX
                forecastWeather.selected = true
                // A full refresh redraws both the previously selected cell and the new one.
                adapter.notifyDataSetChanged()
                EventBus.getDefault()
                    .post(QjCalendarSelectEvent(forecastWeather, currentSelectPosition, currentPage))

                // Records the click with the position as text and the day's date formatted by
                // DateUtils2.
                QjStatisticHelper.dateClick(
                    position.toString() + "",
                    DateUtils2.formatDate(Date(forecastWeather.date))
                )
            }
        }

    }

    /**
     * Only clears the flags; it neither resets currentSelectPosition nor notifies the adapter, so
     * callers must do both themselves.
     */
    fun resetStatus() {
        for (weatherBean in list) {
            if (weatherBean is D45WeatherX) {
                weatherBean.selected = false
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
