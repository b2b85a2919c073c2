package com.module.voicenew.bean;

import java.util.List;

/** The words of a voice page: the lines shown one after another. */
public class QjVoiceWordEntity {
    private List<String> contentDescList;

    public List<String> getContentDescList() {
        return contentDescList;
    }

    public void setContentDescList(List<String> contentDescList) {
        this.contentDescList = contentDescList;
    }
}
