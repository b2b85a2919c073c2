/*
 * Binds each commodity to a row of the qj_item_shopping layout, filling in its price, name and
 * cover image and wiring its buy button. All rows share the one click listener passed to the
 * constructor, and row views are recycled, so per-row state is kept in view tags: the image view
 * keeps the cover URL it last loaded, and the buy button keeps its row position.
 */
package com.module.redpacket.adapter

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.module.redpacket.R
import com.service.user.bean.QjCommodityBean

import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

class QjShoppingAdapter (var listener: View.OnClickListener? = null) : SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_shopping) {
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        var position: Int = helper.getLayoutPosition()
        // Only the first price entry's vipPrice is shown, with a fixed suffix stripped. An empty
        // price list shows a decoded constant instead, which also avoids reading index 0 of an
        // empty list.
        helper.getView<TextView>(R.id.tvMoney).setText(if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else (PriceFormatter.format(item.commodityPriceList[0].vipPrice).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        helper.getView<TextView>(R.id.tvDetails).setText(SpannableString(item.commodityName.toString()))

        var ivPictureSelector: ImageView = helper.getView(R.id.ivPictureSelector)
        // The tag remembers the cover URL already loaded, so the image is only reloaded when it changes
        if(ivPictureSelector.getTag(2131297263) == null || ivPictureSelector.getTag(2131297263) != item.commodityCoverUrl){
            ivPictureSelector.setTag(2131297263, item.commodityCoverUrl)
            // The 6 dp radius is converted to pixels for this context, so the rounding scales with
            // screen density.
            var transformation = RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 6f).toFloat())
            transformation.setCorners((true), true, false, false)
            var options: RequestOptions = RequestOptions().transform(CenterCrop(), transformation) as RequestOptions
            ImageLoader.loadImageWithOptions(mContext, ivPictureSelector, item.commodityCoverUrl, options)
        }

        // The shared listener reads this tag to tell which row's button was tapped. It is
        // rewritten on every bind because a recycled view may now show another row.
        helper.getView<View>(R.id.tvBuy).setTag(androidx.constraintlayout.widget.R.id.position, position)
        helper.getView<View>(R.id.tvBuy).setOnClickListener(listener)
    }
}
