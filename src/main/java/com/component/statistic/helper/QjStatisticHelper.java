/*
 * Turns user actions such as clicks, screen shows and slides into analytics records and passes
 * them to QjStatistic. Most methods build a new QjEventBean and fill its event code, page id,
 * title and element fields. The values come from decoded constants, from the caller's arguments,
 * or from the page id that the QjPageId instance returns at call time. The bean then goes to
 * QjStatistic's onClick, onShow or onSlide. A smaller group fills a HashMap instead and sends it
 * under a decoded event name through onCustom. The sign-in and sign-out reporters also call
 * QjStatistic's login or logout hook. The class keeps no state, so the only shared input is
 * QjPageId, and a report records whatever page id it holds at that moment.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.event.QjMeteorologyItem;
import com.component.statistic.event.QjStatisticItem;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * Every member is a static method and there are no fields, so callers need no instance or setup.
 * Each call creates its own bean or map, fills it, and hands it to QjStatistic. The object is
 * never touched again here, so one report cannot leak values into another.
 */
public class QjStatisticHelper {
    /**
     * Reports a click on a fixed page with a fixed event code. Both caller strings are copied
     * unchanged into elementContent and elementPosition, so a null argument is stored as null
     * rather than turned into an empty string.
     */
    public static void addcityClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Click report that sets only the event code and element content. Page id and the other fields
     * keep whatever a new QjEventBean holds by default.
     */
    public static void airQuality1Click(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * The page id is read from QjPageId when this runs, so a report fired during a page change
     * carries whichever id is current at that instant.
     */
    public static void airQualityClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * The event code and page id are decoded constants. The caller's position string is stored in
     * elementPosition before the bean goes to onClick.
     */
    public static void airmapClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Uses the same current-page lookup as airQualityClick but sends the bean through onShow, so
     * it reaches the show channel instead of the click channel.
     */
    public static void airqualityShowShow(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Fills the full click field set: a blank page title, a fixed page id, the caller's content
     * and position, and a decoded element type and event name. fishClick, musicClick, taskClick
     * and voiceSetPageClick assign this same set of fields, so their records share one shape.
     */
    public static void askClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Back-press click for any page: the caller supplies the page id. Title, content and position
     * are set to empty strings rather than left unset, so these records always carry those three
     * fields as present but blank.
     */
    public static void backClick(String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = "";
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Takes the page id from QjPageId at call time. The title and position are blank strings and
     * the element type is a decoded constant, so the caller's content is the only varying element
     * field.
     */
    public static void calendarClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Takes no arguments. Apart from the empty page title, every field assigned here comes from a
     * decoded constant, so nothing in the record depends on the caller or on QjPageId.
     */
    public static void chargingScreenClick() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * General click reporter for callers that carry their own event code. The page id comes from
     * QjPageId and elementContent from the third argument. The parameter order is code, position,
     * content, and both forwarding overloads near the end of the class pass their values in that
     * order.
     */
    public static void clickEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = eventCode;
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * The page id is assigned before the event code here, the reverse of most methods. The order
     * of these assignments has no effect because nothing is sent until onClick receives the
     * finished bean.
     */
    public static void contrastClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report for the same area as contrastClick. It carries the current page id and a decoded
     * event code but no element data.
     */
    public static void contrastShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Arguments arrive as position then content, the reverse of addcityClick. A call such as
     * dateClick("2", "Mon") stores "Mon" in elementContent, so swapping the arguments at a call
     * site puts the wrong text in the record.
     */
    public static void dateClick(String elementPosition, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Uses a fixed decoded page id rather than the current one from QjPageId. The caller's first
     * argument becomes elementContent.
     */
    public static void day15Click(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Needs no arguments. It sends a slide through onSlide with a blank title, content and
     * position, a fixed page id and a decoded element type.
     */
    public static void day15Slide() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = "";
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Uses the same blank title, content and position as day15Slide and adds a decoded event name.
     * The result goes through onShow instead of onSlide.
     */
    public static void day15_aqi_show() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = "";
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * The click, show and slide reporters for this area each read the current page id from
     * QjPageId and set their own decoded event code.
     */
    public static void day45Click(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show variant with no element content; only the page id and event code are set.
     */
    public static void day45Show() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Slide variant that keeps the caller's content and sends the bean through onSlide.
     */
    public static void day45Slide(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * The title comes from the caller and the page id from QjPageId, so one dialog shown over
     * different pages is recorded under each page's id.
     */
    public static void dialogClick(String elementContent, String pageTitle) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.pageTitle = pageTitle;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Unlike dialogClick, the caller passes the page id instead of it being read from QjPageId.
     * The order is title first, then page id: dialogShow("Rate", "home") sets pageTitle to "Rate"
     * and pageId to "home".
     */
    public static void dialogShow(String pageTitle, String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = pageTitle;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Same fields as addcityClick, each with its own decoded page id and event code. Content and
     * position are copied as given.
     */
    public static void editcityClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Both the page id and the content come from the caller, so the report does not depend on
     * QjPageId.
     */
    public static void farmingPlayClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Combines the current page id with the caller's content. elementPosition is set to an empty
     * string, and the event name and element type are decoded constants.
     */
    public static void feedbackClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Follows the same field set as askClick: a blank title, a fixed page id, the caller's content
     * and position, and a decoded type and name.
     */
    public static void fishClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Position, type and name are all decoded constants here, while the page id is the current one
     * from QjPageId and the title is blank.
     */
    public static void fontSettingsClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Argument order is position then content, as in dateClick. Both are stored, alongside a fixed
     * page id, a blank title and a decoded element type.
     */
    public static void fortuneClick(String elementPosition, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Minimal fixed-page click: a decoded code and page id plus the caller's content.
     */
    public static void fullPageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Custom event rather than a bean. Five values go into a raw HashMap under decoded keys, and
     * the map is sent under a decoded event name through onCustom.
     */
    public static void goodsOrderSubmit(String eventCode, String goodsId, String brandName, int goodsPrice, String source) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsId);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brandName);
        // The int price is boxed with Integer.valueOf, so a price such as 1999 arrives in the map
        // as an Integer, not as text.
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(goodsPrice));
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * Fixed page id and event code with the caller's content in elementContent.
     */
    public static void healthClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Follows fontSettingsClick's pattern: the current page id, a blank title, the caller's
     * content and decoded position, type and name.
     */
    public static void helpCenterClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Sends a custom event whose map is empty, so the decoded event name alone identifies it. An
     * empty HashMap is passed rather than null.
     */
    public static void hfNumberAbnormal() {
        HashMap hashMap = new HashMap();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * Extra properties are written straight into the map returned by getEvents(), so they travel
     * inside the bean rather than in separate fields.
     */
    public static void hfPaidPopupClick(String position, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // String concatenation builds this value, so a null position becomes the text "null"
        // followed by the decoded suffix instead of staying null.
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), position + StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of hfPaidPopupClick. It stores the same position-plus-suffix value in the
     * events map but no element content.
     */
    public static void hfPaidPopupShow(String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), position + StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Map-based report: menuNumber is boxed to an Integer, and the shop name and visit date are
     * stored as given under decoded keys.
     */
    public static void hfTicketOrderSubmit(String eventCode, int menuNumber, String shopName, String visitDate) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(menuNumber));
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shopName);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), visitDate);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * Unlike hfPaidPopupClick, the position goes into the events map unchanged with no suffix. A
     * null position is therefore stored as null, which HashMap allows as a value.
     */
    public static void hfcouponPaidPopupClick(String position, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of hfcouponPaidPopupClick: the position is stored as given, with no element
     * content.
     */
    public static void hfcouponPaidPopupShow(String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Parameter order differs from hfTicketOrderSubmit: visitDate comes before shopName. For a
     * call with (code, 3, d, s), the map holds 3 as an Integer, d joined with a decoded suffix,
     * and s unchanged.
     */
    public static void hfgoodsOrderSubmit(String eventCode, int menuNumber, String visitDate, String shopName) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(menuNumber));
        // Concatenation turns a null visitDate into the text "null" before the suffix, so this
        // entry is never null.
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), visitDate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shopName);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * Stores the caller's position unchanged in the events map next to the decoded event code and
     * the caller's content.
     */
    public static void hfretainPopupClick(String position, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of hfretainPopupClick, with the position as the only extra property.
     */
    public static void hfretainPopupShow(String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Argument order is position then content, and the content is what lands on the bean alongside
     * a fixed page id.
     */
    public static void homeClick(String elementPosition, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fills clickContent as well as elementContent, so the record carries both the element and the
     * specific choice the caller passes.
     */
    public static void homeOperationClick(String elementContent, String clickContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.clickContent = clickContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of homeOperationClick. It sets no clickContent and no page id.
     */
    public static void homeOperationShow(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Slide report carrying only the current page id and a decoded event code, sent through
     * onSlide.
     */
    public static void homeSlide() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * The page id is supplied by the caller, which lets one screen reuse these reporters under
     * different page ids.
     */
    public static void hour24Click(String pageId, String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report for the same area, with just the caller's page id and a decoded code.
     */
    public static void hour24Show(String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Slide report that goes through onSlide with the caller's page id and content.
     */
    public static void hour24Slide(String pageId, String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Takes the same arguments as hour24Slide and sets the same fields with its own decoded event
     * code, but delivers the bean through onClick.
     */
    public static void hour24Slide2(String pageId, String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Entry click on a fixed page that records both elementContent and clickContent from the
     * caller.
     */
    public static void huaFeiEntryClick(String elementContent, String clickContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.clickContent = clickContent;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Exposure report for the same entry, carrying only the caller's content besides the fixed
     * page id and code.
     */
    public static void huaFeiEntryShow(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Sets no page id; the bean carries just the decoded code and the caller's content.
     */
    public static void huafeiPageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * No-argument show report with only a decoded event code.
     */
    public static void huafeiPageShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * The position goes into the bean's events map under a decoded key rather than into
     * elementPosition.
     */
    public static void huafeiPopupClick(String position, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of huafeiPopupClick, with the position as the only extra property.
     */
    public static void huafeiPopupShow(String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Three caller strings are stored under decoded keys, and the map goes to onCustom under a
     * decoded event name.
     */
    public static void hwSubpackageTrackId(String eventCode, String extInfo, String splitId) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extInfo);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), splitId);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * The second argument, not a content parameter, becomes elementContent.
     */
    public static void infoClick(String pageId, String elementType, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        // Prefixing with an empty string makes this a concatenation, so a null elementType is
        // stored as the four-character text "null" rather than null.
        qjEventBean.elementContent = "" + elementType;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Slide report with the caller's page id, content and position, a blank title and a decoded
     * element type.
     */
    public static void infoSlide(String pageId, String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Show report carrying the current page id and a decoded code.
     */
    public static void livingShow(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Click on a fixed page with a blank title and position and a decoded type and name. The
     * caller's content is the only varying field.
     */
    public static void loadingClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Slide report on a fixed page that carries the caller's content, a blank title and position
     * and a decoded type.
     */
    public static void lockScreenSlide(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Show report whose event code and page id are both decoded constants.
     */
    public static void meteorologyShow(QjMeteorologyItem item) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Stores the caller's content and position together with a fixed page id and event code.
     */
    public static void minuteClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Uses the same field set as askClick: a blank title, a fixed page id, the caller's content
     * and position, and a decoded type and name.
     */
    public static void musicClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Single-argument overload that takes the page id from QjPageId at call time.
     */
    public static void nearbydayClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Two-argument overload: the page id is a decoded constant rather than the current page.
     * Callers choose between the two forms by argument count alone, so adding or removing an
     * argument changes which page id is recorded.
     */
    public static void nearbydayClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report with the current page id and no element data.
     */
    public static void nearbydayShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Slide report with the current page id and the caller's content, sent through onSlide.
     */
    public static void nearbydaySlide(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Caller-supplied page id and content, with a blank title and position and a decoded type and
     * name.
     */
    public static void newGuideClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Caller-supplied page id and content with a decoded code.
     */
    public static void nextClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same shape as nextClick, with its own decoded event code.
     */
    public static void operationClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fixed page id and code with the caller's content.
     */
    public static void operationIconClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Along with the page id and content, three extra properties go into the events map. index is
     * boxed, so 2 is stored as Integer 2.
     */
    public static void paidPopupClick(String pageId, String elementContent, String module, String func, int index) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        // This local is the same map the bean returns from getEvents(), so the puts below change
        // the bean that onClick receives.
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), module);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), func);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(index));
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of paidPopupClick with the same three events-map entries but no element
     * content.
     */
    public static void paidPopupShow(String pageId, String module, String func, int index) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), module);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), func);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(index));
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * No-argument click with a decoded code and page id.
     */
    public static void pseudoUnloadClick() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Three-argument overload: the caller gives the page id, and elementPosition is set to an
     * empty string.
     */
    public static void pushClick(String pageId, String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Two-argument overload: the page id is a decoded constant and the caller's position is
     * stored. pushClick(a, b) and pushClick(p, a, b) therefore differ in both page id and
     * position.
     */
    public static void pushClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fixed page id and code with the caller's content.
     */
    public static void rainClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Puts the module and function names into the events map under decoded keys, next to the
     * caller's page id and content.
     */
    public static void retainPopup1Click(String pageId, String elementContent, String moduleName, String functionName) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), functionName);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart with the same page id, content and two events-map entries.
     */
    public static void retainPopup1Show(String pageId, String elementContent, String module, String func) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), module);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), func);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Same structure as retainPopup1Click with its own decoded event code and keys.
     */
    public static void retainPopup2Click(String pageId, String elementContent, String moduleName, String functionName) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), functionName);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of retainPopup2Click, sent through onShow.
     */
    public static void retainPopup2Show(String pageId, String elementContent, String moduleName, String functionName) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleName);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), functionName);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Current page id with the caller's content.
     */
    public static void searchPageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fixed page id and code with the caller's content and position.
     */
    public static void setClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Sets nothing but a decoded event code before sending, so every call produces the same
     * record.
     */
    public static void setPageServiceClick() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Combines the current page id and the caller's content with a blank position and a decoded
     * event name and type.
     */
    public static void shareClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of the three-argument clickEvent. It takes the same code, position, content
     * order and stores both position and content, with the page id read from QjPageId.
     */
    public static void showEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = eventCode;
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Convenience overload: showEvent("x") becomes showEvent("x", "", ""), so position and content
     * are empty strings rather than null.
     */
    public static void showEvent(String eventCode) {
        showEvent(eventCode, "", "");
    }

    /**
     * Current page id with the caller's content.
     */
    public static void signInClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Single-entry custom event: the caller's string is stored under one decoded key.
     */
    public static void signInFail(String filed) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filed);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * Show report with a caller-supplied page id and a decoded code.
     */
    public static void signInPageShow(String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Stores the caller's string, the type and the boxed active flag, then sends the custom event.
     */
    public static void signInSuccess(String filed, boolean active, String type) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filed);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(active));
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
        // The login hook runs after the custom event has been handed to onCustom. It receives the
        // same first argument that was stored in the map.
        QjStatistic.onLoginEvent(filed);
    }

    /**
     * Sends an empty custom event first, then calls the logout hook, keeping the same order as
     * signInSuccess.
     */
    public static void signOutSuccess() {
        HashMap hashMap = new HashMap();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
        QjStatistic.onLogoutEvent();
    }

    /**
     * Fixed page id with the caller's content and position, a blank title and a decoded element
     * type.
     */
    public static void siteClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Arguments arrive as position then content, and the content is stored on a show report for a
     * fixed page.
     */
    public static void siteShow(String elementPosition, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Sets no page id; the bean carries only the caller's content and a decoded code.
     */
    public static void startSelfadClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * No-argument show report with only a decoded code.
     */
    public static void startSelfadShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * elementContent is a decoded constant, and the caller's text goes into clickContent instead.
     */
    public static void statisticExit(String content, String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenation with an empty string turns a null content into the text "null".
        qjEventBean.clickContent = "" + content;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same shape as startSelfadClick with its own decoded code.
     */
    public static void stewardSelfadClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * No-argument show report with only a decoded code.
     */
    public static void stewardSelfadShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * No-argument report that sets only a decoded code and is delivered through onShow.
     */
    public static void switchCitySlide() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Copies the page id and content fields from the tab item. A null tabItem throws
     * NullPointerException before anything is sent.
     */
    public static void tabClick(QjMainTabItem tabItem) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = tabItem.pageId;
        qjEventBean.elementContent = tabItem.elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same field set as askClick and fishClick, with its own decoded code, page id, type and name.
     */
    public static void taskClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Caller-supplied page id and content with a decoded code.
     */
    public static void threeDAddcityEntryClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same shape as threeDAddcityEntryClick, with its own decoded event code.
     */
    public static void threeDBannerEntryClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report with the caller's page id and content.
     */
    public static void threeDEntryShow(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * No-argument show report with only a decoded code.
     */
    public static void threeDGuideShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Caller-supplied page id and content with a decoded code.
     */
    public static void threeDIconEntryClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Sets no page id, only a decoded code and the caller's content.
     */
    public static void threeDMapPageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Caller-supplied page id and content with a decoded code.
     */
    public static void threeDModeEntryClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * The flag is boxed with Boolean.valueOf and stored in the events map, so the record keeps it
     * as a Boolean rather than as text.
     */
    public static void threeDPicPageClick(String elementContent, boolean isAuto) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(isAuto));
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fixed page id, code and position, with the caller's content as the only varying field.
     */
    public static void typhoonClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Single-entry custom event: the given id is stored under one decoded key and sent through
     * onCustom.
     */
    public static void uploadUmengUserId(String umengUserId) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), umengUserId);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * Caller-supplied page id and content with a blank title and position and a decoded type.
     */
    public static void videoClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fixed page id with both elementContent and clickContent taken from the caller.
     */
    public static void videoEntryClick(String elementContent, String clickContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report on a fixed page with the caller's content.
     */
    public static void videoEntryShow(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Caller-supplied page id and content with a decoded code.
     */
    public static void videoPlayClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fixed page id and code with the caller's content.
     */
    public static void voicePageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fixed page id with the caller's content, a blank title and a decoded position, type and
     * name.
     */
    public static void voicePageOtherClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Position comes first, then content. Both are stored with a fixed page id, a blank title and
     * a decoded type and name.
     */
    public static void voiceSetPageClick(String elementPosition, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * No-argument report with a decoded code and page id, delivered through onClick.
     */
    public static void voiceWeeklyShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Fixed page id with the caller's content, a blank title and position and a decoded type.
     */
    public static void wallpaperPageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Sets both elementContent and clickContent from the caller and no page id.
     */
    public static void weatherFloatIconClick(String elementContent, String clickContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.clickContent = clickContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart carrying only the caller's content and a decoded code.
     */
    public static void weatherFloatIconShow(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Current page id with a decoded element content, so the call takes no arguments.
     */
    public static void weatherVideoClick() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report with the current page id and a decoded code.
     */
    public static void weatherVideoShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Current page id with the caller's content.
     */
    public static void weatherWarnPopupClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report with the current page id only.
     */
    public static void weatherWarnPopupShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Current page id with the caller's content.
     */
    public static void weatherindex15dayClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report with the current page id only.
     */
    public static void weatherindex15dayShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Current page id with the caller's content.
     */
    public static void weatherindex25hClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show report with the current page id only.
     */
    public static void weatherindex25hShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Show report that reads the current page id through QjPageId.Companion.
     */
    public static void weatherindexShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Fixed page id and code with the caller's content.
     */
    public static void widgetsClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Convenience overload: clickEvent("x") forwards as clickEvent("x", "", ""), so the stored
     * content is an empty string.
     */
    public static void clickEvent(String eventCode) {
        clickEvent(eventCode, "", "");
    }

    /**
     * Forwards the item's code, position and content in that order. A null item throws
     * NullPointerException before any report is built.
     */
    public static void clickEvent(QjStatisticItem item) {
        clickEvent(item.eventCode, item.elementPosition, item.elementContent);
    }
}
