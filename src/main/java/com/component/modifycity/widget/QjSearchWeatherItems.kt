package com.component.modifycity.widget

import android.app.Activity
import com.comm.common_res.entity.CommItemBean
import com.service.editcity.setting.SettingTabDelegate
import unnamed.AddCityListener
import unnamed.ServiceLocator

/** The "my cities" row of the search-weather page (view type 1). */
class SetListData1 : CommItemBean() {
    override fun getViewType(): Int = 1
}

/** The "add a city" row of the search-weather page (view type 2). */
class SetListData2 : CommItemBean() {
    override fun getViewType(): Int = 2
}

/** The "add a city" row of the first-city page, QjSearchWeatherActivity (view type 2). */
class WeatherListItem : CommItemBean() {
    override fun getViewType(): Int = 2
}

/** Closes the first-city page once the located city is followed. */
class LocationCallback(private val activity: Activity) : AddCityListener {
    override fun finishActivity() {
        activity.finish()
    }
}

/** The settings-tab service (QjSettingTabDelegateImpl) as the router gives it. */
object SettingTabDelegateImpl {
    fun getInstance(): SettingTabDelegate? = ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
}
