/*
 * Binds the search page's weather list row: every bind logs a show event, clears the container and
 * adds whatever view the weather list service creates from the context; the bean is never read.
 */
package com.component.modifycity.holders

import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.service.weatherlist.QjWeatherListService
import unnamed.ServiceLocator

/**
 * des   :搜索页-天气列表
 */
class QjWeatherListHolder(var binding: QjLayoutItemSearchWeatherListBinding) :
    CommItemHolder<QjWeatherListItemBean>(binding.root) {

    //绑定item数据
    override fun bindData(bean: QjWeatherListItemBean?, payloads: MutableList<Any>?) {

        QjWeatherListStatisticHelper.weatherlistShow()

        //去模块拿到视图,添加到父容器上去显示出来
        binding.container.removeAllViews()
        // A null view from the service leaves the container empty instead of failing.
        val view =
            ServiceLocator.getInstance().getService(QjWeatherListService::class.java).createWeatherListView(context)
        if(view != null) {
            binding.container.addView(view)
        }
    }



}
