/*
 * Wraps a SpeechMonthInfo as a CommItemBean list item whose view type is fixed at 2.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.SpeechMonthInfo;

public class QjVoiceMonthItemBean extends CommItemBean {

    public SpeechMonthInfo data;

    public  QjVoiceMonthItemBean(SpeechMonthInfo data){
        this.data = data;
    }
    @Override
    public int getViewType() {
        return 2;
    }
}
