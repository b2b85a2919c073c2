package com.zalrilor.locationservice.bean;

/** Where a location request stands. */
public enum LocationStatus {
    LOCATION_RUNNING,
    LOCATION_SUCCESS,
    LOCATION_FAILED
}
