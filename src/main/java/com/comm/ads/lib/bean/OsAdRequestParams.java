/*
 * Builder-style holder of one ad request: every setter returns this, so a request can be built in
 * one chained expression. Fields start null or false and nothing checks them; OsAdLibServiceImpl
 * reads only the position, and null params give it a null position.
 */
package com.comm.ads.lib.bean;

import android.app.Activity;
import android.view.ViewGroup;

/** What the app asks the ad library for: where, in which activity and container. */
public class OsAdRequestParams {
    /**
     * Holds a live Activity reference for as long as the params object is kept.
     */
    private Activity activity;
    private String adPosition;
    private String adPosition2;
    private ViewGroup adContainer;
    /**
     * Nothing here ties doubleSplash to adPosition2; either can be set without the other.
     */
    private boolean doubleSplash;

    public Activity getActivity() {
        return activity;
    }

    public OsAdRequestParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public OsAdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    /** The second position a double splash falls back to. */
    public String getAdPosition2() {
        return adPosition2;
    }

    public OsAdRequestParams setAdPosition2(String adPosition2) {
        this.adPosition2 = adPosition2;
        return this;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public OsAdRequestParams setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
        return this;
    }

    public boolean isDoubleSplash() {
        return doubleSplash;
    }

    public OsAdRequestParams setDoubleSplash(boolean doubleSplash) {
        this.doubleSplash = doubleSplash;
        return this;
    }
}
