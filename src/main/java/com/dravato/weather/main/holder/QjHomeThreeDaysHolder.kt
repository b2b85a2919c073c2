/*
 * Shows a three-day forecast as a horizontal list inside one home-screen row. Tapping a day opens
 * its daily detail for the area code and city name held by AppContextHolder2, and taps on
 * positions 0 to 2 each record a home click statistic. bindData redraws only when the bean's
 * refresh flag is set and then clears it, so binding the same bean again changes nothing.
 */
package com.dravato.weather.main.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.databinding.QjItemThreeDaysWeatherBinding
import com.dravato.weather.main.adapter.QjHomeThreeDaysAdapter
import com.dravato.weather.main.bean.item.QjDaysThreeItemBean
import unnamed.AppContextHolder2
import unnamed.NavigationHelper2
import unnamed.StringDecoder

class QjHomeThreeDaysHolder constructor(private val binding: QjItemThreeDaysWeatherBinding) :
    CommItemHolder<QjDaysThreeItemBean?>(binding.root) {
    /**
     * Being lazy, the adapter is created when init first reads it. Its click callback receives the
     * tapped day and its index.
     */
    private val threeDaysAdapter: QjHomeThreeDaysAdapter by lazy {
        QjHomeThreeDaysAdapter { item: D45WeatherX, position: Int ->
            NavigationHelper2.openEverydayDetail(
                context,
                AppContextHolder2.getInstance().getAreaCode(),
                AppContextHolder2.getInstance().getCityName(),
                item.dateStr
            )
            // Days past index 2 still open the detail page but record no statistic.
            when (position) {
                0 -> QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                1 -> QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                2 -> QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    init {
        binding.innerRecyclerView.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.innerRecyclerView.adapter = threeDaysAdapter
    }

    override fun bindData(bean: QjDaysThreeItemBean?, payloads: MutableList<Any>) {
        if (bean == null) return
        if (bean.refresh) {
            // A null or empty list hides the whole row instead of showing an empty list.
            if (bean.threeDays.isNullOrEmpty()) {
                setHomeViewGone(binding.homeRootView)
            } else {
                setHomeViewVisible(binding.homeRootView)
                threeDaysAdapter.setNewData(bean.threeDays)
            }
            // Clearing the flag makes later binds skip this bean until something sets refresh
            // again.
            bean.refresh = false
        }
    }
}
