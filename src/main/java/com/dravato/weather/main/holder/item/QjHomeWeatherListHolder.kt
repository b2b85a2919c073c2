/*
 * Binds a home-screen row that hosts a weather-list view supplied by QjWeatherListService through
 * ServiceLocator, with a zan area shown only when configuration allows it. On each bind it reports
 * a show statistic, clears the container, adds the service's view when one is returned, and then
 * lays out the zan area. The holder registers with EventBus when it is constructed, so
 * updateDianZanView reacts to UpdateZanViewEvent.
 */
package com.dravato.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.dravato.weather.databinding.QjItemHomeWeatherListBinding
import com.dravato.weather.main.bean.item.QjHomeWeatherListBean
import com.service.weatherlist.QjWeatherListService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.DensityUtils
import unnamed.GlobalConfig
import unnamed.ServiceLocator
import unnamed.ZanConfigHolder

/**
 * 首页天气列表holder
 */
class QjHomeWeatherListHolder(itemBinding: QjItemHomeWeatherListBinding) :
    CommItemHolder<QjHomeWeatherListBean>(
        itemBinding.root
    ) {
    private var binding: QjItemHomeWeatherListBinding

    init {
        this.binding = itemBinding
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeWeatherListBean?, payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        QjWeatherListStatisticHelper.weatherlistShow()
        // Clearing first keeps repeated binds from stacking several list views in the container.
        binding.container.removeAllViews()
        val weatherListFragment =
            ServiceLocator.getInstance().getService(
                QjWeatherListService::class.java
            ).getWeatherListView(getContext())
        // When the service returns no view, the container simply stays empty.
        if (weatherListFragment != null) {
            binding.container.addView(weatherListFragment)
        }
        showZanView()
        clock()
    }

    /**
     * 显示点赞View
     */
    private fun showZanView() {
        val layoutParams = binding.container.getLayoutParams()
        val mLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // The zan area appears only when GlobalConfig.isOpenDkEnabled() is true and
        // ZanConfigHolder has a non-null config; otherwise both bottom views are hidden.
        if (GlobalConfig.isOpenDkEnabled()
            && ZanConfigHolder.instance?.getConfig() != null
        ) {
            binding.bottom.setVisibility(View.VISIBLE)
            binding.zanContainer.setVisibility(View.VISIBLE)
            // The container's bottom margin is 12 dp when the zan area shows and 15 dp when it is
            // hidden, converted to pixels by DensityUtils.
            mLayoutParams.bottomMargin =
                DensityUtils.Companion.dp2px(mContext, 12f)
            binding.container.setLayoutParams(mLayoutParams)
            setDianZanView()
        } else {
            binding.bottom.setVisibility(View.GONE)
            binding.zanContainer.setVisibility(View.GONE)
            mLayoutParams.bottomMargin = DensityUtils.Companion.dp2px(mContext, 15f)
            binding.container.setLayoutParams(mLayoutParams)
        }
    }

    private fun clock() {
    }

    /**
     * [功能描述]：更新点赞View
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Events carrying this holder's own hashCode as a string are ignored, so a holder skips
        // its own updates. For example, hashCode 123 is compared with "123".
        if (!TextUtils.equals("" + this.hashCode(), event.getHashCode())) {
            setDianZanView()
        }
    }

    private fun setDianZanView() {
    }
}
