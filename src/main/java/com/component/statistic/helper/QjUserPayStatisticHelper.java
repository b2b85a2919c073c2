/*
 * Builds and sends user-payment analytics events. Each static method creates a fresh QjEventBean
 * and sets an event code from StringDecoder.decode. It then adds whichever of page id, element
 * text, click text and source that event carries, and passes the bean to QjStatistic.Companion:
 * onClick for click events, onShow for exposure events. Nothing is kept between calls. The only
 * shared input is the page id, read from the QjPageId singleton at call time, and only some
 * methods read it.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 【用户付费统计】
 */
public class QjUserPayStatisticHelper {

    /**
     * 预览页点击
     */
    public static void nineteenPageClick(String elementContent, String sourceFrom) {
        // Preview-page click records the element and sourceFrom given by the caller, together with
        // the current page id.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // getPageId is read now, so the event carries whatever page id the singleton holds when
        // this method runs.
        event.pageId = QjPageId.getInstance().getPageId();
        event.elementContent = elementContent;
        event.sourceFrom = sourceFrom;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 预览页曝光
     */
    public static void nineteenPageShow(String sourceFrom) {
        // Same page id and sourceFrom as the click, but no element text, and it goes through
        // onShow.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.pageId = QjPageId.getInstance().getPageId();
        event.sourceFrom = sourceFrom;
        QjStatistic.Companion.onShow(event);
    }


    /**
     * 【挽留弹框】点击
     */
    public static void nineteenRetainPopupClick(String elementContent) {
        // Retain-popup events carry page id and element text but no sourceFrom, unlike the
        // preview-page pair above.
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【挽留弹框】曝光
     */
    public static void nineteenRetainPopupShow(String elementContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onShow(event);
    }


    /**
     * 【充值成功】点击
     */
    public static void huafeiPaidSuccessClick(String elementContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【充值成功】曝光
     */
    public static void huafeiPaidSuccessShow() {
        // Only the event code is set here; pageId, elementContent and sourceFrom keep whatever
        // values a new QjEventBean starts with, so this exposure is sent without a page id set
        // here.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }

    /**
     * 【充值成功弹框】点击
     */
    public static void huafeiPaidSuccessPopClick(String elementContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【充值成功弹框】曝光
     */
    public static void huafeiPaidSuccessPopShow() {
        // As with huafeiPaidSuccessShow, just the event code is set before onShow.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }



    /**
     * 【充值反馈】点击
     */
    public static void huafeiPaidFeedbackClick(String elementContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onClick(event);
    }


    /**
     * 【充值反馈】曝光
     */
    public static void huafeiPaidFeedbackShow() {
        // Code-only exposure, like the other success and feedback Show methods.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }

    /**
     * 【充值失败】点击
     */
    public static void huafeiPaidFailureClick(String elementContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【充值失败】曝光
     */
    public static void huafeiPaidFailureShow(String elementContent) {
        // Recharge-failure exposure sets the element text but, unlike the matching click, does not
        // read the page id.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onShow(event);
    }

    /**
     * 【反馈弹框】点击
     */
    public static void feedbackPopupClick(String elementContent) {
        // Feedback popup click sets page id and element text; its exposure in feedbackPopupShow
        // carries neither.
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【反馈弹框】曝光
     */
    public static void feedbackPopupShow() {
        // Code-only exposure, with no page id or element text.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }


    /**
     * 【会员入口】点击
     */
    public static void huiyuanEntryClick(String elementContent, String clickContent) {
        // Membership-entry click is the only event in this class that fills clickContent, so
        // callers supply both the element and a separate click text.
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        event.clickContent = clickContent;
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【会员入口】曝光
     */
    public static void huiyuanEntryShow(String elementContent) {
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onShow(event);
    }

    /**
     * 【我的商品】点击
     */
    public static void myGoodsClick() {
        // All three text fields come from StringDecoder.decode, not from arguments, so every call
        // sends the same code, source and element; only the page id can change between calls.
        QjEventBean event = new QjEventBean();
        event.pageId = QjPageId.getInstance().getPageId();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.sourceFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(event);
    }

    /**
     * 【我的商品】曝光
     */
    public static void myGoodsShow() {
        // Sets a fixed sourceFrom the same way as myGoodsClick, but does not read the page id.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.sourceFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }

    /**
     * 引导弹框页点击
     */
    public static void ninePageClick(String elementContent) {
        // Guide popup events set no page id, only the code and, for the click, the caller's
        // element text.
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        event.elementContent = elementContent;
        QjStatistic.Companion.onClick(event);
    }


    /**
     * 引导弹框页曝光
     */
    public static void ninePageShow() {
        QjEventBean event = new QjEventBean();
        event.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(event);
    }
}
