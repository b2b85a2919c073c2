package com.comm.ads.lib.bean;

import android.view.View;

import unnamed.ExistCloseListener;

/**
 * One ad as the ad library hands it to the app: the position it was asked for, the source that
 * filled it, its view and whatever the source returned with it.
 */
public class OsAdCommModel<T> {
    private String adPosition;
    private String adSource;
    private View adView;
    private T adData;
    /** How the ad was closed: 1 by its close button, 2 by skipping, 0 otherwise. */
    private int closeClickWay;
    private ExistCloseListener existCloseListener;
    /** 1 for the app's own promotion, 0 for an ad. */
    private int yywOrAd;
    /** The position shows another ad after this one is closed. */
    private boolean closeShowAgain;
    /** The layout the ad asks its popup to take. */
    private String adStyle;
    private String adTitle;
    private String adDesc;

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public OsAdCommModel<T> setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public String getAdSource() {
        return adSource;
    }

    public OsAdCommModel<T> setAdSource(String adSource) {
        this.adSource = adSource;
        return this;
    }

    public View getAdView() {
        return adView;
    }

    public OsAdCommModel<T> setAdView(View adView) {
        this.adView = adView;
        return this;
    }

    public T getAdData() {
        return adData;
    }

    public OsAdCommModel<T> setAdData(T adData) {
        this.adData = adData;
        return this;
    }

    public int getCloseClickWay() {
        return closeClickWay;
    }

    public void setCloseClickWay(int closeClickWay) {
        this.closeClickWay = closeClickWay;
    }

    private int yywType;

    public int getYywType() {
        return yywType;
    }

    public boolean isYywType(int type) {
        return yywType == type;
    }

    public int getYywOrAd() {
        return yywOrAd;
    }

    public void setYywOrAd(int yywOrAd) {
        this.yywOrAd = yywOrAd;
    }

    public boolean getCloseShowAgain() {
        return closeShowAgain;
    }

    public void setCloseShowAgain(boolean closeShowAgain) {
        this.closeShowAgain = closeShowAgain;
    }

    public ExistCloseListener getExistCloseListener() {
        return existCloseListener;
    }

    public void setExistCloseListener(ExistCloseListener existCloseListener) {
        this.existCloseListener = existCloseListener;
    }

    /** The operation-slot entries an answer may carry (coupons, gifts); none without an ad. */
    private java.util.List<unnamed.AdItemInfo> yywList;

    public java.util.List<unnamed.AdItemInfo> getYywList() {
        return yywList;
    }

    public void setYywList(java.util.List<unnamed.AdItemInfo> yywList) {
        this.yywList = yywList;
    }

    /** The gift the first entry names, if any. */
    public String getGiftName() {
        return yywList == null || yywList.isEmpty() || yywList.get(0) == null ? null : yywList.get(0).getGiftName();
    }
}
