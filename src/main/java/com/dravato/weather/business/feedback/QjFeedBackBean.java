/*
 * Holds one feedback submission in seven string fields. Each field is written by its own setter
 * with no check, so any field not set stays null, and no method of the class reads them back.
 */
package com.dravato.weather.business.feedback;

/** A feedback the voice detail page sends: the text and the device it came from. */
public class QjFeedBackBean {
    private String versionName;
    private String model;
    private String screenSize;
    private String brand;
    private String areaName;
    private String deviceImei;
    /**
     * Stored exactly as given; empty or null text is accepted like any other value.
     */
    private String content;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
