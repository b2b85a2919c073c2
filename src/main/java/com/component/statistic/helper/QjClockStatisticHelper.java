/*
 * Builds events for the daka feature. A click is sent through QjStatistic.Companion.onClick as a
 * QjEventBean, while success is sent through onCustom as a map under a decoded key.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * 功能：daka
 */
public class QjClockStatisticHelper {


    /**
     * 打卡点击
     */
    public static void daKaClick(String id, String button) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The id becomes the element content and the button becomes the click content of the
        // reported bean.
        qjEventBean.elementContent = id;
        qjEventBean.clickContent = button;
        QjStatistic.Companion.onClick(qjEventBean);
    }


    /**
     * 打卡成功
     */
    public static void daKaSuccess( String id) {
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), events);
    }
}
