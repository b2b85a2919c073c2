/*
 * Drives the forty-five-day weather list on top of CommAdapter, with the given Lifecycle handed to
 * the base class. onCreateBaseViewHolder maps a view-type number to a holder built from that
 * type's view-binding layout. onBindBaseViewHolder passes the item at the position, along with any
 * payloads, to that holder's bindData. onViewAttachedToWindow forwards the attach event to the
 * holder. Every entry in mList must be a CommItemBean, and its view type decides which holder
 * renders it.
 */
package com.module.fortyfivedays.mvp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.holder.QjWeatherBottomHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherCalendarHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherRainHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherTemperatureHolder

class QjWeather45DaysAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {
    override fun onCreateBaseViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommItemHolder<out Any?> {
        // Only types 1, 3, 4 and 5 have a holder; any other value falls through to the blank
        // holder at the end.
        when (viewType) {
            1 -> {
                // The parent is passed only so layout params resolve; false leaves attaching the
                // view to the RecyclerView.
                return QjWeatherCalendarHolder(
                    QjFortyfiveHolderItemCalendarBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            3 -> {
                return QjWeatherRainHolder(
                    QjFortyfiveHolderItemRainBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            4 -> {
                return QjWeatherTemperatureHolder(
                    QjFortyfiveHolderItemTemperatureBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            5 -> {
                return QjWeatherBottomHolder(
                    QjFortyfiveHolderItemBottomBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
        // Fallback for unknown types: an empty View in a plain CommItemHolder, so such an item
        // shows nothing instead of failing.
        return CommItemHolder(View(parent.context))
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: List<Any>
    ) {
        // Returns early on an empty list, so a bind arriving after the list is cleared never
        // indexes into it.
        if (mList.isEmpty()) {
            return
        }
        // Throws ClassCastException if an entry is not a CommItemBean.
        var itemBean = mList[position] as CommItemBean
        // Payloads are forwarded unchanged for the holder to use.
        holder.bindData(itemBean, payloads as MutableList<Any>)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<out Any>) {
        // Base handling runs first; only then is the holder told it is on screen.
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }


}
