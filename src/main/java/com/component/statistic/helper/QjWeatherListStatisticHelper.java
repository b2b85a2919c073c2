/*
 * Reports weather-list analytics. Both methods build a fresh QjEventBean with the page id the
 * QjPageId singleton holds at call time and an event code from StringDecoder.decode. The click
 * adds the element text and goes to onClick; the exposure goes to onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 天气列表统计
 */
public class QjWeatherListStatisticHelper {


    /**
     * 【天气列表】点击
     */
    public static void weatherlistClick(String elementContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【天气列表】曝光
     */
    public static void weatherlistShow() {
        // No element text for the exposure, only page id and code.
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }



}
