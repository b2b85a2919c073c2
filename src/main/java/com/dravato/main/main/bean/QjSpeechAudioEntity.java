/*
 * Holds the audio data for spoken content. This covers the source link of each item, the
 * synthesized audio entry for each item, a background link, the area code used for synthesis, and
 * one merged link that covers all items together.
 */
package com.dravato.main.main.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

public class QjSpeechAudioEntity {
    private List<String> speechContentUrls; /*发言每一条内容的原始OSS链接*/
    private List<OsUrlEntity> speechMergeList; /*发言文字合成音频的OSS链接集合*/
    private String speechBgUrl;
    private String areaCode; /*音频合成区域码*/
    private String mergeUrl; /*页集合的合成链接(所有条合成到一起)*/

    public List<OsUrlEntity> getSpeechMergeList() {
        return speechMergeList;
    }

    public String getMergeUrl() {
        return mergeUrl;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public void setSpeechBgUrl(String speechBgUrl) {
        this.speechBgUrl = speechBgUrl;
    }

    public void setSpeechContentUrls(List<String> speechContentUrls) {
        this.speechContentUrls = speechContentUrls;
    }

    public void setSpeechMergeList(List<OsUrlEntity> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }
}
