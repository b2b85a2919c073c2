/*
 * Turns video beans into button rows, each a QjVideoBtnItemHolder built with the current
 * VideoCallback. The list is held by reference and refreshed wholesale through replace. Row
 * content is bound only through the payload variant of onBindViewHolder.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.holder.QjVideoBtnItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.VideoCallback

class QjBtnItemAdapter(list: List<QjVideoBean>?) :
    RecyclerView.Adapter<CommItemHolder<Any>>() {

    private var mList: List<QjVideoBean>? = ArrayList()
    /**
     * This is handed to holders only as they are created, so call setVideoCallback before the
     * first layout. Later calls do not reach existing rows.
     */
    private var mCallback: VideoCallback? = null

    init {
        mList = list
    }

    fun replace(list: List<QjVideoBean>?) {
        mList = list
        notifyDataSetChanged()
    }

    fun setVideoCallback(callback: VideoCallback?) {
        mCallback = callback
    }

    /**
     * Both null and empty lists report zero items.
     */
    override fun getItemCount(): Int = if (mList.isNullOrEmpty()) 0 else mList!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        val binding =
            QjLayoutItemVideoBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QjVideoBtnItemHolder(binding, mCallback) as CommItemHolder<Any>
    }

    /**
     * Does nothing here, since data is bound in the payload overload.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {

    }

    override fun onBindViewHolder(
        viewHolder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(viewHolder, position, payloads)
        if (mList.isNullOrEmpty()) {
            return
        }
        // Indexing by position relies on mList matching the count last reported, which replace
        // keeps true by notifying after each swap.
        viewHolder.bindData(mList!![position], payloads)
    }
}
