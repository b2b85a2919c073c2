/*
 * Binds a list of hourly weather items to QjHomeHour24Holder rows in a RecyclerView. Every row
 * shares one Hour24ItemCallback, and the last row gets its own end-of-list styling.
 */
package com.dravato.weather.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.dravato.weather.databinding.QjViewItemHomeHour24Binding
import com.dravato.weather.main.bean.QjHourBean
import com.dravato.weather.main.holder.item.QjHomeHour24Holder
import unnamed.Hour24ItemCallback

class QJJHome24HourAdapter constructor(lifecycle: Lifecycle) : CommAdapter(lifecycle) {
    var mCallback: Hour24ItemCallback? = null

    fun setCallback(callback: Hour24ItemCallback) {
        mCallback = callback
    }

    fun getData(): List<CommItemBean> {
        return mList
    }

    /**
     * Replaces the whole list and redraws every row, so no item-level change animations run.
     */
    fun setData(listBeen: List<CommItemBean>) {
        mList.clear()
        mList.addAll(listBeen)
        notifyDataSetChanged()
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<*>,
        position: Int,
        payloads: List<Any?>
    ) {
        // An empty list means there is nothing to bind, even if a stale position is passed in.
        if (mList.isEmpty()) {
            return
        }

        val bean = mList[position]
        // This cast assumes every item is a QjHourBean in a QjHomeHour24Holder, and a mixed list
        // would throw here.
        val hourHolder = (holder as QjHomeHour24Holder)
        hourHolder.bindData(
            bean as QjHourBean,
            payloads
        )

        if (position == mList.size - 1) {
            hourHolder.setLastView()
        }

        // The index is stored after binding, so bindData sees the value left from the holder's
        // previous position.
        hourHolder.index = position
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val binding = QjViewItemHomeHour24Binding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val commItemHolder = QjHomeHour24Holder(binding)
        // The callback is copied into each holder when it is created, so setCallback affects only
        // holders created afterwards.
        commItemHolder.setCallback(mCallback)
        return commItemHolder
    }
}
