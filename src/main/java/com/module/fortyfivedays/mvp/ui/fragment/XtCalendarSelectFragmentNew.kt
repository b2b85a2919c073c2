/*
 * Shows one page of a 45-day calendar as a seven-column grid and tracks which day is selected on
 * it. The factory packs the items, a selected index and a page number into the arguments, and
 * initData reads them back once the view exists. initData then builds the adapter and flags the
 * stored day. A tap on a day that is not before today flags that day and posts a select event with
 * the day, its index and this page. Other instances of this fragment receive that event in
 * getSelectEvent and drop their own selection if they are not resumed.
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
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.video.QjSpaceItemDecoration
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils2
import unnamed.StringDecoder

class XtCalendarSelectFragmentNew : Fragment() {

    /**
     * Created in initData and null until then, so the safe calls elsewhere do nothing before the
     * view is built.
     */
    var calendarAdapter: XtCalendarAdapterNew? = null

    //当前选中索引
    private var currentSelectPosition: Int = -1

    /**
     * Handed to the adapter by reference in initData, so flags changed here reach the grid after a
     * notify.
     */
    var list: ArrayList<MultiItemEntity> = arrayListOf()

    /**
     * 当前页码
     */
    private var currentPage = 0

    /**
     * 页面是否可见
     */
    private var isPageVisible = false

    companion object {
        /**
         * The stored values are only read back in initData, which runs from onViewCreated.
         */
        fun newInstance(list: ArrayList<MultiItemEntity>, position: Int, currentPage: Int): XtCalendarSelectFragmentNew {
            val fragment = XtCalendarSelectFragmentNew()
            val args = Bundle()
            args.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list)
            args.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position)
            args.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentPage)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val qjItemFortyFiveDaysCalendarBinding = QjItemFortyFiveDaysCalendarNewBinding.inflate(inflater)
        return qjItemFortyFiveDaysCalendarBinding.root
    }

    /**
     * Pairs with the register in onViewCreated, so the bus stops delivering events once the views
     * are gone.
     */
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

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }


    /**
     * Runs for every select event on the bus, including one this fragment posts itself. While this
     * fragment is resumed it returns at once, so only paused pages clear their highlighted day.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        if (isPageVisible) {
            return
        }

        // The range check covers the -1 "no selection" value and any index past the end of the
        // list.
        if (currentSelectPosition in list.indices) {
            val bean = list[currentSelectPosition]
            if (bean is D45WeatherX) {
                bean.selected = false
                currentSelectPosition = -1
                calendarAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun initData(view: View) {
        currentPage = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0
        currentSelectPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1
        // the arguments share one key while the keys are hidden, so the days may not be there
        list = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? ArrayList<MultiItemEntity> ?: ArrayList()
        val rv_data = view.findViewById<RecyclerView>(R.id.rv_data)
        // Seven columns give one row per week, so item 9 sits in row 1, column 2, counting from
        // zero.
        rv_data?.layoutManager = GridLayoutManager(context, 7)
        rv_data?.addItemDecoration(QjSpaceItemDecoration(7))
        calendarAdapter = XtCalendarAdapterNew(list)
        rv_data?.adapter = calendarAdapter

        if (currentSelectPosition in list.indices) {
            val bean = list[currentSelectPosition]
            // Only items of type 1 are treated as days and cast; other item types keep no flag.
            if (bean.itemType == 1){
                (bean as D45WeatherX).selected = true
            }
        }

        calendarAdapter?.setOnItemClickListener { adapter, view, position ->
            QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Clears every day's flag first, so after the notify below only the tapped day shows
            // as selected.
            resetStatus()
            val item = list[position]
            when (item) {
                is D45WeatherX -> {
                    if (DateUtils2.isBeforeToday(item.date)) {
                        return@setOnItemClickListener
                    }
                    this.currentSelectPosition = position
                    val bean = this.list[currentSelectPosition] as D45WeatherX
                    bean.selected = true
                    adapter.notifyDataSetChanged()
                    // The page number lets receivers tell which calendar page made the choice.
                    EventBus.getDefault().post(QjCalendarSelectEvent(bean, currentSelectPosition, currentPage))
                }
            }
        }
    }

    /**
     * Flags the day on the list passed in, not on the list field, and that passed list is what the
     * adapter shows afterwards.
     */
    fun refreshData(list: ArrayList<MultiItemEntity>, index: Int = -1, currentPage: Int) {
        this.currentSelectPosition = index
        if (index >= 0) {
            val bean = list[index]
            if (bean.itemType == 1){
                (bean as D45WeatherX).selected = true
            }
        }
        this.currentPage = currentPage
        // Hands the new items to the adapter, which redraws the grid with them.
        calendarAdapter?.replaceData(list)
    }

    /**
     * Changes only the flags; the caller must notify the adapter, as the click listener does,
     * before the grid reflects it.
     */
    fun resetStatus() {
        list.forEach {
            when (it) {
                is D45WeatherX -> {
                    it.selected = false
                }
            }
        }
    }
}
