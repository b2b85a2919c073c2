/*
 * Drives the choose list on top of CommAdapter, using the inherited mList as its data. setListener
 * stores a ChooseListener that is passed to every holder as it is created. setData copies the
 * given items into mList in place.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.holder.QjChooseHolder
import com.module.video.databinding.QjVideoItemChooseBinding
import unnamed.ChooseListener

class QjChooseAdapter(lifecycle: Lifecycle?) : CommAdapter(lifecycle) {

    private var mListener: ChooseListener? = null

    /**
     * Only the most recently created holder is held here, because each call to
     * onCreateBaseViewHolder overwrites it.
     */
    var mChooseHolder: QjChooseHolder? = null

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>
    ) {
        if (mList.isNullOrEmpty()) {
            return
        }
        holder.bindData(mList[position], payloads)
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val binding =
            QjVideoItemChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mChooseHolder = QjChooseHolder(binding)
        // The listener is applied only at creation, so setListener must run before holders are
        // made.
        mChooseHolder?.setListener(mListener)
        return mChooseHolder!!
    }

    fun setData(list: MutableList<QjChooseBean>) {
        // Clears and refills the same list object instead of assigning a new one, so the base
        // adapter keeps its reference.
        mList.clear()
        mList.addAll(list)
    }

    fun setListener(listener: ChooseListener?) {
        mListener = listener
    }
}
