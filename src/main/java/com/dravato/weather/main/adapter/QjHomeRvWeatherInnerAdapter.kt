package com.dravato.weather.main.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.R

/** One page of the home page's 45-day list: a row a day (date, sky, temperatures); a tap on a row is a child click on root_view. */
class QjHomeRvWeatherInnerAdapter(data: List<D45WeatherX>?, context: Context) :
    BaseQuickAdapter<D45WeatherX, BaseViewHolder>(R.layout.qj_item_home_weather_inner, data) {

    init {
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {
        helper.setText(R.id.tv_inner_date, item.getCurrentDateForNormal())
            .setImageDrawable(R.id.iv_inner_sky, item.getSkycon(mContext))
            .setText(R.id.tv_inner_temp, item.getTempScopeValue())
            .addOnClickListener(R.id.root_view)
    }
}
