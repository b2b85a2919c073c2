/*
 * Provider contract, routed through ARouter, for opening the 45-day page and building its views.
 */
package com.service.fortyfive

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.D45WeatherX
import unnamed.TemperatureItem

/**
 * 45天服务
 */
interface FortyFiveDaysService:IProvider{

    //创建45天界面
    fun openDaysPage(context: Context,source:String)

    //创建长日历天气view
    fun createDaysView(context: Context,hashCode:String,data: List<D45WeatherX>):ViewGroup


    /**
     * Returns a view for one temperature item using the given video and interaction ad positions.
     */
    fun createTopWeatherAdView(context: Context,topWeatherBean: TemperatureItem,videoAdPosition:String,interactionAdPosition:String,source:String):ViewGroup
}
