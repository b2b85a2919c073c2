/*
 * Reports periphery show, slide and click events. Each event carries the current page id from
 * QjPageId and a decoded event code. The no-argument click passes a decoded type to the String
 * overload.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 功能： 附近周边
 */
public class QjPeripheryStatisticHelper {


    /**
     * 周边点击
     */
    public static void peripheryClick() {
        // Both click overloads share the single bean-building path below.
        peripheryClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 周边显示
     */
    public static void peripheryShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    public static void peripherySlide(String eventContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Null or empty content leaves elementContent unset instead of sending an empty string.
        if (!TextUtils.isEmpty(eventContent)) {
            qjEventBean.elementContent = eventContent;
        }
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * 周边点击
     *
     * @param type 点击的类型
     */
    public static void peripheryClick(String type) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The same guard applies to type: a null or empty type still sends the click, just without
        // element content.
        if (!TextUtils.isEmpty(type)) {
            qjEventBean.elementContent = type;
        }
        QjStatistic.Companion.onClick(qjEventBean);
    }

}
