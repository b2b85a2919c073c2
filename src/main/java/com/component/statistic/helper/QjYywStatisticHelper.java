/*
 * Reports click and exposure analytics for Yyw. Each call builds a new QjEventBean with the page
 * id the QjPageId singleton holds at that moment, an event code from StringDecoder.decode and the
 * caller's element text, then passes it to QjStatistic.Companion.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * Yyw 统计
 */
public class QjYywStatisticHelper {





    /**
     * 点击
     */
    public static void yywClick(String elementContent,String clickContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        // Only the click records clickContent; yywShow takes just the element text and sends
        // through onShow.
        event.clickContent = clickContent;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 曝光
     */
    public static void yywShow(String elementContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onShow(event);
    }



}
