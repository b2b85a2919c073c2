/*
 * Wraps the fetched word entities as one list item that reports view type 3; the constructor
 * stores the given list itself, not a copy.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

/** The words page of the voice list. */
public class QjVoiceWordItemBean extends CommItemBean {
    private final List<QjVoiceWordEntity> data;

    public QjVoiceWordItemBean(List<QjVoiceWordEntity> data) {
        this.data = data;
    }

    public List<QjVoiceWordEntity> getData() {
        return data;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
