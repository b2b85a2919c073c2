/*
 * Groups an area code, one merged URL and a list of OsUrlEntity entries. Each is exposed through a
 * plain getter and setter, and the setters store the given reference as is, with no validation or
 * copying.
 */
package com.dravato.weather.main.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

/**
 * 播报的音频数据
 */
public class QjSpeechAudioEntity {
    private List<String> speechContentUrls;
    private String mergeUrl;
    private String areaCode;
    private List<OsUrlEntity> speechMergeList;

    public String getAreaCode() {
        return areaCode;
    }

    public String getMergeUrl() {
        return mergeUrl;
    }

    public List<OsUrlEntity> getSpeechMergeList() {
        return speechMergeList;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public void setSpeechMergeList(List<OsUrlEntity> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }
}
