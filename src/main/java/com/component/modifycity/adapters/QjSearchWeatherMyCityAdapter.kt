/*
 * Binds the user's followed cities into editable rows showing the name, day and night
 * temperatures, weather labels and icons, a tip and a colored label chip. The editState flag and
 * the cached date are read inside convert, so changing editState goes through setNewData, which
 * refreshes the date and rebinds every row. updateItemData instead patches one matching city in
 * place and redraws only that row. Clicks on the drag, move and label views are registered for the
 * base adapter's child click callback.
 */
package com.component.modifycity.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.R
import com.component.modifycity.utils.getShowName
import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.ColorUtils
import unnamed.DateFormatter
import unnamed.StringDecoder
import unnamed.WeatherUtils
import unnamed.setPadding

//城市管理可编辑的适配器
class QjSearchWeatherMyCityAdapter(dataList: MutableList<AttentionCityEntity>?) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(
        R.layout.qj_search_weather_my_city_adapter_layout,
        dataList
    ) {


    /**
     * Edit mode is on only when this equals 1. The setter stores the value before calling
     * setNewData with the current list, so every row is rebound and sees the new mode.
     */
    var editState = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            setNewData(data)
        }

    /**
     * Today's date in the same form as each item's weatherInfoYYYYMMDD; a row shows
     * current_location_mark only when the two strings are equal.
     */
    var currentDateYYYYMMDD: String = DateFormatter.instance.todayYYYYMMDD()

    /**
     * Refreshing the date first means a list reset after midnight compares rows against the new
     * day, not the day the adapter was created.
     */
    override fun setNewData(data: MutableList<AttentionCityEntity>?) {
        currentDateYYYYMMDD = DateFormatter.instance.todayYYYYMMDD()
        super.setNewData(data)
    }


    /**
     * Finds the first row whose areaCode equals the given city's, copies its high and low
     * temperatures and sky condition into that stored entity, then redraws only that row. With no
     * match or a null list nothing changes; with three cities and a match at index 1, only
     * notifyItemChanged(1) runs.
     */
    fun updateItemData(currentCityData: AttentionCityEntity) {
        var index = -1

        if (mData == null) {
            return
        }
        for (i in 0 until mData.size) {
            val item = mData[i]
            if (item != null && currentCityData.areaCode == item.areaCode) {
                mData[i].skyCondition = currentCityData.skyCondition
                index = i
                break
            }
        }
        if (index >= 0) {
            if (index < mData.size) {
                val item = mData[index]
                item?.lowestTemperature = currentCityData.lowestTemperature
                item?.highestTemperature = currentCityData.highestTemperature
                item?.skyCondition = currentCityData.skyCondition
            }
            notifyItemChanged(index)
        }

    }

    /**
     * Edit mode shows the drag handle and hides the move handle, and normal mode does the reverse,
     * since setGone keeps a view visible when its flag is true.
     */
    public override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val position = helper.layoutPosition
        val isEdit = editState == 1
        helper.setText(R.id.qj_address, item.getShowName())
            .setText(R.id.qj_rcity_rt_value, "${item.highestTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            .setText(R.id.qj_rcity_rt_value_night, "${item.lowestTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            .setText(R.id.qj_rcity_type_view, WeatherUtils.getWeatherLabel(item.skyDay))
            .setText(R.id.qj_rcity_type_view_night, WeatherUtils.getWeatherLabel(item.skyNight))
            .setImageDrawable(R.id.my_city_is_day, WeatherUtils.getWeatherBgDrawable(mContext,item.skyDay,false))
            .setImageDrawable(R.id.my_city_is_night, WeatherUtils.getWeatherBgDrawable(mContext,item.skyNight,true))
            .setText(R.id.qj_tips, item.desc)
            .addOnClickListener(R.id.item_drag_adapter)
            .setGone(R.id.item_drag_adapter, isEdit)
            .addOnClickListener(R.id.item_move_adapter)
            .setGone(R.id.item_move_adapter, !isEdit)
            .addOnClickListener(R.id.shortcuts_tv)
            .setGone(R.id.current_location_mark, currentDateYYYYMMDD == item.weatherInfoYYYYMMDD)

        //设置标签
        val shortcutsTv = helper.getView<TextView>(R.id.shortcuts_tv)
        // Chips are picked by comparing labelType with each LabelType id; any unmatched value,
        // including NOT_FILLED, falls to the last branch with a white background.
        if (item.labelType == AttentionCityEntity.LabelType.HOME.id) {
            shortcutsTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            shortcutsTv.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else if (item.labelType == AttentionCityEntity.LabelType.COMPANY.id) {
            shortcutsTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            shortcutsTv.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else if (item.labelType == AttentionCityEntity.LabelType.FAMILY.id) {
            shortcutsTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            shortcutsTv.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else if (item.labelType == AttentionCityEntity.LabelType.TRIP.id) {
            shortcutsTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            shortcutsTv.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        } else {
            shortcutsTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            shortcutsTv.setBackgroundColor(ColorUtils.getColor(mContext, R.color.qj_white))
        }
        // Only NOT_FILLED gets the fill icon and dark text; every other label gets the plain icon
        // and white text over its colored background.
        shortcutsTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ColorUtils.getDrawable(mContext, if (item.labelType == AttentionCityEntity.LabelType.NOT_FILLED.id) R.drawable.qj_search_weather_my_city_fill_label_icon else R.drawable.qj_search_weather_my_city_label_icon),
            null
        )
        shortcutsTv.setTextColor(ColorUtils.getColor(mContext, if (item.labelType == AttentionCityEntity.LabelType.NOT_FILLED.id) R.color.qj_111111 else R.color.qj_white))

        val rl_all_view = helper.getView<View>(R.id.rl_all_view)
        // Left padding is reapplied on every bind, so a recycled row always starts at qj_20.
        rl_all_view.setPadding(left = mContext.resources.getDimensionPixelSize(R.dimen.qj_20))
    }
}
