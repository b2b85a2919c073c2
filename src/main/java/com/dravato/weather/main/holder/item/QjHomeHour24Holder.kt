/*
 * Binds one cell of the 24-hour forecast strip. It sizes the cell so five fit across the screen,
 * labels it with an hour range from dealTimeArea, fills in the weather, temperature and wind
 * texts, and reports clicks. The owner assigns index and the callback, through setCallback or
 * mCallback, and a click sends a statistic and then passes index to that callback. setLastView
 * hides the divider on the final cell.
 */
package com.dravato.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.databinding.QjViewItemHomeHour24Binding
import com.dravato.weather.main.bean.QjHourBean
import com.dravato.weather.main.bean.QjHours72Bean
import unnamed.DateFormatter
import unnamed.DensityUtils3
import unnamed.HourClickCallback
import unnamed.NumberUtils
import unnamed.ScreenHelper
import unnamed.StringDecoder

/**
 * 24小时天气
 */
class QjHomeHour24Holder(binding: QjViewItemHomeHour24Binding) : CommItemHolder<QjHourBean>(binding.root) {
    private val itemBinding: QjViewItemHomeHour24Binding = binding
    var mCallback: HourClickCallback? = null
    var index = -1
    override fun bindData(bean: QjHourBean, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        val layoutParams = itemBinding.rootView.layoutParams
        // Width is (screen width − 50dp) / 5. For example, a 1080px screen at density 3 gives
        // (1080 − 150) / 5 = 186px per cell.
        layoutParams.width = (ScreenHelper.getScreenWidth(mContext) - DensityUtils3.dip2px(mContext, 50f)) / 5
        val hours: QjHours72Bean.HoursEntity = bean.hoursEntity
        // Only a time of two or more characters gets an hour label and a background. A shorter or
        // empty time gets the decoded fallback text and keeps its earlier background.
        if (!TextUtils.isEmpty(hours.time) && hours.time.length >= 2) {
            // When time equals this decoded string, the hour comes from the formatted date instead
            // of from time; both paths keep only the first two characters.
            if(StringDecoder.decode(byteArrayOf(), byteArrayOf()) == hours.time ){
                val date = DateFormatter.formatDate(DateFormatter.parseDate(hours.date ?: ""))
                itemBinding.textDate.text = date?.substring(0, 2).let { dealTimeArea(it!!) }
            }else{
                itemBinding.textDate.text = hours.time.substring(0, 2).let { dealTimeArea(it) }
            }
            //刷新时选择时间进行选择
            if (bean.isSelect) {
                itemBinding.rootView.setBackgroundResource(R.drawable.qj_bg_hour24_select)
            } else {
                itemBinding.rootView.setBackgroundColor(context.resources.getColor(R.color.qj_color_bg_hour))
            }
        } else {
            itemBinding.textDate.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        itemBinding.textWeatherStatus.text = hours.skyConDesc
        // Appending an empty string turns temperValue into text.
        itemBinding.textTemperature.text = hours.temperValue.toString() + ""
        itemBinding.textWind.text = hours.windSpeedDirect
        itemBinding.textWindLevel.text = hours.windSpeed
        itemBinding.rootView.setOnClickListener { view ->
            Tracker.onClick(view)
            // An exception from the statistic or the callback is caught and printed, so a click
            // cannot crash the list.
            try {
                //统计上报
                QjStatisticHelper.hour24Click(
                    QjPageId.getInstance().pageId,
                    itemBinding.textDate.text.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Without a callback a click only sends the statistic; index stays -1 unless the
                // owner assigns it.
                if (mCallback != null) {
                    mCallback!!.onHourClick(index)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @return 返回时段区间
     */
    fun dealTimeArea(currentTime: String): String {
        // The end hour is the start plus one, wrapping 24 to 0: "14" gives 15 and "23" gives 0.
        var endTimeArea = NumberUtils.parseInt(currentTime) + 1
        if (endTimeArea >= 24) {
            endTimeArea = 0
        }
        // For times with this decoded prefix, an end of 10 is joined with a plain hyphen and any
        // other end with a decoded separator.
        return if (currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (endTimeArea == 10) {
                //特殊时间9-10点
                currentTime + "-" + endTimeArea + ""
            } else {
                currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + endTimeArea + ""
            }
        } else {
            // A midnight end gets a decoded suffix instead of "-0"; any other end is joined with a
            // hyphen, so "14" gives "14-15".
            if (endTimeArea == 0) currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) else currentTime + "-" + endTimeArea + ""
        }
    }

    fun setCallback(callback: HourClickCallback?) {
        mCallback = callback
    }

    fun setLastView() {
        // Hides the divider line so the last cell has none after it.
        itemBinding.lineView.visibility = View.GONE
    }

}
