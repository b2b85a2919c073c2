/*
 * Binds commodity rows in the non-member list and runs a countdown on each row to the next local
 * midnight. Each bind starts a new CountDownTimer2. Its CountdownListener works out the time left
 * from the system clock on every tick and writes the hour, minute and second texts. Timers are
 * stored in map, keyed by the row's root view, so rebinding a recycled view cancels the timer it
 * held. release cancels every stored timer.
 */
package com.module.shopping.adapter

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
import java.util.Date
import unnamed.CountDownTimer2
import unnamed.DensityUtils3
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder
import unnamed.TimeUtil

class QjHomeShoppingNonmemberAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_shopping_nonmember) {
    val map  = HashMap<View, CountDownTimer2>()

    /**
     * Moves the current time back to today's 00:00:00 local time and adds 86,400,000 ms. The
     * milliseconds are not cleared, so a call at 15:30:00.250 returns the next midnight plus 250
     * ms.
     */
    fun nextDayTime(): Long {
        val date = Date()
        date.hours = 0
        date.minutes = 0
        date.seconds = 0
        return 24 * 60 * 60 * 1000 + date.time
    }

    fun release(){
        // Timers are cancelled but their entries are not removed, so map still holds every view
        // and timer afterwards.
        for (entry in map.entries) {
            entry.value.cancel()
        }
    }

    /**
     * Counts toward a fixed end time rather than its own duration, so each tick shows the real
     * time left, however late the tick arrives.
     */
    class CountdownListener constructor(private val endTime: Long,private val hour: TextView,private val minutes: TextView, private val second: TextView) : CountDownTimer2.TickListener {
        override fun onTick(time:Long) {
            val currentTime = System.currentTimeMillis()
            // With endTime at the next midnight and the time now 15:30:00, the difference is
            // 30,600,000 ms. Integer division gives 30,600 whole seconds for splitSeconds, and any
            // partial second is dropped.
            if (endTime - currentTime > 0){
                val timeBean = TimeUtil.splitSeconds((endTime - currentTime)/1000)
                hour.text = timeBean.hour
                minutes.text = timeBean.minutes
                second.text = timeBean.second

            }else{
                hour.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                minutes.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                second.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        /**
         * Completion does nothing, so the three texts keep whatever the last tick wrote.
         */
        override fun onComplete(adPosition: String) {
        }

    }

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val position = helper.layoutPosition
        //会员价
        val tv_price = helper.getView<TextView>(R.id.tv_price)
        tv_price.text = if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else PriceFormatter.format(item.commodityPriceList[0].vipPrice).removeSuffix(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        //折扣
        val tv_off = helper.getView<TextView>(R.id.tv_off)
        tv_off.text = (if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else PriceFormatter.format(item.commodityPriceList[0].vipPrice).removeSuffix(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        //商品名称
        val tv_goods_name = helper.getView<TextView>(R.id.tv_goods_name)
        val goodsName = "${item.commodityName}"
        val sb = SpannableString(goodsName)
        tv_goods_name.text = sb
        val imageView = helper.getView<ImageView>(R.id.iv_product_picture)
        var transformations = RoundedCornersTransform(mContext, DensityUtils3.dpToPx(mContext, 14f))
        transformations.setCorners(true, true, false, false)
        var requestOptions =
            RequestOptions().transform(
                CenterCrop(),
                transformations
            )
        ImageLoader.loadImageWithOptions(mContext, imageView, item.commodityCoverUrl, requestOptions)

        //倒计时
        val nextDayTime = nextDayTime()
        val hour = helper.getView<TextView>(R.id.hour)
        val minute = helper.getView<TextView>(R.id.minute)
        val second = helper.getView<TextView>(R.id.second)
        val countDownTimer = CountDownTimer2("")
        // The listener ignores the tick argument and reads the clock itself, so what is shown
        // depends only on endTime.
        countDownTimer.start(100 * 1000L, 1000L, CountdownListener(nextDayTime, hour,minute, second))
        //点击整个item
        val item_click = helper.getView<View>(R.id.root_layout)
        item_click.setTag(androidx.constraintlayout.widget.R.id.position, position);
        item_click.setOnClickListener(listener)
        //对每个倒计时进行储存
        val countDownTimer2 = map[item_click]
        countDownTimer2?.cancel()
        map[item_click] = countDownTimer
    }

}
