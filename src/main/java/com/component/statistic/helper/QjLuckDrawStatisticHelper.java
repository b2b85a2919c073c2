/*
 * Reports luck-draw events. Entry show and entry click carry the current page id, the id as
 * element content and the button in the bean's events map under a decoded key. The prize pool and
 * share displays send only a decoded event code.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 功能： 统计抽奖
 */
public class QjLuckDrawStatisticHelper {


    /**
     * 抽奖入口显示
     */
    public static void choujiangEntryShow(String id, String button) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = id;
        // The button goes into the events map, not into clickContent, which stays unset on this
        // show event.
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), button);
        QjStatistic.Companion.onShow(qjEventBean);
    }


    /**
     * 抽奖入口点击
     */
    public static void choujiangEntryClick(String id, String  eventCode, String button) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = id;
        // The eventCode argument becomes clickContent. The bean's eventCode field still comes from
        // a decoded constant, so the argument never replaces it.
        qjEventBean.clickContent = eventCode;
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), button);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 抽奖奖池显示
     */
    public static void chouJiangJiangChiShow() {
        // No page id or element content is set here.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }


    /**
     * 抽奖晒单显示
     */
    public static void chouJiangShaiDanShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }
}
