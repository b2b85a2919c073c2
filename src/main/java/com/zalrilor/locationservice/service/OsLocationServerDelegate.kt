/*
 * Declares the location module as an ARouter provider. Each method from initialize on is a default
 * that forwards to one abstract call: initialize goes to setDebug, getLocationResult to
 * getLocationResultBean, and each requestLocationFrom method to the matching
 * setLocationAfterPermission overload. An implementation therefore supplies only the four abstract
 * methods.
 */
package com.zalrilor.locationservice.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.locationservice.bean.OsLocationResultBean
import unnamed.LocationCallback

/** The location module: locates the phone and tells the caller each state of the request. */
interface OsLocationServerDelegate : IProvider {
    fun setDebug(isDebug: Boolean)

    fun getLocationResultBean(): OsLocationResultBean?

    fun setLocationAfterPermission(activity: FragmentActivity, locationCallback: LocationCallback?)

    /**
     * The callback may be passed as null.
     */
    fun setLocationAfterPermission(fragment: Fragment, locationCallback: LocationCallback?)

    fun initialize(isDebug: Boolean) = setDebug(isDebug)

    fun getLocationResult(): OsLocationResultBean? = getLocationResultBean()

    fun requestLocationFromActivity(activity: FragmentActivity, locationCallback: LocationCallback?) =
        setLocationAfterPermission(activity, locationCallback)

    fun requestLocationFromFragment(fragment: Fragment, locationCallback: LocationCallback?) =
        setLocationAfterPermission(fragment, locationCallback)
}
