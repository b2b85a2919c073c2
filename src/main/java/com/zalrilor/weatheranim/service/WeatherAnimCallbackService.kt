package com.zalrilor.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

/** What the weather-animation module asks of the app: animation keys and names, weather art, and whether animation is on. */
interface WeatherAnimCallbackService : IProvider {
    override fun init(context: Context) {}

    fun getSkyconDrawable(mContext: Context, skycon: String, isNight: Boolean): Drawable

    fun isWeatherAnimEnabled(): Boolean

    fun convertSkyCode(skyCode: String): String

    fun mapSkyCode(skyCode: String): String

    fun isAnimResourceAvailable(): Boolean

    fun loadSkyconDrawable(p0: Context, p1: String, p2: Boolean): Drawable

    fun getMonthVersion(): String

    fun formatSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String
}
