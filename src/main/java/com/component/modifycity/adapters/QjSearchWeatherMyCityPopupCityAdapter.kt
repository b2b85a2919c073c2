/*
 * Lists followed cities by display name in a popup, tagging each name view with its layout
 * position under R.id.position so the one shared, possibly null listener can find the tapped city
 * in the adapter's data.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.R
import com.component.modifycity.utils.getShowName
import com.service.dbcitys.entity.AttentionCityEntity

class QjSearchWeatherMyCityPopupCityAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.qj_search_weather_my_city_pupup_city_adapter_layout) {
    public override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val position = helper.layoutPosition
        // the divider is hidden on every row except the last one
        helper.setGone(R.id.qj_space, position != data.size - 1)
        val qj_label_name = helper.getView<TextView>(R.id.qj_label_name)
            .apply {
                setOnClickListener(listener)
                setTag(R.id.position, position)
            }
        // The name comes from getShowName, the same helper the city management adapter uses for
        // its rows.
        val qj_label_city = item.getShowName()
        qj_label_name.text = qj_label_city
    }
}
