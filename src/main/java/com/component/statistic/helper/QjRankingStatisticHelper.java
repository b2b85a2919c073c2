/*
 * Sends show and click events for many screens, popups and entry points, all through one repeated
 * pattern. Each method builds a new QjEventBean, sets its eventCode from StringDecoder.decode and
 * copies in the caller's strings. It then passes the bean to QjStatistic.Companion.onShow or
 * onClick. No bean or field is kept between calls, so the methods can be called in any order and
 * as often as needed. Some methods stamp the bean with the page id that the QjPageId singleton
 * holds at call time, while the share methods take the page id from their caller.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 自定义打点工具类
 */
public class QjRankingStatisticHelper {


    /**
     * Reports a click with only the event code and the caller's element content; pageId is never
     * assigned here, unlike the entry and vote methods further down.
     */
    public static void drinkPageClick(String content){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = content;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * Show counterpart of drinkPageClick; nothing beyond the event code is put on the bean.
     */
    public static void drinkPageShow(){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * Fills the same two fields as drinkPageClick, the event code and element content, and reports
     * them as a click.
     */
    public static void walkPageClick(String content){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = content;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * Show event with no content and no page id, built the same way as drinkPageShow.
     */
    public static void walkPageShow(){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 活动入口
     */
    public static void taskEntry8888Show(String elementContent){
        QjEventBean bean = new QjEventBean();
        // The page id is read through QjPageId.Companion.getInstance() when the method runs, so
        // the report names whatever page the singleton holds at that moment.
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 活动入口点击
     */
    public static void taskEntry8888Click(String elementContent,String clickContent){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        // clickContent is set beside elementContent, so one click report records both which entry
        // was shown and which part of it was tapped.
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }

    //8888start

    /**
     * 8888绑定弹窗--显示
     */
    public static void paidPopup8888Show(String elementContent){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Instead of filling elementContent, this show event stores the caller's text in the
        // bean's events collection under a key that is also produced by StringDecoder.decode.
        bean.getEvents().put((StringDecoder.decode(new byte[]{}, new byte[]{})),elementContent);
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 8888绑定弹窗--点击
     */
    public static void paidPopup8888Click(String elementContent,String clickContent){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        // Here elementContent goes into its own field, while clickContent is stored in the events
        // collection under a decoded key rather than in the clickContent field.
        bean.getEvents().put((StringDecoder.decode(new byte[]{}, new byte[]{})),clickContent);
        QjStatistic.Companion.onClick(bean);
    }

    //8888end



    //运动打点start

    /**
     * 运动弹窗 显示
     */
    public static void sleepPageShow(String pageName){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // pageName comes from the caller, so the same method can report a show for whichever page
        // the caller names.
        bean.pageName = pageName;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * Click counterpart of sleepPageShow; it adds the caller's element content to the caller-named
     * page.
     */
    public static void sleepPageClick(String pageName,String elementContent){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.pageName = pageName;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * Fills the same fields as sleepPageClick, a caller-supplied page name and element content,
     * and reports a click.
     */
    public static void taskPageClick(String pageName,String elementContent){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.pageName = pageName;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    //运动打点end

    /**
     * 宠物互动 宝箱图标弹出
     */
    public static void pigShow(){
        // Show event with no caller input; the only values on the bean are the event code and a
        // fixed elementPosition.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementPosition = "";
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 宠物互动 宝箱图标点击
     */
    public static void pigClick(String elementContent){
        // Adds the caller's elementContent to the fields that pigShow sets.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementPosition = "";
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 清粉按钮 显示
     */
    public static void valueRankingIconShow(){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stamps the page id from QjPageId.getInstance(), so the report records the page the icon
        // was on when it appeared.
        bean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 清粉按钮 点击
     */
    public static void valueRankingIconClick(){
        // Uses the same page id lookup as valueRankingIconShow, so the show and click for the icon
        // carry matching page information when no navigation happens between them.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * 增加首次打开打点statisticAddAttendPageShow
     */
    public static void addAttendPageShow(){
        // Only the event code is set, so the report records that the page appeared and nothing
        // else.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 增加首次点击打点statisticAddAttendPageClick
     */
    public static void addAttendPageClick(String elementContent){
        // Click for the same page, adding the caller's element content to the event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 结束宠物任务弹窗显示的打点statisticAddcardPopupShow
     */
    public static void addcardPopupShow(){
        // A bare show event with only the event code, like addAttendPageShow.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 结束宠物任务弹窗点击的打点statisticAddcardPopupClick
     */
    public static void addcardPopupClick(String elementContent){
        // Click for the popup, carrying the caller's element content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 宠物任务完成弹窗点击的打点
     */
    public static void addcardFinishPopupClick(String elementContent){
        // Builds the same fields as addcardPopupClick, the event code and element content, and
        // reports a click.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 宠物喇叭弹窗打点statisticNothingcardPopupShow
     */
    public static void nothingcardPopupShow(){
        // A bare show event with only the event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 宠物喇叭弹窗点击statisticNothingcardPopupClick
     */
    public static void nothingcardPopupClick(String elementContent){
        // Click for the same popup, carrying the caller's element content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 关注按钮弹窗显示statisticAttendPopupShow
     */
    public static void attendPopupShow(String elementContent){
        // The show side of this pair carries elementContent but no page id; only attendPopupClick
        // stamps the page id.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 关注按钮弹窗点击statisticAttendPopupClick
     */
    public static void attendPopupClick(String elementContent,String clickContent){
        // Reads the current page id before building the rest of the bean and records both the
        // content and the tapped option.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 获得/丢失认证弹窗显示statisticAuthenticationPopupShow
     */
    public static void authenticationPopupShow(String elementContent){
        // Neither method of this pair sets pageId; the show carries only the caller's element
        // content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 获得/丢失认证弹窗点击statisticAuthenticationPopupClick
     */
    public static void authenticationPopupClick(String elementContent,String clickContent){
        // Adds clickContent to the fields the show sends, so the report tells which option of the
        // popup was chosen.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 首页追剧按钮弹窗显示statisticChasePopupShow
     */
    public static void chasePopupShow(){
        // A bare show event with only the event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 首页追剧按钮弹窗点击statisticChasePopupClick
     */
    public static void chasePopupClick(String elementContent){
        // Click for the same popup, carrying the caller's element content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 独立任务活动页面显示statisticAddcardFinishPopupShow
     */
    public static void taskFinishShow(String elementContent){
        QjEventBean bean = new QjEventBean();
        // Stamps the page id that the singleton holds at call time, together with a fixed
        // elementPosition and the caller's content.
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementPosition = "";
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 独立任务活动页面点击statisticAddcardFinishPopupClick
     */
    public static void taskFinishClick(String elementContent,String clickContent){
        // Sets the same fields as taskFinishShow and adds clickContent before reporting a click.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementPosition = "";
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 分享显示
     */
    public static void shareShow(String pageId){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The page id comes from the argument rather than from QjPageId, so the caller decides
        // which page the share belongs to, and a null argument is copied onto the bean as is.
        bean.pageId = pageId;
        bean.elementPosition = "";
        QjStatistic.Companion.onShow(bean);
    }
    /**
     * 分享点击
     */
    public static void shareClick(String pageId,String elementContent){
        // Adds elementContent to the fields shareShow sets, and uses the same caller-supplied page
        // id.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.pageId = pageId;
        bean.elementPosition = "";
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }
    /**
     * 捐赠按钮弹窗显示statisticDonatePopupShow
     */
    public static void donatePopupShow(){
        // A bare show event with only the event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 捐赠按钮弹窗点击statisticDonatePopupClick
     */
    public static void donatePopupClick(String elementContent){
        // Click for the same popup, carrying the caller's element content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 目的地详情页面显示的打点statisticDestinationDetailPageShow
     */
    public static void destinationDetailPageShow(){
        // Only the event code is set, so the report records only that the detail page appeared.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 目的地详情页面点击的打点statisticDestinationDetailPageClick
     */
    public static void destinationDetailPageClick(String elementContent){
        // Click on the detail page, carrying the caller's element content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 登录引导虚拟号业务弹窗点击的打点statisticLoginGuidePopup8888Click
     */
    public static void loginGuidePopup8888Click(String elementContent,String clickContent){
        // Carries both the popup's content and the tapped option, with no page id.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 登录引导虚拟号业务弹窗显示的打点statisticLoginGuidePopup8888Show
     */
    public static void loginGuidePopup8888Show(String elementContent){
        // Show side of the login guide popup, carrying only the caller's element content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 投票入口显示的打点statisticVoteEntryShow
     */
    public static void voteEntryShow(String elementContent){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The page id is read at the moment of the call, so calling after the user has navigated
        // records the new page.
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 投票入口点击的打点statisticVoteEntryClick
     */
    public static void voteEntryClick(String elementContent,String clickContent){
        // Same page id lookup as voteEntryShow, plus clickContent for the tapped option.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 投票页面点击的打点VotingPageClick
     */
    public static void votingPageClick(String pageName,String elementContent){
        // Takes pageName from the caller, like sleepPageClick, so this one method covers every
        // voting page it is called from.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.pageName = pageName;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

}
