/*
 * Sends ad show and click events through onShow and onClick. Each event has a decoded event code
 * and the page id that QjPageId holds at call time.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 功能： 广告统计
 */
public class QjJdadStatisticHelper {


   /**
    * 广告点击
     */
    public static void jdadClick() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The page id is read on each call, so the event carries whichever page is current at the
        // moment of the click.
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onClick(qjEventBean);
    }


    /**
     * 广告显示
     */
    public static void jdadShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(qjEventBean);
    }
}
