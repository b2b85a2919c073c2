package com.module.weathernews.bean;

import java.io.Serializable;

/** A hot-news item as the back end sends it; icons holds one image address, or several split by spaces. */
public class QjHotInforItemBean implements Serializable {
    private String title;
    private String authorName;
    private String url;
    private String icons;
    private long showTime;
    private int styleType;

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getUrl() {
        return url;
    }

    public String getIcons() {
        return icons;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getStyleType() {
        return styleType;
    }
}
