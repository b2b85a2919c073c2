/*
 * Implements the forty-five-day service and registers it under an ARouter path, so callers find it
 * by that path. createDaysView keeps one item view per caller key in itemViews and refreshes that
 * view on later calls instead of building a new one. openDaysPage starts the forty-five-day
 * activity and passes the source as an extra. createTopWeatherAdView builds a fresh view on every
 * call.
 */
package com.module.fortyfivedays.delegate

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemView
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemViewNew
import com.service.fortyfive.FortyFiveDaysService

import unnamed.StringDecoder
import unnamed.TemperatureItem

@Route(path = "/fortyFiveDays/service")
class QjServiceDelegate : FortyFiveDaysService {

    /**
     * Views cached by caller key; nothing here removes entries, so each view stays referenced as
     * long as this service object lives.
     */
    @JvmField
    val itemViews = HashMap<String, QjFortyFiveDaysItemViewNew>()

    override fun init(context: Context?) {
    }

    override fun createDaysView(
        context: Context,
        hashCode: String,
        skyconBeanList: List<D45WeatherX>
    ): ViewGroup {
        var weatherView = itemViews[hashCode]
        // A hit pushes the new list into the cached view and returns it, so two calls with the
        // same key get the same instance.
        return if (weatherView != null) {
            weatherView.refreshData(skyconBeanList)
            weatherView
        } else {
            weatherView = QjFortyFiveDaysItemViewNew(context, skyconBeanList)
            itemViews[hashCode] = weatherView
            weatherView
        }
    }

    override fun openDaysPage(context: Context, source: String) {
        var intent = Intent(context, QjFortyFiveDaysActivity::class.java)
        // The extra key comes from StringDecoder; the activity must read the source under that
        // same key.
        intent.putExtra(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()), source)
        context.startActivity(intent)
    }

    override fun createTopWeatherAdView(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        strSource: String
    ): ViewGroup {
        // Not cached: each call returns a new view.
        return QjFortyFiveDaysItemView(
            context,
            topWeatherBean,
            videoAdPosition,
            interactionAdPosition,
            strSource
        )
    }
}
