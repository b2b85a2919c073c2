package com.zalrilor.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

/** The weather-animation module: the background picture of a kind of weather, by day or night. */
interface WeatherBgService : IProvider {
    fun getBackgroundDrawable(context: Context, skycon: String?, isNight: Boolean): Drawable?
}
