package com.service.weatherlist

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

/** The weather ranking module as the search page and the home page see it: the view of its list. */
interface QjWeatherListService : IProvider {
    fun createWeatherListView(context: Context?): View?

    fun getWeatherListView(context: Context?): View? = createWeatherListView(context)
}
