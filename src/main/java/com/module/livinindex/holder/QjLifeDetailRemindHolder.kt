/*
 * Binds the reminder card of the life detail list, showing a decoded heading and the note of the
 * first detail item.
 */
package com.module.livinindex.holder

import android.view.View

import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailRemindLayoutBinding

import unnamed.StringDecoder

class QjLifeDetailRemindHolder(itemView: View) :
    CommItemHolder<QjLifeDetailRemindHolderBean>(itemView) {

    /**
     * The binding is created once per holder and reused each time the holder is bound again.
     */
    var binding: QjViewLifeDetailRemindLayoutBinding = QjViewLifeDetailRemindLayoutBinding.bind(itemView)

    override fun bindData(bean: QjLifeDetailRemindHolderBean?, payloads: List<Any>) {
        super.bindData(bean, payloads)
        if (bean != null) {
            binding.lifeTvBaike.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val itemDatas: List<LifeIndexDetailBeanItem>? = bean.itemDatas
            // If the list is null or empty, the reminder text keeps whatever an earlier bind left
            // in it.
            if (itemDatas != null && itemDatas.isNotEmpty()) {
                var item = itemDatas.get(0)
                if (item != null) {
                    binding.lifeTvBaikeRemind.text = item.note
                }
            }
        }
    }

}
