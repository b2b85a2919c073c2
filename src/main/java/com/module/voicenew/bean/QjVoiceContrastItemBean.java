/*
 * Wraps one AreaWeatherState as a list item whose view type is 1.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.AreaWeatherState;

/** The today/tomorrow page of the voice list. */
public class QjVoiceContrastItemBean extends CommItemBean {
    public AreaWeatherState data;

    public QjVoiceContrastItemBean(AreaWeatherState data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        // Returns 1 for every instance, whatever data holds.
        return 1;
    }
}
