/*
 * Binds a calendar grid that mixes two item types. Type 0 rows use the week layout and are left as
 * inflated. Type 1 rows are D45WeatherX days, and each gets a date label, a weather icon,
 * temperature text and a selected or plain background. The date label comes from
 * CalendarDataHelper's text cache when the day's timestamp is already stored there. Otherwise
 * LunarLoader is asked to produce it through a DateTextCallback, which receives the view, this
 * adapter, the timestamp and a formatted fallback.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.R
import unnamed.CalendarDataHelper
import unnamed.LunarLoader
import java.util.Date

class CalendarAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(data) {
    val dataHelper = CalendarDataHelper.instance

    init {
        addItemType(0, R.layout.qj_item_fortyfive_days_calendar_week)
        addItemType(1, R.layout.qj_item_fortyfive_days_calendar_day)
    }

    /**
     * Any exception thrown while starting the load is printed and swallowed, so convert still goes
     * on to set the icon and temperature for the cell.
     */
    private fun setCalendarText(date: Long, textView: TextView?, defaultDate: String) {
        try {
            LunarLoader.loadCalendarText(
                mContext, Date(date),
                DateTextCallback(
                    textView,
                    this@CalendarAdapter,
                    date,
                    defaultDate
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val itemInfo: Int = item.getItemType()
        if (itemInfo == 1) {
            // Every item that reports type 1 must be a D45WeatherX, or this cast throws.
            val forecastWeather: D45WeatherX = item as D45WeatherX
            if (dataHelper.dateTextCache().containsKey(forecastWeather.date)) {
                holder.setText(R.id.tvDate, dataHelper.dateTextCache()[forecastWeather.date])
            } else {
                setCalendarText(
                    forecastWeather.date,
                    holder.getView<View>(R.id.tvDate) as TextView,
                    forecastWeather.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR)
                )
            }
            holder.setImageDrawable(R.id.ivIcon, forecastWeather.getSkyconAll(mContext))
            holder.setText(R.id.tvTemper, forecastWeather.getWeatherAllStatus())
            // Both branches set the background and the selected flag because holders are recycled;
            // without the else branch a reused cell could keep looking selected.
            if (forecastWeather.selected) {
                holder.setBackgroundRes(R.id.llItemContant, R.drawable.qj_shape_fff_normal)
                holder.getView<LinearLayout>(R.id.llItemContant).setSelected(true)
            } else {
                holder.setBackgroundRes(R.id.llItemContant, R.drawable.app_tranparent_bg)
                holder.getView<LinearLayout>(R.id.llItemContant).setSelected(false)
            }
        }
    }
}
