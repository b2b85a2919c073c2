/*
 * Binds each String item of a banner page into the top_user_icon image of
 * item_angling_site_banner_top. It sizes that image to 50dp in pixels, then hands the string to
 * ImageLoader with bg_user_head and 5.
 */
package com.module.fishing.mvp.adpater

import android.content.Context
import android.widget.ImageView
import com.module.fishing.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ViewLayoutUtils

/**
 * 钓场顶部信息栏banner适配器
 *
 */

class QjBannerTopAdapter(
    private val mContext: Context
) : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        // A null item returns early, leaving the view showing whatever it was last bound to.
        if (data == null) return
        // The !! throws if the library passes a null holder.
        val userImage = holder!!.findViewById<ImageView>(R.id.top_user_icon)
        // 设置控件大小
        ViewLayoutUtils.setViewSize(
            mContext,
            userImage,
            DensityUtils.dp2px(mContext, 50F),
        )
        ImageLoader.loadCroppedRoundedImage(mContext, userImage, data, R.drawable.bg_user_head,5)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_angling_site_banner_top
    }
}
