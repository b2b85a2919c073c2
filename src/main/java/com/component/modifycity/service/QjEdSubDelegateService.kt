package com.component.modifycity.service

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.QjEditCityServerDelegateSub
import unnamed.AreaStore
import unnamed.FinishActivityCallback

/** The city screens' way to the app (the QjEditCityServerDelegateSub route) and to the located address. */
class QjEdSubDelegateService private constructor() {

    private val delegate: QjEditCityServerDelegateSub? by lazy {
        ARouter.getInstance().navigation(QjEditCityServerDelegateSub::class.java)
    }

    /** The located district, as the location store keeps it. */
    val locationDistrict: String?
        get() = AreaStore.getDistrict()

    /** The located street address, as the location store keeps it. */
    val locationDetailAddress: String?
        get() = AreaStore.getAddress()

    /** Asks for the position and, once located, lets the caller close its screen. */
    fun startLocation(activity: Activity?, callback: FinishActivityCallback?) {
        if (activity is FragmentActivity) {
            delegate?.requestLocation(activity, callback)
        }
    }

    fun destroyLocation() {
        delegate?.stopLocation()
    }

    /** Leaves the city screens for the main screen. */
    fun exitApp(context: Context?) {
        delegate?.backToMainActivity(context)
    }

    /** The located city was removed: the stored position is forgotten. */
    fun resetLatLonEmpty() {
        delegate?.clearLocationInfo()
    }

    /** The followed cities changed: the app's outside views (watch, desktop) hear of it. */
    fun notificationHWWatch() {
        delegate?.reserved()
    }

    /** A city was followed: the app refreshes what it shows for it. */
    fun dealDeskPushCityInfo(city: AttentionCityEntity?) {
        delegate?.onAttentionCityChanged(city)
    }

    /** The pushed city changed: the app hears its new area code and name. */
    fun locationCityChangeEvent(areaCode: String?, cityName: String?) {
        delegate?.postLocationCityChange(cityName, areaCode)
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: QjEdSubDelegateService by lazy { QjEdSubDelegateService() }

        @JvmStatic
        fun getInstance(): QjEdSubDelegateService = instance
    }
}
