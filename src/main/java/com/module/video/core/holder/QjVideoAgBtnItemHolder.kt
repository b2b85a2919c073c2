/*
 * Binds one video button sized to a third of the available width. It shows the title and subtitle
 * and reflects the selected state. Taps on the button root go to VideoCallback.onVideoClick with
 * the bound bean.
 */
package com.module.video.core.holder

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.AppUtils
import unnamed.DensityUtils3
import unnamed.VideoCallback

class QjVideoAgBtnItemHolder(
    binding: QjLayoutItemVideoAgBtnBinding,
    callback: VideoCallback?
) : CommItemHolder<QjVideoBean>(binding.root), View.OnClickListener {

    var mBinding: QjLayoutItemVideoAgBtnBinding? = null

    var mCallback: VideoCallback? = null

    var mBean: QjVideoBean? = null

    /**
     * Computed once per holder as screen width minus 64 dp. If that is 192 px on a 1080 px screen,
     * it gives 888 px, and each button gets 296 px.
     */
    var width = DensityUtils3.getScreenWidth(mContext) - AppUtils.dpToPx(mContext, 64)

    init {
        mBinding = binding
        mCallback = callback
    }

    override fun bindData(bean: QjVideoBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        if (bean == null) return
        mBean = bean
        // Integer division drops the remainder, so three buttons can fall up to 2 px short of the
        // full width.
        mBinding?.videoItemBtnRoot?.layoutParams?.width = width / 3
        mBinding?.videoItemBtnRoot?.isSelected = bean.selected
        mBinding?.videoItemBtnText?.text = bean.title
        mBinding?.videoItemBtnPublish?.text = bean.subTitle
        mBinding?.videoItemBtnRoot?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // Only the root is registered, and the id check keeps any other view from firing the
        // callback.
        if (v?.id == mBinding?.videoItemBtnRoot?.id) {
            // mBean is the last bound bean, or null before any bind.
            mCallback?.onVideoClick(mBean)
        }
    }
}
