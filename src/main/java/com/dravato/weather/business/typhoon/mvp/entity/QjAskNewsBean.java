/*
 * Serializable data holder for one news item. It stores author, channel, content, id, time, tags,
 * title, url and icons as strings, plus three Long counters. Each field has a plain getter and
 * setter that stores or returns the value unchanged, with no parsing, copying or validation.
 */
package com.dravato.weather.business.typhoon.mvp.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping fields changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class QjAskNewsBean implements Serializable {

    /**
     * Every string field starts as null and stays null until its setter is called.
     */
    private String authorIcon;
    private String authorName;
    private String channel;
    private String content;
    private String id;
    private String remoteAccess;
    private String showTime;
    private String tags;
    private String title;
    private String url;
    private String icons;
    /**
     * The counters are boxed Long, so an unset count is null rather than 0.
     */
    private Long readNum;
    private Long zanNum;
    private Long shareNum;

    public String getAuthorIcon() {
        return authorIcon;
    }

    public void setAuthorIcon(String authorIcon) {
        this.authorIcon = authorIcon;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemoteAccess() {
        return remoteAccess;
    }

    public void setRemoteAccess(String remoteAccess) {
        this.remoteAccess = remoteAccess;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcons() {
        return icons;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    /**
     * May return null; unboxing straight into a long then throws NullPointerException, so callers
     * should check first.
     */
    public Long getReadNum() {
        return readNum;
    }

    public void setReadNum(Long readNum) {
        this.readNum = readNum;
    }

    public Long getZanNum() {
        return zanNum;
    }

    /**
     * Stores the given Long as is, including null or negative values.
     */
    public void setZanNum(Long zanNum) {
        this.zanNum = zanNum;
    }

    public Long getShareNum() {
        return shareNum;
    }

    /**
     * Like the other counters, any Long is accepted, and null clears the count.
     */
    public void setShareNum(Long shareNum) {
        this.shareNum = shareNum;
    }
}
