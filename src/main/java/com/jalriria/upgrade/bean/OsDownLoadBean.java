package com.jalriria.upgrade.bean;

import java.io.Serializable;

/** A download of a new version's APK: where from, from which byte on, and the page that asked for it. */
public class OsDownLoadBean implements Serializable {
    public String downloadUrl;
    public long beginning;
    public String frontDownload;

    public OsDownLoadBean(String downloadUrl, long beginning, String frontDownload) {
        this.downloadUrl = downloadUrl;
        this.beginning = beginning;
        this.frontDownload = frontDownload;
    }
}
