/*
 * Creates view holders for the search-weather list by view type and binds each one to the item at
 * its position in mList. onCreateBaseViewHolder maps the type to an inflated binding and a holder:
 * my city, add city, top banner, ads, nearby and weather list, with an empty holder for any other
 * type. The activity, lifecycle, click listener and isActivity flag go only to the holders that
 * take them, and block lets the caller set up each new my-city holder. Attach events are forwarded
 * to holders after the base adapter handles them.
 */
package com.component.modifycity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.R
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.holders.QjNearbyHolder
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.modifycity.holders.QjSearchWeatherTopYywHolder
import com.component.modifycity.holders.QjWeatherListHolder

class QjSearchWeatherAdapter(
    val mActivity: FragmentActivity,
    lifecycle: Lifecycle,
    val block: ((QjSearchWeatherMyCityHolder) -> Unit)?,
    val isActivity: Boolean,
    val listener: View.OnClickListener? = null
) :
    CommAdapter(lifecycle) {

    override fun onCreateBaseViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): CommItemHolder<*> {
        // Checks run in this order and the first match wins, so if an ad constant ever equalled 1,
        // 2, 3 or 4 the earlier branch would take it.
        return if (viewType == 1) {
            val binding = QjLayoutItemSearchWeatherMyCityBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            // block runs once when the holder is created, before any data is bound, not on each
            // bind.
            QjSearchWeatherMyCityHolder(mActivity, binding, mLifecycle, listener).apply {
                block?.invoke(this)
            }
        } else if (viewType == 2) {
            val binding = QjLayoutItemSearchWeatherAddCityBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            // isActivity is passed once as is and once negated, so the holder always gets opposite
            // values in these two flags.
            QjSearchWeatherAddCityHolder(
                mActivity, binding, isActivity,
                !isActivity
            )
        } else if (viewType == CommItemADBean.TYPE_YYW_SEVEN) {
            val binding = QjItemSearchWeatherTopYywBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            QjSearchWeatherTopYywHolder(mActivity, binding)
        } else if (viewType == CommItemADBean.TYPE_AD_TEN || viewType == CommItemADBean.TYPE_AD_ELEVEN
            || viewType == CommItemADBean.TYPE_AD_TWELVE || viewType == CommItemADBean.TYPE_AD_THIRTEEN
        ) {

            // All four ad types share this layout; unlike the other branches it is inflated with
            // no parent, so its root XML layout params are dropped.
            val view =
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_ad_item_layout, null, false)

            CommItemAdHolder(view, mLifecycle)
        } else if (viewType == 3) {
            val binding = QjLayoutItemSearchNearbyBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            QjNearbyHolder(binding)
        } else if (viewType == 4) {
            val binding = QjLayoutItemSearchWeatherListBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            QjWeatherListHolder(binding)
        } else {
            // Any other type gets a holder around an empty View, so it shows nothing instead of
            // failing.
            CommItemHolder(View(viewGroup.context))
        }
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Runs after the base handling so the holder reacts to its own attach after the adapter
        // has.
        holder.onAttachedToWindow()
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // When the list is empty the bind returns without touching the holder, which keeps its old
        // content.
        if (mList.isEmpty()) return
        // The holder gets both the item and the payloads list as passed in.
        holder.bindData(mList[position], payloads)
    }
}
