/*
 * Binds one date choice into a list row. It shows the entry's time and gives checked entries a
 * blue rounded background and others a plain color. A tap reports the entry's position to the
 * ChooseListener given earlier through setListener.
 */
package com.module.video.core.holder

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.R
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoItemChooseBinding
import unnamed.ChooseListener

class QjChooseHolder(var binding: QjVideoItemChooseBinding) :
    CommItemHolder<QjChooseBean>(binding.root) {

    /**
     * Null until setListener is called; taps before that are tracked but not forwarded.
     */
    private var mListener: ChooseListener? = null

    fun setListener(listener: ChooseListener?) {
        this.mListener = listener
    }

    override fun bindData(bean: QjChooseBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        if (bean == null) return
        binding.date.text = bean.time
        if (bean.checked) {
            binding.date.setBackgroundResource(R.drawable.qj_video_shape_corner4_blue)
        } else {
            // This is a color resource, not a drawable; setBackgroundResource accepts either.
            binding.date.setBackgroundResource(R.color.qj_video_white15)
        }
        // A new listener is set on every bind, so after recycling a tap reports the position of
        // the bean bound now.
        binding.date.setOnClickListener { view ->
            Tracker.onClick(view)
            // The listener is read at tap time, so one set after binding still receives the tap.
            mListener?.onChoose(bean.position)
        }
    }
}
