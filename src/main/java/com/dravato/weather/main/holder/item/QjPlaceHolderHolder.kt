/*
 * Binds an item whose view never changes. bindData ignores null data and casts each payload to
 * QjMultiTypeAdapter.ViewType without acting on any value. It logs the ClassCastException that a
 * payload of another type raises, and it never calls super.bindData.
 */
package com.dravato.weather.main.holder.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.dravato.weather.databinding.QjLayoutItemPlaceHolderHolderBinding
import com.dravato.weather.main.adapter.QjMultiTypeAdapter

class QjPlaceHolderHolder(val binding: QjLayoutItemPlaceHolderHolderBinding) :
    CommItemHolder<CommItemBean>(binding.root) {

    override fun bindData(data: CommItemBean?, payloads: MutableList<Any>?) {
        if (data == null) return
        if (!payloads.isNullOrEmpty()) {
            //局部刷新
            try {
                payloads?.apply {
                    for (i in indices) {
                        when (this[i] as QjMultiTypeAdapter.ViewType) {
                            else -> {}
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
