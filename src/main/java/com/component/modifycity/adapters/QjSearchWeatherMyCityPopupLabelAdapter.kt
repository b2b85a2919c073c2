/*
 * Builds the popup rows for choosing a city label: each row gets a label text and icon chosen from
 * the item's LabelType, and its root view carries the item itself under qj_tag_pojo, so the shared
 * listener reads the chosen label directly instead of looking it up by position.
 */
package com.component.modifycity.adapters

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo

import unnamed.StringDecoder

class QjSearchWeatherMyCityPopupLabelAdapter : BaseQuickAdapter<QjSearchWeatherMyCityPopupLabelPojo, BaseViewHolder>
    (R.layout.qj_search_weather_my_city_pupup_label_adapter_layout) {

    var listener: View.OnClickListener? = null

    public override fun convert(helper: BaseViewHolder, item: QjSearchWeatherMyCityPopupLabelPojo) {
        // setGone keeps qj_space visible while its flag is true, so it shows on every row but the
        // last; it returns the holder, which is why the chain continues from qj_space.
        val qj_space = helper.setGone(R.id.qj_space, helper.layoutPosition != data.size - 1)
        val qj_label_name = qj_space.setText(
            R.id.qj_tips,
            when (item.labelType) {
                AttentionCityEntity.LabelType.HOME -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AttentionCityEntity.LabelType.COMPANY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AttentionCityEntity.LabelType.FAMILY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AttentionCityEntity.LabelType.TRIP -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> ""
            }
        )
        // HOME and any type without its own branch share the home icon, while the text for such an
        // unlisted type is empty.
        val icon = when (item.labelType) {
            AttentionCityEntity.LabelType.COMPANY -> R.drawable.qj_search_weather_my_city_label_icon_company
            AttentionCityEntity.LabelType.FAMILY -> R.drawable.qj_search_weather_my_city_label_icon_family
            AttentionCityEntity.LabelType.TRIP -> R.drawable.qj_search_weather_my_city_label_icon_trip
            else -> R.drawable.qj_search_weather_my_city_label_icon_home
        }
        qj_label_name.setImageResource(R.id.icon, icon)
        val root = helper.getView<View>(R.id.qj_root_view)
        root.setOnClickListener(listener)
        root.setTag(R.id.qj_tag_pojo, item)
    }
}
