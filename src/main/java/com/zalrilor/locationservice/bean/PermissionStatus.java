package com.zalrilor.locationservice.bean;

/** Where the location permission stands. */
public enum PermissionStatus {
    REQUESTED,
    DENIED,
    PERMISSION_DENY,
    PERMISSION_GRANTED
}
