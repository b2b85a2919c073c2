/*
 * A list item whose only behavior is reporting view type -1.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.CommItemBean

class EmptyViewItem : CommItemBean() {
    override fun getViewType(): Int = -1
}
