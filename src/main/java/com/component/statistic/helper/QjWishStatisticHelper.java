/*
 * Reports wish-barrage analytics. Each method builds a new QjEventBean holding only an event code
 * from StringDecoder.decode, with no page id or element text. The button click is sent through
 * QjStatistic.Companion.onClick; the button and popup exposures go through onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 心愿弹幕统计
 */
public class QjWishStatisticHelper {



    /**
     * 【点击】【弹幕按钮】
     * （无参数）
     */
    public static void wishBarrageButtonClick() {
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【曝光】【弹幕按钮】
     * （无参数）
     */
    public static void wishBarrageButtonShow() {
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }

    /**
     * 【曝光】【弹幕弹框】
     * （无参数）
     */
    public static void wishBarragePopupShow() {
        // Differs from wishBarrageButtonShow only in its decoded event code.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }


}
