/*
 * Binds commodity rows in a selectable list built on SelectAdapter, which passes a selection flag
 * into convert. The flag decides whether the sold-out label is shown, and the price comes from the
 * vipPrice of the first price entry. The cover image is loaded only when its URL differs from the
 * URL tagged on the ImageView.
 */
package com.module.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.module.shopping.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.service.user.bean.QjCommodityBean
import unnamed.DensityUtils3
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

class QjHomeShoppingRetainAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_shopping_retain) {

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean,isSelect: Boolean) {
        val position = helper.layoutPosition
        // The selection state alone sets this label's visibility.
        helper.setGone(R.id.tv_soldout,isSelect)
        //会员价
        val tv_price = helper.getView<TextView>(R.id.tv_price)
        tv_price.text = (if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else PriceFormatter.format(item.commodityPriceList[0].vipPrice).removeSuffix(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())))

        //商品封面
        val imageView = helper.getView<ImageView>(R.id.iv_product_picture)
        val viewTag = imageView.getTag(R.id.view_tag)
        // A recycled ImageView keeps the URL tag of its last item, so rebinding with the same URL
        // skips the load. The tag is written before loading, so a load that throws is not tried
        // again for that URL on that view.
        if (viewTag == null || viewTag != item.commodityCoverUrl) {
            imageView.setTag(R.id.view_tag, item.commodityCoverUrl)
            var transformations =
                RoundedCornersTransform(mContext, DensityUtils3.dpToPx(mContext, 6f))
            transformations.setCorners(true, true, false, false)
            var requestOptions =
                RequestOptions().transform(
                    CenterCrop(),
                    transformations
                )
            // Any exception from starting the load is only printed, and binding goes on to the
            // click setup.
            try {
                ImageLoader.loadImageWithOptions(mContext,
                    imageView,
                    item.commodityCoverUrl,
                    requestOptions
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //点击整个item
        val item_click = helper.getView<View>(R.id.root_layout)
        item_click.setTag(androidx.constraintlayout.widget.R.id.position, position);
        item_click.setOnClickListener(listener)
    }

}
