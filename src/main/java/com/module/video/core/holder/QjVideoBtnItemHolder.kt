/*
 * Binds a single video title button. It marks the root selected from the bean and shows the title.
 * Taps on the title text go to VideoCallback.onVideoClick with the bound bean. Unlike the
 * width-sized button holder, the listener sits on the text, not the root.
 */
package com.module.video.core.holder

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.VideoCallback

class QjVideoBtnItemHolder(
    binding: QjLayoutItemVideoBtnBinding,
    callback: VideoCallback?
) : CommItemHolder<QjVideoBean>(binding.root), View.OnClickListener {

    var mBinding: QjLayoutItemVideoBtnBinding? = null

    var mCallback: VideoCallback? = null

    var mBean: QjVideoBean? = null

    init {
        mBinding = binding
        mCallback = callback
    }

    override fun bindData(bean: QjVideoBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        if (bean == null) return
        mBean = bean
        mBinding?.videoItemBtnRoot?.isSelected = bean.selected
        mBinding?.videoItemBtnText?.text = bean.title
        // The text view is the tap target, so taps on the root outside the text do nothing.
        mBinding?.videoItemBtnText?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // The id check keeps any other view using this listener from firing the callback.
        if (v?.id == mBinding?.videoItemBtnText?.id) {
            // Passes the last bound bean, or null if nothing has been bound.
            mCallback?.onVideoClick(mBean)
        }
    }
}
