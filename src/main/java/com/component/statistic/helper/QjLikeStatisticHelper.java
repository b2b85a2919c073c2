/*
 * Turns like actions into QjEventBean events. Each method sets a decoded event code and passes the
 * id as element content, and guide clicks also pass the button as click content. Show methods use
 * onShow and the others use onClick. No page id is set and no state is kept.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 功能： 点赞
 */
public class QjLikeStatisticHelper {


    /**
     * 点赞引导点击
     */
    public static void dianZanGuideClick(String id, String button) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = id;
        qjEventBean.clickContent = button;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 点赞引导显示
     */
    public static void dianZanGuideShow(String id) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = id;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 点赞新引导点击
     */
    public static void dianZanNewGuideClick(String id, String button) {
        // This builds the bean the same way as the guide click above, apart from its own decoded
        // event code.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = id;
        qjEventBean.clickContent = button;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 点赞新引导显示
     */
    public static void dianZanNewGuideShow( String id) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = id;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 点赞
     */
    public static void dianZanClick(String id) {

        // A like sends only the event code and the id, with no click content.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = id;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 取消点赞
     */
    public static void dianZanAlreadyClick( String id) {

        // Cancelling a like is also reported as a click. Only the decoded event code distinguishes
        // it from a like.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = id;
        QjStatistic.Companion.onClick(qjEventBean);
    }



}
