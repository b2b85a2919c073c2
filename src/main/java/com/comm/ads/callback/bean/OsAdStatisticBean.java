/*
 * Carries the fields of one ad event to OsCallbackStatisticService, which takes it on request,
 * success, error, exposure, click and close; the error code and message travel as separate
 * arguments, not in the bean. It is a plain mutable holder with one getter and setter pair per
 * field and no logic, so whatever the caller sets is reported as is.
 */
package com.comm.ads.callback.bean;

/** What the ad library tells the statistics about one ad: where it showed and what it was. */
public class OsAdStatisticBean {
    /**
     * Every field is a String that starts null and stays null until its setter runs; nothing here
     * checks, trims or converts values, so number-like fields such as adRank arrive as text.
     */
    private String pageId;
    private String pageTitle;
    private String adId;
    private String adName;
    private String adSessionId;
    private String adType;
    private String adContentType;
    private String adRequestType;
    private String adRank;
    private String adTitle;
    private String adAgency;
    private String requestResult;
    private String url;
    private String adClickType;
    private String adMotivating;

    /**
     * Setters return void, so unlike OsAdRequestParams they cannot be chained; each field needs
     * its own statement.
     */
    public String getPageId() { return pageId; }
    public void setPageId(String pageId) { this.pageId = pageId; }
    public String getPageTitle() { return pageTitle; }
    public void setPageTitle(String pageTitle) { this.pageTitle = pageTitle; }
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getAdName() { return adName; }
    public void setAdName(String adName) { this.adName = adName; }
    public String getAdSessionId() { return adSessionId; }
    public void setAdSessionId(String adSessionId) { this.adSessionId = adSessionId; }
    public String getAdType() { return adType; }
    public void setAdType(String adType) { this.adType = adType; }
    public String getAdContentType() { return adContentType; }
    public void setAdContentType(String adContentType) { this.adContentType = adContentType; }
    public String getAdRequestType() { return adRequestType; }
    public void setAdRequestType(String adRequestType) { this.adRequestType = adRequestType; }
    public String getAdRank() { return adRank; }
    public void setAdRank(String adRank) { this.adRank = adRank; }
    public String getAdTitle() { return adTitle; }
    public void setAdTitle(String adTitle) { this.adTitle = adTitle; }
    public String getAdAgency() { return adAgency; }
    public void setAdAgency(String adAgency) { this.adAgency = adAgency; }
    public String getRequestResult() { return requestResult; }
    public void setRequestResult(String requestResult) { this.requestResult = requestResult; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getAdClickType() { return adClickType; }
    public void setAdClickType(String adClickType) { this.adClickType = adClickType; }
    public String getAdMotivating() { return adMotivating; }
    public void setAdMotivating(String adMotivating) { this.adMotivating = adMotivating; }
}
