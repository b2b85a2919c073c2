/*
 * Binds the bottom row of the forty-five-day list. The framework's untyped bindData casts the item
 * to the bottom bean and hands it, with the payloads, to the typed overload.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean

class QjWeatherBottomHolder(itemRainBinding: QjFortyfiveHolderItemBottomBinding) :
    CommItemHolder<Any>(itemRainBinding.root) {

    private val bindingView: QjFortyfiveHolderItemBottomBinding = itemRainBinding

    override fun bindData(bean: Any?,payloads: List<Any>?) {
        // A non-null item of any other type makes this cast throw.
        bindData(bean as TsWeatherHolderBottomBean?, payloads)
    }

    fun bindData(beanTs: TsWeatherHolderBottomBean?, payloads: List<Any>?) {

    }

}
