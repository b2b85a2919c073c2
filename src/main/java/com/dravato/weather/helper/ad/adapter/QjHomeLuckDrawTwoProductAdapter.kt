/*
 * Fills one product row in a lucky-draw list from a QjCommodityBean, taking prices from the first
 * entry of its price list. Each row gets a struck-through old price, a current price, a name led
 * by two tag images, and a cover image with some corners rounded. The two tag drawables are built
 * once per adapter and shared by every row. A click on a row goes to the shared listener, which
 * can read the row position from the view tag set here.
 */
package com.dravato.weather.helper.ad.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo

import unnamed.DrawableSpan
import unnamed.DensityUtils3
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtil
import unnamed.StringDecoder
import unnamed.toBitmapDrawable

class QjHomeLuckDrawTwoProductAdapter(val zonePojos: List<QjZonePojo> ,  var listener: View.OnClickListener? = null) :
        BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_layout_home_luck_draw_label_item) {
    /**
     * Built on first access, so only after the adapter has a context; the inflated tag layout
     * becomes a bitmap drawable. Bounds are set to its minimum size so the span has a size to
     * measure and draw.
     */
    val view1: Drawable by lazy {
        val inflate: View = LayoutInflater.from(mContext).inflate(R.layout.qj_label_tag_layout_jin, null)
        val toBitmapDrawable = inflate.toBitmapDrawable(mContext)
        toBitmapDrawable.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
    }
    /**
     * Same as view1 but from the second tag layout; it is placed as the second image before the
     * name.
     */
    val view2: Drawable by lazy {
        val inflate: View = LayoutInflater.from(mContext).inflate(R.layout.qj_label_tag_layout, null)
        val toBitmapDrawable = inflate.toBitmapDrawable(mContext)
        toBitmapDrawable.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
    }

    public override fun convert(helper: BaseViewHolder, commodityInfo: QjCommodityBean) {
        val screenWidth = ScreenUtil.getScreenWidth(mContext)
        val layoutPosition = helper.layoutPosition

        val tvPriceOld = helper.getView<TextView>(R.id.mTvHomeLuckDrawLabelItemPriceOld)
        // An empty price list falls back to a decoded constant; otherwise only the first price
        // entry is shown, with a decoded suffix removed.
        val oldPrice = if (commodityInfo.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            val priceL = PriceFormatter.formatPrice(commodityInfo.commodityPriceList[0].commodityPrice)
            priceL.removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        tvPriceOld.text = oldPrice.toString()
        // Assigning flags replaces every paint flag, so anti-aliasing has to be set again together
        // with the strike-through.
        tvPriceOld.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG

        val tvPrice = helper.getView<TextView>(2131299500)
        // Same fallback rule as the old price, but this reads the current price field of the first
        // entry.
        val price = if (commodityInfo.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            val priceR = PriceFormatter.formatPrice(commodityInfo.commodityPriceList[0].price)
            priceR.removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        tvPrice.text = price + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val tvName = helper.getView<TextView>(R.id.mTvHomeLuckDrawLabelItemName)

        // 两个占位符分别替换为两个标签图片
        val keyFirst = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val keySecond = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Both placeholder keys come before the name, so the spans found by indexOf replace those
        // leading characters with the two tag images.
        val str = keyFirst + keySecond + commodityInfo.commodityName
        val spannableString = SpannableString(str)
        val indexFirst = spannableString.indexOf(keyFirst)
        spannableString.setSpan(DrawableSpan(view1), indexFirst, indexFirst + keyFirst.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val indexSecond = spannableString.indexOf(keySecond)
        spannableString.setSpan(DrawableSpan(view2), indexSecond, indexSecond + keySecond.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvName.text = spannableString
        // Text size scales from a 750-px-wide design at 28 px: on a 1080-px-wide screen, 28 * 1080
        // / 750 = 40.32 px.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28f * screenWidth / 750)


        val viewCover = helper.getView<ImageView>(R.id.mIvCover)
        val densityRadio = DensityUtils3.Companion.dpToPx(mContext, 6f)
        val options = RequestOptions()
                .transform(CenterCrop(), RoundedCornersTransform(mContext, densityRadio).apply { setNeedCorner(true, false, true, false) })
        ImageLoader.loadImage(mContext, viewCover, commodityInfo.commodityCoverUrl, options)

        val mFlHomeLuckDrawLabelItem = helper.getView<View>(R.id.mFlHomeLuckDrawLabelItem)
                .apply {
                    // layoutPosition is read once at bind time and stored in the tag, so the one
                    // listener shared by all rows can tell which row was clicked.
                    setTag(R.id.position, layoutPosition)
                    setOnClickListener(listener)
                }
    }
}
