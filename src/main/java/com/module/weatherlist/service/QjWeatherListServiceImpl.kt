package com.module.weatherlist.service

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.weatherlist.widget.QjWeatherListItemView
import com.service.weatherlist.QjWeatherListService

/** The weather ranking module's entry view (temperature and air-quality rankings) for the pages that show it. */
@Route(path = "/weatherlist/service")
class QjWeatherListServiceImpl : QjWeatherListService {
    override fun init(context: Context?) {
    }

    override fun createWeatherListView(context: Context?): View? = context?.let { QjWeatherListItemView(it) }
}
