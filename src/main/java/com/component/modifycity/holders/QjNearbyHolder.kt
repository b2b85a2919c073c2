/*
 * Binds the search page's nearby row: a non-empty data list makes the row visible, logs show and
 * click events, and fills the container with a view that the surrounding service builds from that
 * list.
 */
package com.component.modifycity.holders

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.service.surrounding.QjSurroundingService
import unnamed.ServiceLocator

/**
 * des   :搜索页-周边
 */
class QjNearbyHolder(val binding: QjLayoutItemSearchNearbyBinding) :
    CommItemHolder<QjNearByItemBean>(binding.root) {

    //绑定item数据
    override fun bindData(bean: QjNearByItemBean?, payloads: MutableList<Any>?) {

        // A null bean, a null list or an empty list hides the row and returns before any show
        // event is logged.
        if (bean?.data == null || bean?.data?.size == 0) {
            setHomeViewGone(binding.rootView)
            return
        }
        setHomeViewVisible(binding.rootView)
        QjPeripheryStatisticHelper.peripheryShow()
        binding.rootView.setOnClickListener {
            Tracker.onClick(it)
            QjPeripheryStatisticHelper.peripheryClick()

        }
        //去模块拿到视图,添加到父容器上去显示出来
        binding.container.removeAllViews()
        // Clearing the container first means a rebind replaces the old view instead of stacking a
        // second one; this holder's hashCode, as a string, is passed as an id.
        val view =
            ServiceLocator.getInstance().getService(QjSurroundingService::class.java).createNearbyView(context, hashCode().toString(), bean?.data)
        if(view != null) {
            binding.container.addView(view)
        }
    }



}
