/*
 * Runs one location attempt at a time and reports its state as OsLocationResultBean snapshots
 * built from three shared fields: location status, permission status and the last city. init must
 * receive an Application context before any location call, because of the cast it performs. Each
 * setLocationAfterPermission call marks the state running and granted and reports that at once. It
 * then installs a listener that updates the state on success or failure and reports again, and
 * starts a client that is created once and reused. The instance registers itself with
 * ServiceLocator when it is constructed.
 */
package com.ralsarix.location

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.bean.OsLocationResultBean
import com.zalrilor.locationservice.bean.PermissionStatus
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import unnamed.ClientInitializer
import unnamed.LocationCallback
import unnamed.LocationClient
import unnamed.LocationInitializer
import unnamed.LocationResultListener
import unnamed.LogConfig
import unnamed.ServiceLocator

@Route(path = "/locationServer/location")
class OsLocationServerDelegateImp : OsLocationServerDelegate{
    /**
     * Created on the first location call from that call's application context and reused
     * afterwards; only its callback is replaced on each call.
     */
    private var locationClient: LocationClient? = null
    private var locationCallback: LocationResultListener? = null
    /**
     * Set only on success and never cleared on failure, so a later snapshot can pair
     * LOCATION_FAILED with an earlier city.
     */
    private var cityInfo: OsLocationCityInfo? = null

    init {

        // Kotlin runs initializers in declaration order, so this registration happens before
        // locationStatus and permissionStatus below are assigned.
        ServiceLocator.getInstance().register(this)
    }

    private var locationStatus = LocationStatus.LOCATION_FAILED
    private var permissionStatus = PermissionStatus.PERMISSION_DENY

    override fun init(context: Context?) {
        context?.let {
            ClientInitializer.init(it)
            // A Context that is not an Application makes this cast throw ClassCastException.
            LocationInitializer.init(it as Application)
        }
    }

    override fun setDebug(isDebug: Boolean){
        LogConfig.setDebug(isDebug)
    }

    override fun getLocationResultBean(): OsLocationResultBean? {
        // A fresh bean is built from the current fields on every call, so it reflects whatever the
        // most recent listener event set.
        return OsLocationResultBean(locationStatus, permissionStatus, cityInfo)
    }

    override fun setLocationAfterPermission(activity: FragmentActivity, locationCallback: LocationCallback?) {
        locationStatus = LocationStatus.LOCATION_RUNNING
        // The permission is recorded as granted without being checked here.
        permissionStatus = PermissionStatus.PERMISSION_GRANTED
        locationCallback?.onResult(OsLocationResultBean(locationStatus, permissionStatus))
        // Inside this listener, locationCallback refers to the parameter, not the field of the
        // same name, so results go to the caller of this particular invocation.
        this.locationCallback = object : LocationResultListener {
            override fun onSuccess(cityInfo: OsLocationCityInfo) {
                this@OsLocationServerDelegateImp.cityInfo = cityInfo
                locationStatus = LocationStatus.LOCATION_SUCCESS
                locationCallback?.onResult(OsLocationResultBean(locationStatus, permissionStatus, cityInfo))
            }

            override fun onFailure(errorInfo: String?) {
                locationStatus = LocationStatus.LOCATION_FAILED
                // The failure report carries errorInfo and no city, even if cityInfo still holds
                // one.
                locationCallback?.onResult(OsLocationResultBean(locationStatus, permissionStatus, null, errorInfo))
            }
        }
        if (locationClient == null) {
            locationClient = LocationClient(activity.applicationContext)
        }
        locationClient?.setCallback(this.locationCallback)
        locationClient?.start()
    }

    override fun setLocationAfterPermission(fragment: Fragment, locationCallback: LocationCallback?) {
        locationStatus = LocationStatus.LOCATION_RUNNING
        permissionStatus = PermissionStatus.PERMISSION_GRANTED
        locationCallback?.onResult(OsLocationResultBean(locationStatus, permissionStatus))
        this.locationCallback = object : LocationResultListener {
            override fun onSuccess(cityInfo: OsLocationCityInfo) {
                this@OsLocationServerDelegateImp.cityInfo = cityInfo
                locationStatus = LocationStatus.LOCATION_SUCCESS
                locationCallback?.onResult(OsLocationResultBean(locationStatus, permissionStatus, cityInfo))
            }

            override fun onFailure(errorInfo: String?) {
                locationStatus = LocationStatus.LOCATION_FAILED
                // Unlike the activity variant, errorInfo is not passed into this failure bean.
                locationCallback?.onResult(OsLocationResultBean(locationStatus, permissionStatus))
            }
        }
        if (locationClient == null) {
            // Only the first call's context is used, so later fragments or activities reuse a
            // client built for an earlier host.
            locationClient = LocationClient(fragment.context?.applicationContext)
        }
        locationClient?.setCallback(this.locationCallback)
        locationClient?.start()
    }

}
