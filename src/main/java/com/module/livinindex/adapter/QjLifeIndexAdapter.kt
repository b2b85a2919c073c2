/*
 * Binds a list of CommItemBean rows in which only view type 5 gets a real layout: a tab holder
 * built with the adapter's mLifecycle. Every other type gets a holder over an empty View. Binding
 * casts the item at the position and passes payloads through. Attach events are forwarded to the
 * holder.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.R
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder

class QjLifeIndexAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Skips binding when there are no items, since indexing by position would fail.
        if (mList.isEmpty()) {
            return
        }
        holder.bindData(mList[position] as CommItemBean, payloads)
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        // Only view type 5 is inflated. For example, a row of type 4 in this adapter renders as an
        // empty View.
        val holder: CommItemHolder<QjLifeTabViewHolderBean> = if (viewType == 5) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.qj_view_life_index_location_layout, parent, false)
            QjLifeIndexTabHolder(view, mLifecycle)
        } else {
            CommItemHolder(View(parent.context))
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Lets the holder react to being attached to the window.
        holder.onAttachedToWindow()
    }
}
