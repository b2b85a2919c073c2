/*
 * Binds one commodity row in the member list: a struck-through original price, the member price,
 * the name, a rounded cover image and a click target. Both prices come from the first entry of
 * commodityPriceList, and an empty list shows a decoded constant instead. Every row gets the same
 * click listener, and the row's layout position is stored as a tag on its root view.
 */
package com.module.shopping.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.module.shopping.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.user.bean.QjCommodityBean
import unnamed.DensityUtils3
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

class QjHomeShoppingMemberAdapter constructor(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_shopping_member) {

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val position = helper.layoutPosition
        //商品原价
        val tv_market_price = helper.getView<TextView>(R.id.tv_market_price)
        // If the formatted price ends with the decoded constant, that ending is stripped;
        // otherwise removeSuffix returns the text unchanged.
        tv_market_price.text = if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else PriceFormatter.format(item.commodityPriceList[0].commodityPrice).removeSuffix(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Assigning flags replaces all existing paint flags, so only strike-through and
        // anti-aliasing remain set on this TextView.
        tv_market_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        //会员价
        val tv_price = helper.getView<TextView>(R.id.tv_price)
        tv_price.text = if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else PriceFormatter.format(item.commodityPriceList[0].vipPrice).removeSuffix(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        //商品名称
        val tv_goods_name = helper.getView<TextView>(R.id.tv_goods_name)
        // If commodityName is nullable, the template turns null into the text "null" instead of
        // failing.
        val goodsName = "${item.commodityName}"
        val sb = SpannableString(goodsName)
        tv_goods_name.text = sb
        val imageView = helper.getView<ImageView>(R.id.iv_product_picture)
        // The radius is 6 dp converted to pixels for the current screen density, and the four
        // booleans choose which corners are rounded.
        var transformations = RoundedCornersTransform(mContext, DensityUtils3.dpToPx(mContext, 6f))
        transformations.setCorners(true, false, true, false)

        // CenterCrop comes first, so the rounding is applied to the image after it has been
        // cropped.
        var requestOptions =
            RequestOptions().transform(
                CenterCrop(),
                transformations
            )
        ImageLoader.loadImageWithOptions(mContext, imageView, item.commodityCoverUrl, requestOptions)
        //点击整个item
        val item_click = helper.getView<View>(R.id.root_layout)
        item_click.setTag(androidx.constraintlayout.widget.R.id.position, position);
        item_click.setOnClickListener(listener)
    }

}
