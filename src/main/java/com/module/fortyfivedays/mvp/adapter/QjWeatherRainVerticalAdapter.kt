/*
 * Binds each rain-forecast day to a list row showing its formatted date, weather icon, description
 * and temperature range. It also turns a row tap into closing the hosting screen and reporting the
 * tapped day. The row's divider is hidden only when the row's position is the last index of the
 * adapter's data list.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.module.fortyfivedays.R
import unnamed.ClickGuard
import unnamed.DateFormatter
import unnamed.StringDecoder
import unnamed.WeatherManager
import java.util.Date

class QjWeatherRainVerticalAdapter(data: MutableList<D45RainDayInfo>) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.qj_item_rain_vertical, data) {


    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        if (item == null) {
            return
        }
        helper?.setText(R.id.tv_date_time, DateFormatter.formatDate(Date(item.date)))
        // When skycon is missing or getSkycon returns null, the row shows the sv_weather_diff_100
        // drawable instead.
        helper?.setImageDrawable(
            R.id.iv_weather_icon,
            item.skycon?.getSkycon(mContext) ?: (mContext.getDrawable(R.drawable.sv_weather_diff_100))
        )
        helper?.setText(R.id.tv_weather_desc,item.skycon?.weatherDesc)
        helper?.setText(R.id.tv_content, item.tempScope)
        val viewLine = helper?.getView<View>(R.id.view_line)

        // The last row hides its divider line
        if (helper?.layoutPosition == data.size - 1) {
            viewLine?.visibility = View.GONE;
        } else {
            viewLine?.visibility = View.VISIBLE;
        }
        helper?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            // Tracker logs every tap, but a rapid repeat tap stops here, so it neither closes the
            // screen nor reports again.
            if(ClickGuard.isFastClick()){
                return@setOnClickListener
            }

            // The screen closes only when mContext is an Activity; the report below still runs
            // otherwise, with the day's date number passed as text.
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }
            WeatherManager.getInstance().reportStay(mContext, item.date.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }


    }
}
