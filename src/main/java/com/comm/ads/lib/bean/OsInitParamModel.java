/*
 * Immutable bundle of the values the ad library starts with: each public final field is set once
 * by the constructor and read directly, with no getters and no null checks.
 */
package com.comm.ads.lib.bean;

import android.content.Context;

import java.util.List;

/** What the ad library is started with. */
public class OsInitParamModel {
    public final Context context;
    public final String uploadHost;
    public final String appId;
    public final String appName;
    public final String appKey;
    public final String userId;
    public final String productId;
    public final String deviceId;
    public final String statHost;
    public final String oaid;
    public final String imei;
    public final String channel;
    public final boolean debug;
    public final List<?> adSources;

    /**
     * Eleven String parameters run from uploadHost to channel, so swapping two still compiles;
     * keep the order of the field list.
     */
    public OsInitParamModel(Context context, String uploadHost, String appId, String appName, String appKey,
                            String userId, String productId, String deviceId, String statHost, String oaid,
                            String imei, String channel, boolean debug, List<?> adSources) {
        this.context = context;
        this.uploadHost = uploadHost;
        this.appId = appId;
        this.appName = appName;
        this.appKey = appKey;
        this.userId = userId;
        this.productId = productId;
        this.deviceId = deviceId;
        this.statHost = statHost;
        this.oaid = oaid;
        this.imei = imei;
        this.channel = channel;
        this.debug = debug;
        // The list reference is stored as passed, so later changes the caller makes to it show
        // through here.
        this.adSources = adSources;
    }
}
