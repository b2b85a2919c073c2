package com.zalrilor.locationservice.bean

/** The state of a location request: its status, the permission's, the place found or why it failed. */
data class OsLocationResultBean @JvmOverloads constructor(
    var locationStatus: LocationStatus?,
    var permissionStatus: PermissionStatus?,
    var locationCityInfo: OsLocationCityInfo? = null,
    var locationFailedReason: String? = null
)
