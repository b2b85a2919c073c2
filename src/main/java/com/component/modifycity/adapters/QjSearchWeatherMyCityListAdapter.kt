/*
 * Shows one area name per row, attaching the caller's single click listener through a debounced
 * wrapper and tagging each name view with its layout position under R.id.position, so the shared
 * listener can tell which row was tapped.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.R
import com.component.modifycity.entitys.QjAreaInfoResponseEntity

import unnamed.setDebouncedClickListener

class QjSearchWeatherMyCityListAdapter(var listener: View.OnClickListener) :
    BaseQuickAdapter<QjAreaInfoResponseEntity, BaseViewHolder>(R.layout.qj_search_weather_my_city_list_adapter_layout) {

    public override fun convert(helper: BaseViewHolder, item: QjAreaInfoResponseEntity) {
        val position = helper.layoutPosition
        helper.getView<TextView>(R.id.qj_area_name).apply {
            text = item.areaName
            setTag(R.id.position, position)
            setDebouncedClickListener(listener)
        }
    }
}
