/*
 * Plain data holder with public fields and no logic, pairing an area code with a merged URL, a
 * list of content URLs and a list of OsUrlEntity entries.
 */
package com.dravato.main.modules.desktoptools.voice.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.util.List;

public class QjSpeechAudioEntity {


    public String areaCode;
    public String mergeUrl;
    public List<String> speechContentUrls;
    public List<OsUrlEntity> speechMergeList;
}
