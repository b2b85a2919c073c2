/*
 * Sends show and click events for the permission popup. Each method fills a new QjEventBean with
 * the page id held by QjPageId at call time, an event code from StringDecoder.decode and the
 * caller's text, then passes it to QjStatistic.Companion.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 权限弹窗打点
 */
public class QjPermissionStatisticHelper {

    /**
     * 权限弹窗弹出
     */
    public static void jurisdictionPopupShow(String content){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = content;
        QjStatistic.Companion.onShow(bean);
    }
    /**
     * 权限弹窗点击
     */
    public static void jurisdictionPopupClick(String content,String clickContent){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = content;
        // The click variant also sets clickContent, so the report carries both the popup's content
        // and what was tapped.
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }
}
