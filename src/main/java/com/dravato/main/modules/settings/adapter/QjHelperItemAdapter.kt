/*
 * Binds help-question items to list rows: each row shows the question title and an icon, and a tap
 * opens the question's URL and reports a click statistic. The context constructor builds the image
 * options once for every row; the list-only constructor leaves them null.
 */
package com.dravato.main.modules.settings.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.dravato.main.R
import com.dravato.main.main.bean.QjHelperQuestionBean
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.NavigationHelper
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

/**
 * 帮助中心适配器
 */
class QjHelperItemAdapter(mDataList: MutableList<QjHelperQuestionBean>) :
    BaseQuickAdapter<QjHelperQuestionBean, BaseViewHolder>(R.layout.qj_item_helper_question, mDataList) {

    /**
     * Shared by every row; set only by the context constructor.
     */
    var requestOptions: RequestOptions? = null

    constructor(mContext: Context, mDataList: MutableList<QjHelperQuestionBean>) : this(mDataList) {
        // Radius is 8dp converted to pixels for this context and applied to all four corners after
        // a center crop; the default picture covers loading, a null URL and a failed load.
        val mRoundedCornersTransform = RoundedCornersTransform(mContext, DensityUtils.DensityConverter.dpToPx(mContext, 8f))
        mRoundedCornersTransform.setCorners(true, true, true, true)
        requestOptions = RequestOptions()
            .placeholder(R.mipmap.qj_default_picture)
            .fallback(R.mipmap.qj_default_picture)
            .error(R.mipmap.qj_default_picture)
            .transform(CenterCrop(), mRoundedCornersTransform)
    }

    override fun convert(helper: BaseViewHolder?, item: QjHelperQuestionBean?) {
        helper?.setText(R.id.title_tv, item?.questionTitle)
        ImageLoader.loadImageWithOptions(mContext, helper?.getView<ImageView>(R.id.helper_icon_iv), item?.iconUrl, requestOptions)
        // The listener is replaced on each bind, so it always uses the item and holder bound last.
        helper?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            // With no network the tap does nothing: no navigation and no statistic.
            if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                return@setOnClickListener
            }
            NavigationHelper.openRoute(mContext, item?.questionUrl)
            // layoutPosition is zero-based and sent as a string, so tapping the third row reports
            // "2".
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                 "" + helper!!.layoutPosition, item?.questionTitle
            )
        }
    }
}
