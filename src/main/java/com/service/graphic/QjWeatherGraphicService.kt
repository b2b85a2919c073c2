/*
 * A provider for the weather-map module: it supplies a chart fragment built from four kinds of
 * shower images and opens the map page on a chosen layer. createWeatherChartFragment and
 * launchWeatherGraphic default to getOrCreateFragment and openWeatherGraphic, so an implementation
 * needs only those two.
 */
package com.service.graphic

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.MinutelyShowerImages

/** The weather-map (meteorogram) module as the rest of the app reaches it. */
interface QjWeatherGraphicService : IProvider {
    /**
     * Only waterEntity and desc may be null, and the returned fragment may be null too.
     */
    fun getOrCreateFragment(
        hashCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment?

    fun createWeatherChartFragment(
        hashCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment? = getOrCreateFragment(hashCode, waterEntity, tempEntity, windEntity, humidityEntity, desc, onItemClick)

    /** Opens the weather-map page on the layer named. */
    fun openWeatherGraphic(context: Context, checked: String)

    fun launchWeatherGraphic(context: Context, checked: String) = openWeatherGraphic(context, checked)
}
