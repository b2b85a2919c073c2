/*
 * Shows the weather index card's tabs, one per TabType, built once in init in the enum's order.
 * The selection state comes from SelectAdapter, which calls convert with isSelect; convert writes
 * the title and the selection back into the item, bolds the selected tab and tags its view with
 * the adapter position. A tap goes to the shared listener, which reads that tag to learn which tab
 * was hit.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.dravato.weather.R
import com.dravato.weather.business.weatherdetail.bean.QjWeatherIndexTab

/** The tabs of a weather index card, one a [TabType]; a tap goes to [listener], the tab's position tagged on the view. */
class QjWeatherIndexTabAdapter(val listener: View.OnClickListener? = null) :
    SelectAdapter<QjWeatherIndexTab, BaseViewHolder>(R.layout.qj_weather_item_weather_index_tab) {

    /**
     * title is a string resource id, resolved to text in convert.
     */
    enum class TabType(val title: Int) {
        HUMIDITY(R.string.qj_index_tab_humidity), WIND(R.string.qj_index_tab_wind),
        PRESSURE(R.string.qj_index_tab_pressure), AIR_QUALITY(R.string.qj_index_tab_air_quality);

        companion object {
            val DEFAULT = HUMIDITY
        }
    }

    init {
        // Positions follow the enum order: humidity 0, wind 1, pressure 2, air quality 3;
        // reordering the enum moves the tabs and the positions listeners receive.
        setNewData(TabType.values().map { QjWeatherIndexTab(tabType = it) })
    }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexTab, isSelect: Boolean) {
        // Writes text and selection into the bean as well, so the item data matches what is on
        // screen after each bind.
        item.text = mContext.getString(item.tabType.title)
        item.selected = isSelect
        val view = helper.getView<TextView>(R.id.tv_weather_index_tab)
        view.text = item.text
        view.typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        view.isSelected = isSelect
        // layoutPosition is read at bind time; the listener uses this tag instead of a captured
        // index.
        view.setTag(androidx.constraintlayout.widget.R.id.position, helper.layoutPosition)
        view.setOnClickListener(listener)
    }
}
