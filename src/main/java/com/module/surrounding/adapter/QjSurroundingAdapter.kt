/*
 * Gives the surroundings list, built on CommAdapter, a single row kind. Each row is inflated as a
 * QjSurroundItemHolder and then bound with the item at its position plus any partial-update
 * payloads.
 */
package com.module.surrounding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.surrounding.databinding.QjSurroundingItemViewBinding
import com.module.surrounding.holder.QjSurroundItemHolder

/** The row of each nearby place in the surroundings list. */
class QjSurroundingAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {
    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<out Any?> {
        return QjSurroundItemHolder(QjSurroundingItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: List<Any>) {
        // The payloads are passed on so the holder can apply a partial update. The cast only
        // retypes the list and makes no copy.
        holder.bindData(mList[position], payloads as MutableList<Any>)
    }
}
