/*
 * Binds each D45RainDayInfo to one fixed item layout through BaseQuickAdapter's convert. It sizes
 * the item to a share of the screen width, then fills the weekday, weather icon, description and
 * temperature range. It hides the divider on the last item and gives the first item a left margin.
 * A tap finishes the host when the context is an Activity, then reports the item's date through
 * WeatherManager.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.module.fortyfivedays.R

import java.util.Date

import unnamed.AppContextHolder
import unnamed.ClickDebounce
import unnamed.DateFormatter
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.WeatherManager

class QjWeatherRainAdapter(data: MutableList<D45RainDayInfo>) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.qj_forty_fotytwo_days_rain_item, data) {

    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        item ?: return
        val spaceWidth = DensityUtils.dip2px(AppContextHolder.instance.context!!, 25f)
        // Screen width minus 25dp, divided by 5.5, so five and a half items span the screen; e.g.
        // 1080px at density 3 gives (1080 - 75) / 5.5 = 182.7, truncated to 182px.
        var itemWidth = ((DensityUtils.getScreenWidth(AppContextHolder.instance.context!!) - spaceWidth) / 5.5f).toInt()
        val rlItem = helper?.getView<RelativeLayout>(R.id.rl_item)
        // New params on every bind drop any earlier margins; the left margin is set again at the
        // end.
        val recyclerViewLayoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        rlItem?.layoutParams = recyclerViewLayoutParams
        helper?.setText(R.id.tv_week, DateFormatter.instance.formatWeekDay(Date(item.date)))
        // Falls back to the unknown-weather icon when skycon is null or yields no drawable.
        helper?.setImageDrawable(R.id.iv_weather, item.skycon?.getSkycon(mContext)
            ?: mContext.getDrawable(R.mipmap.comm_ic_weather_unknown))
        helper?.setText(R.id.tv_skycon, item.skycon?.weatherDesc)
        //设置温度区间显示
        helper?.setText(R.id.tv_temp, item.tempScope)
        // Only the last position hides the divider; every other position shows it again, because
        // recycled views keep their previous state.
        if (helper?.bindingAdapterPosition == data.size - 1) {
            helper.setGone(R.id.v_divide, false)
        } else helper?.setVisible(R.id.v_divide, true)
        helper?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            // Taps that come too fast are dropped before anything else runs.
            if (ClickDebounce.helper.isFastClick()) {
                return@setOnClickListener
            }
            // Closes the page first; with a non-Activity context nothing closes and only the
            // report is sent.
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }
            WeatherManager.factory.getInstance().reportStay(mContext, item.date.toString(), StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))

        }
        //第一个条目设置左边距
        val itemRl = helper?.getView<RelativeLayout>(R.id.rl_item)
        // The cast holds because the params were replaced with RecyclerView.LayoutParams earlier
        // in this method.
        val layoutParams = itemRl?.layoutParams as RecyclerView.LayoutParams

        // Only position 0 gets a 5dp left margin; every other item is set to 0.
        if (helper?.bindingAdapterPosition == 0) {
            layoutParams.leftMargin = DensityUtils.dp2px(itemRl.context, 5f)
        } else {
            layoutParams.leftMargin = 0
        }
        // Reassigning the params makes the view lay out again with the new margin.
        itemRl.layoutParams = layoutParams
    }


}
