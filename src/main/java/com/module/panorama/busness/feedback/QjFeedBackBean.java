/*
 * A write-only holder for one feedback submission: each of its seven string fields has a setter
 * and none has a getter.
 */
package com.module.panorama.busness.feedback;

/** What a feedback from the scenic-spot pages sends: the text and where it came from. */
public class QjFeedBackBean {
    private String versionName;
    private String model;
    private String resolution;
    private String brand;
    private String location;
    private String token;
    private String content;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Like every setter here, it stores the argument as given, null or empty included, with no
     * check.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
