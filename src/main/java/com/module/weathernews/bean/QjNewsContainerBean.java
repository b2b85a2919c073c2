/*
 * Holds one embedded news view plus an int flag that says which of the two view fields to use. The
 * setters are independent: setting a view changes neither the flag nor the other view, so callers
 * must keep them in step.
 */
package com.module.weathernews.bean;

import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;

/** An embedded news view kept by its flag: type 1 a multi-channel view, type 2 a single list. */
public class QjNewsContainerBean {
    private int newsType;
    private QjNewsFrameLayout defaultTsNews;
    private QjNewsInfosFrameLayout singleNews;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public QjNewsFrameLayout getDefaultTsNews() {
        return defaultTsNews;
    }

    public void setDefaultTsNews(QjNewsFrameLayout defaultTsNews) {
        this.defaultTsNews = defaultTsNews;
    }

    public QjNewsInfosFrameLayout getSingleNews() {
        return singleNews;
    }

    public void setSingleNews(QjNewsInfosFrameLayout singleNews) {
        this.singleNews = singleNews;
    }
}
