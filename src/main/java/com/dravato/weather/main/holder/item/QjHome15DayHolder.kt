/*
 * Binds the home-screen 15-day forecast card, which has a day list, a rain and temperature trend
 * strip that opens the 45-day page, and an optional like area. The holder registers with the
 * default EventBus and attaches the scroll statistics listener once, at construction. A full bind
 * with no payloads records a show event, then fills the trend strip, the day list and the like
 * area in that order. A partial bind only walks the payloads as view types and changes no views.
 * clock() runs after every bind with a non-null item.
 */
package com.dravato.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createPreloadLinearLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.databinding.QjLayoutItemHome15DayBinding
import com.dravato.weather.main.adapter.QjHome15DayAdapter
import com.dravato.weather.main.adapter.QjMultiTypeAdapter
import com.dravato.weather.main.bean.item.QjHome15DayBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.DensityUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.WeatherVideoListener
import unnamed.ZanProvider
import unnamed.setDebouncedClickListener

class QjHome15DayHolder(
    val binding: QjLayoutItemHome15DayBinding,
    val fragment: Fragment,
    val callback: WeatherVideoListener,
) : CommItemHolder<QjHome15DayBean>(binding.root, fragment) {

    init {
        // Registration lets updateDianZanView receive UpdateZanViewEvent, and it happens once per
        // holder rather than on each bind.
        EventBus.getDefault().register(this)
        // Added in init, so rebinding the same holder does not stack extra scroll listeners.
        binding.rv15Day.addOnScrollListener(Day15ScrollListener())
    }

    /**
     * 15天数据展示
     */
    private fun show24Hour(infoBean: QjHome15DayBean) {

        val dayList = infoBean.day15List

        // A null or empty day15List hides the RecyclerView entirely.
        if (dayList.isNullOrEmpty()) {
            binding.rv15Day.visibility = View.GONE
        } else {
            binding.rv15Day.visibility = View.VISIBLE
            val mutableListOf = mutableListOf<D45WeatherX>()
            // Days for which cloneOrNull returns null are skipped, so 15 entries with one null
            // result give the adapter 14 days.
            for (item in dayList) {
                mutableListOf.add(item.cloneOrNull() ?: continue)
            }
            // A new layout manager and adapter replace the previous ones on every full bind.
            binding.rv15Day.createPreloadLinearLayoutManager(500, 0)
            val adapter: SelectAdapter<D45WeatherX, BaseViewHolder> = QjHome15DayAdapter(mutableListOf)
            binding.rv15Day.adapter = adapter
            // Index 0 is passed to clickTag only after the adapter is attached to the list.
            adapter.clickTag(0)
        }
    }

    /**
     * 雨水趋势聚焦看、体感温度趋势
     */
    private fun showHourFocus(infoBean: QjHome15DayBean) {
        val day15TrendDayInfo = infoBean.day15RainTrend
        val tempTrendDayInfo = infoBean.day15TempTrend
        // Both trends are required, and if either is missing the whole trend strip is hidden.
        if (tempTrendDayInfo == null || day15TrendDayInfo == null) {
            binding.clTrend.visibility = View.GONE
        } else {
            binding.clTrend.visibility = View.VISIBLE
            // The label starts with the count of dayInfos entries, or 0 when dayInfos is null, so
            // 4 entries give "4" followed by the decoded suffix.
            binding.tvRainTrend.text =
                (day15TrendDayInfo.dayInfos?.size ?: 0).toString() + "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            // The label joins heatDays and coolDays, and each is followed by its own decoded
            // string.
            binding.tvTempTrend.text =
                "${tempTrendDayInfo.heatDays}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${tempTrendDayInfo.coolDays}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            //跳转45天
            binding.clTrend.setDebouncedClickListener {
                // The statistic is recorded before navigating, and the listener is set again on
                // every full bind.
                QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                turnToFortyFiveDaysPage(mContext)
            }
        }
    }

    /**
     * 跳转45天
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        // The service is looked up on each click, and if the lookup yields null the page is not
        // opened.
        val service =
            ServiceLocator.getServiceManager().getService(FortyFiveDaysService::class.java)
        service?.openDaysPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 展示点赞相关View
     */
    private fun showZanView() {
        // The cast requires rl15Day to have margin layout params, otherwise a ClassCastException
        // is thrown.
        val rl15LayoutParams = binding.rl15Day.layoutParams as ViewGroup.MarginLayoutParams
        // The like area is shown only when the flag is on and ZanProvider has an instance that
        // returns non-null info, and the early return skips the hidden-state branch.
        if (AppConfig.isOpenDkEnabled()) {
            val zanInfoRes = ZanProvider.instance?.getZanInfo()
            if (zanInfoRes != null) {
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                // When the like area sits below the list, the list has no bottom margin.
                rl15LayoutParams.bottomMargin = DensityUtils.dp2px(mContext, 0f)
                binding.rl15Day.layoutParams = rl15LayoutParams
                setDianZanView()
                return
            }
        }
        // This branch covers the flag being off, a missing provider instance, or null info, and it
        // restores a 12 dp bottom margin.
        binding.zanContainer.visibility = View.GONE
        binding.bottom.visibility = View.GONE
        rl15LayoutParams.bottomMargin = DensityUtils.dp2px(mContext, 12f)
        binding.rl15Day.layoutParams = rl15LayoutParams
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Events whose hashCode string equals this holder's own hashCode are ignored, so only
        // events tagged with a different value refresh this like area.
        if (!TextUtils.equals("${hashCode()}", event.hashCode)){
            setDianZanView()
        }
    }

    /**
     * 点赞
     */
    private fun setDianZanView() {
    }

    private fun clock() {
    }

    override fun bindData(item: QjHome15DayBean?, payloads: List<Any>?) {
        // A null item returns at once, so clock() is not reached either.
        if (item == null) {
            return
        }
        // Null or empty payloads mean a full bind.
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.nearbydayShow()
            showHourFocus(item)
            show24Hour(item)
            showZanView()
        } else {
            try {
                for (payload in payloads.indices) {
                    // Each payload is cast to ViewType. A payload of any other type throws, and
                    // the catch below prints it and ends the loop.
                    when (payloads[payload] as QjMultiTypeAdapter.ViewType) {
                        QjMultiTypeAdapter.ViewType.ANIMATE -> {
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after both full and partial binds.
        clock()
    }
}
