package com.module.weathernews.bean;

import androidx.lifecycle.Lifecycle;

import java.io.Serializable;

/** What a news list is opened with: its channel, where it shows, and how it behaves. */
public class QjNewsJumpParamsBean implements Serializable {
    public String channelID;
    public String channelName;
    public String source;
    public String currentPageId;
    public String infoType;
    public String currentNewsFlag;
    public boolean isFirstShowRemind;
    public boolean isWeatherHot;
    public boolean disableRefresh;
    /** The host's lifecycle; not kept when the bean is written out. */
    public transient Lifecycle mLifecycle;
}
