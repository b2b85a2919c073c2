/*
 * Binds each commodity in a lottery-zone list to one row of a BaseQuickAdapter layout. It finds
 * the commodity's zone in zonePojos and fills a label from that zone. It fills a struck-through
 * first price, a second price and a name sized to the screen, then loads the cover image. Clicks
 * on one view in the row go to the shared listener, which can read the row position from a tag set
 * during binding.
 */
package com.dravato.weather.helper.ad.adapter

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.R

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo

import unnamed.DensityUtils3
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtil
import unnamed.StringDecoder

class QjHomeLuckDrawFourProductAdapter(val zonePojos: List<QjZonePojo>,var listener: View.OnClickListener?=null):
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(2131493039) {

    /**
     * Runs for every row that is bound, so every view, tag and listener is set again here and
     * nothing is carried over from a recycled row.
     */
    public override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val screenWidth = ScreenUtil.getScreenWidth(mContext)
        var position=helper.layoutPosition
        // A commodity whose luckDrawZone matches no id falls back to a default QjZonePojo, so the
        // label never reads from a null zone.
        var pojo=zonePojos.find { it.id==item.luckDrawZone }?:QjZonePojo()
        helper.getView<TextView>(2131299511).text=StringDecoder.decode(byteArrayOf(), byteArrayOf())+ pojo.random()+""
        val view=helper.getView<TextView>(2131299462)
        // Only the first entry of commodityPriceList is shown. An empty list gets fixed decoded
        // text, so index 0 is never read on an empty list.
        view.text=if(item.commodityPriceList.isEmpty())StringDecoder.decode(byteArrayOf(), byteArrayOf()) else
        PriceFormatter.format(item.commodityPriceList[0].commodityPrice).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // setFlags replaces every paint flag, so anti-aliasing must be set together with the
        // strike-through.
        view.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        helper.getView<TextView>(2131299500).text=(if(item.commodityPriceList.isEmpty())StringDecoder.decode(byteArrayOf(), byteArrayOf()) else
        PriceFormatter.format(item.commodityPriceList[0].price).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf())))+StringDecoder.decode(byteArrayOf(), byteArrayOf())
        helper.getView<TextView>(2131299461).apply {
            text=item.commodityName
            // Text size is in pixels relative to a 750-wide design: on a 1080 px screen,
            // 1080*28/750 = 40.32 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,screenWidth*28f/750)
        }
        val imageView=helper.getView<ImageView>(2131297368)
        val multi = RoundedCornersTransform(mContext, DensityUtils3.dpToPx(mContext, 6f).toFloat())
        multi.setCorners(true, true, false, false)
        // CenterCrop is listed before the corner transform, so the corners are cut from the
        // already cropped image.
        var options=RequestOptions().transform(CenterCrop(),multi)
        ImageLoader.loadImageWithOptions(mContext,imageView,item.commodityCoverUrl,options)

        helper.getView<View>(2131299946).run {
            // The position is captured at bind time and stored as a tag, so the single listener
            // can tell which row was clicked.
            setTag(R.id.position,position)
            setOnClickListener(listener)
        }
    }
}
