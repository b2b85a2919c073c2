/*
 * Binds the extended calendar grid, where type 0 rows use the extended week layout and are left as
 * inflated, and type 1 rows are D45WeatherX days. Each day gets a date label from
 * CalendarDataHelperNew's cache or, on a miss, from LunarLoader through an XtDateTextCallback. The
 * date colour depends on whether the day is before today. A label appears for storm or special
 * weather, and each day also gets a weather drawable and a selected or plain background.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.R
import unnamed.CalendarDataHelperNew
import unnamed.CalendarDayUtils
import unnamed.LunarLoader
import unnamed.StringDecoder
import unnamed.WeatherUtils
import java.util.Date

class XtCalendarAdapterNew(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    val dataHelper = CalendarDataHelperNew.instance

    init {
        addItemType(0, R.layout.qj_item_fortyfive_days_calendar_week_extend)
        addItemType(1, R.layout.qj_item_fortyfive_days_calendar_day_extend)
    }

    /**
     * A failure while starting the load is printed and swallowed, so the rest of convert still
     * runs.
     */
    private fun setCalendarText(date: Long, textView: TextView?, defaultDate: String) {
        try {
            LunarLoader.loadCalendarText(
                mContext, Date(date),
                XtDateTextCallback(textView, this@XtCalendarAdapterNew, date, defaultDate)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val type = item.getItemType()
        if (type == 1) {
            val forecastWeather: D45WeatherX = item as D45WeatherX
            if (dataHelper.dateTextCache().containsKey(forecastWeather.date)) {
                helper.setText(R.id.tvDate, dataHelper.dateTextCache()[forecastWeather.date])
            } else {
                setCalendarText(
                    forecastWeather.date,
                    helper.getView<View>(R.id.tvDate) as TextView,
                    forecastWeather.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR)
                )
            }
            // Days before today get one colour and the rest get another; setting a colour in each
            // branch keeps recycled cells from carrying over the previous day's colour.
            if (CalendarDayUtils.isBeforeToday(forecastWeather.date)) {
                helper.setTextColor(
                    R.id.tvDate,
                    mContext.getResources().getColor(R.color.app_C7C7C7_100)
                )
            } else {
                helper.setTextColor(
                    R.id.tvDate,
                    mContext.getResources().getColor(R.color.app_C3C3C3_100)
                )
            }
            val tvLimit = helper.getView<TextView>(R.id.tvLimit)
            // The storm check runs first, so weather that matches both checks shows the storm
            // text; when skycon is null, null is passed through to the check.
            if (WeatherUtils.isStormWeather(forecastWeather.skycon?.all)) {
                tvLimit.visibility = View.VISIBLE
                tvLimit.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else if (WeatherUtils.isSpecialWeather(forecastWeather.skycon?.all)) {
                tvLimit.visibility = View.VISIBLE
                tvLimit.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                // GONE rather than INVISIBLE, so the label takes no space in a plain day cell.
                tvLimit.visibility = View.GONE
            }
            helper.setImageDrawable(
                R.id.ivIcon,
                WeatherUtils.getWeatherBgDrawable(
                    mContext,
                    forecastWeather.skycon?.all,
                    false
                )
            )
            // Background and selected state are set in both branches because holders are reused.
            if (forecastWeather.selected) {
                helper.setBackgroundRes(R.id.llItemContant, R.drawable.qj_shape_fff_normal)
                helper.getView<RelativeLayout>(R.id.llItemContant).setSelected(true)
            } else {
                helper.setBackgroundRes(R.id.llItemContant, R.drawable.app_tranparent_bg)
                helper.getView<RelativeLayout>(R.id.llItemContant).setSelected(false)
            }
        }
    }
}
