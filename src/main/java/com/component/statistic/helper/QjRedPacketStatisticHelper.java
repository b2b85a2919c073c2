/*
 * Reports red-packet page, retention dialog, icon, popup and exchange-popup events to QjStatistic,
 * plus one custom event for the receive result. Every method except redPacketReceiveResult builds
 * a fresh QjEventBean, sets its eventCode from StringDecoder.decode, copies the caller's text into
 * elementContent or clickContent, and hands the bean to QjStatistic.Companion.onShow or onClick.
 * The popup and exchange-popup methods also stamp the bean with whatever page id the QjPageId
 * singleton holds when they run. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjRedPacketStatisticHelper {
    /**
     * 红包页展示
     */
    public static void hongbaoPayPageShow(){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }
    /**
     * 红包页点击
     */
    public static void hongbaoPayPageClick(String content){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The caller's text goes into clickContent, not elementContent; the page-level click
        // events here never set elementContent.
        bean.clickContent = content;
        QjStatistic.Companion.onClick(bean);
    }
    /**
     * 挽留弹窗展示
     */
    public static void hongbaoPayDetainShow(){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }
    /**
     * 挽留弹窗点击
     */
    public static void hongbaoPayDetainClick(String elementContent){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.clickContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 图标展示
     */
    public static void redPacketIconShow(String content){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Icon show and icon click both put the caller's text in elementContent, so the two events
        // carry the value in the same field.
        bean.elementContent = content;
        QjStatistic.Companion.onShow(bean);
    }
    /**
     * 图标点击
     */
    public static void redPacketIconClick(String content){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = content;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 弹窗弹出
     */
    public static void redPacketPopupShow(String elementContent){
        QjEventBean bean = new QjEventBean();
        // The page id is read at call time, so the popup is attributed to whichever page id
        // QjPageId holds when this method runs, not when the popup was created.
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }
    /**
     * 弹窗点击
     */
    public static void redPacketPopupClick(String elementContent,String clickContent){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        // Unlike the matching show event, the click event carries both elementContent and
        // clickContent.
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 兑换弹窗弹出
     */
    public static void redPacketExchangePopupShow(String elementContent){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     *兑换弹窗点击
     */
    public static void redPacketExchangePopupClick(String elementContent,String clickContent){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 红包领取结果
     */
    public static void redPacketReceiveResult(String task_id,String status){
        // This event goes through onCustom with a map instead of a QjEventBean, holding task_id
        // and status under keys from StringDecoder.decode; HashMap accepts null values, and if
        // both keys decode to the same string the second put replaces task_id.
        HashMap<String,Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),task_id);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),status);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}),map);
    }


    /**
     * 红包页展示
     */
    public static void redPacketPageShow(){
        // Same shape as hongbaoPayPageShow: no page id and no content, only an event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 红包页点击
     */
    public static void redPacketPageClick(String content){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.clickContent = content;
        QjStatistic.Companion.onClick(bean);
    }
}
