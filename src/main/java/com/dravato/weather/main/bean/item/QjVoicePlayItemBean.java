/*
 * Pairs the real-time weather bean with a speech audio entity in one list item of view type 44.
 */
package com.dravato.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.bean.QjSpeechAudioEntity;

public class QjVoicePlayItemBean extends CommItemBean {

    public QjRealTimeWeatherBean realTime;
    public QjSpeechAudioEntity tsSpeechAudioEntity;

    @Override
    public int getViewType() {

        return 44;
    }
}
