/*
 * Binds the home-screen 3-day card, which has a yesterday/tomorrow comparison header, a
 * three-column day list and an optional like area. The holder registers with the default EventBus
 * once, at construction. A full bind records a show event, then fills the comparison, the list and
 * the like area in that order. A partial bind only casts each payload to a view type. Like-update
 * events whose hash code differs from this holder's refresh the like area on the main thread.
 */
package com.dravato.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createBasicLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.databinding.QjLayoutItemHome3DayBinding
import com.dravato.weather.main.adapter.QjHome3DayAdapter
import com.dravato.weather.main.adapter.QjMultiTypeAdapter
import com.dravato.weather.main.bean.item.QjHome3DayBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.WeatherVideoListener
import unnamed.ZanProvider
import unnamed.setDebouncedClickListener

class QjHome3DayHolder(
    val binding: QjLayoutItemHome3DayBinding,
    val fragment: Fragment,
    val callback: WeatherVideoListener,
) : CommItemHolder<QjHome3DayBean>(
    binding.root, fragment
) {

    init {
        // Registration lets updateDianZanView receive UpdateZanViewEvent, and it happens once per
        // holder rather than on each bind.
        EventBus.getDefault().register(this)
    }

    /**
     * 3天天气
     */
    private fun show3Hour(infoBean: QjHome3DayBean) {
        val dayList = infoBean!!.day3List
        // A null or empty day3List hides the rl3Day container rather than only the rv3Day list.
        if (dayList.isNullOrEmpty()) {
            binding.rl3Day.visibility = View.GONE
        } else {
            binding.rl3Day.visibility = View.VISIBLE
            val mutableListOf = mutableListOf<D45WeatherX>()
            // Days for which cloneOrNull returns null are dropped, so the list may show fewer than
            // three columns.
            for (item in dayList) {
                mutableListOf.add(item.cloneOrNull() ?: continue)
            }
            // A new layout manager and adapter are installed on every full bind.
            binding.rv3Day.createBasicLayoutManager(
                fixedSize = 3
            )
            val adapter = QjHome3DayAdapter(mutableListOf)
            binding.rv3Day.adapter = adapter
        }
    }

    /**
     * 天气对比展示
     */
    private fun showWeatherTrend(infoBean: QjHome3DayBean) {
        val day3Compare = infoBean!!.day3Compare
        // When day3Compare is null, both texts are set to null and show empty.
        binding.tvTextLeft.text = day3Compare?.yesterday
        binding.tvTextRight.text = day3Compare?.tomorrow
        // A header click only records a statistic and opens no page.
        binding.clTop.setDebouncedClickListener {
            QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 展示点赞相关View
     */
    private fun showZanView() {
        // The cast requires rl3Day to have margin layout params, otherwise a ClassCastException is
        // thrown.
        val rl3DayLayoutParams =
            binding.rl3Day.layoutParams as ViewGroup.MarginLayoutParams
        // The like area is shown only when the flag is on and ZanProvider has an instance that
        // returns non-null info, and the early return skips the hidden-state branch.
        if (AppConfig.isOpenDkEnabled()) {
            val canDk = ZanProvider.instance?.getZanInfo()
            if (canDk != null) {
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                // With the like area shown, the container wraps its content.
                rl3DayLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rl3Day.layoutParams = rl3DayLayoutParams
                setDianZanView()
                return
            }
        }
        binding.zanContainer.visibility = View.GONE
        binding.bottom.visibility = View.GONE
        // Without the like area, the height is fixed at 552 dp converted to pixels for the current
        // screen density.
        rl3DayLayoutParams.height = DensityUtils.dp2px(mContext, 552f)
        binding.rl3Day.layoutParams = rl3DayLayoutParams
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Events carrying this holder's own hashCode string are ignored, and any other value
        // triggers a refresh.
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

    override fun bindData(item: QjHome3DayBean?, payloads: List<Any>?) {
        // A null item returns at once, so clock() is not reached.
        if (item == null) {
            return
        }
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.contrastShow()
            showWeatherTrend(item)
            show3Hour(item)
            showZanView()
        } else {
            try {
                for (payload in payloads.indices) {
                    // A payload that is not a ViewType throws here, and the catch prints it and
                    // stops the loop.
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
