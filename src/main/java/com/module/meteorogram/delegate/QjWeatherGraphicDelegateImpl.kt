/*
 * Acts as the routed weather graphic service, handing out one QjWeatherGraphicFragment per caller
 * key and launching QjWeatherGraphicActivity. getOrCreateFragment looks up the key in the
 * fragments map. On a hit it refreshes that fragment with the new entities; on a miss it builds
 * one with newInstance and stores it. Nothing here removes entries from the map, so cached
 * fragments live as long as this service instance.
 */
package com.module.meteorogram.delegate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.MinutelyShowerImages
import com.module.meteorogram.activity.QjWeatherGraphicActivity
import com.module.meteorogram.widget.QjWeatherGraphicFragment
import com.service.graphic.QjWeatherGraphicService
import unnamed.Logger2
import unnamed.StringDecoder

/**
 * ARouter registers this class under this path, so callers can obtain the service through the
 * router.
 */
@Route(path = "/weathergraphic/service")
class QjWeatherGraphicDelegateImpl: QjWeatherGraphicService {

    // fragments cached by hashCode
    @JvmField
    val fragments = HashMap<String, QjWeatherGraphicFragment>()

    /**
     * Nothing to set up; the only state is the fragment cache, which starts empty.
     */
    override fun init(context: Context) {
    }

    /**
     * Refreshes and returns the cached fragment for [hashCode], or creates and caches a new one.
     */
    override fun getOrCreateFragment(
        hashCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment? {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hashCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc)
        var weatherGraphicFragment = fragments[hashCode]
        if (weatherGraphicFragment != null) {
            // On a hit, the fragment is refreshed in place and keeps the onItemClick it was
            // created with, since refreshData takes no callback.
            weatherGraphicFragment.refreshData(
                waterEntity,
                tempEntity,
                windEntity,
                humidityEntity,
                desc
            )
        } else {
            weatherGraphicFragment =
                QjWeatherGraphicFragment.newInstance(
                    waterEntity,
                    tempEntity,
                    windEntity,
                    humidityEntity,
                    desc,
                    onItemClick
                )
            // Caching under the key makes the next call with the same hashCode refresh this
            // fragment instead of creating another.
            fragments[hashCode] = weatherGraphicFragment
        }
        return weatherGraphicFragment
    }

    /**
     * Opens QjWeatherGraphicActivity, passing [checked] in its extras.
     */
    override fun openWeatherGraphic(context: Context, checked: String) {
        val intent = Intent(context, QjWeatherGraphicActivity::class.java)
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

}
