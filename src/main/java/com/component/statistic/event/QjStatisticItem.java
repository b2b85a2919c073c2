/*
 * Gives each weather-map click a fixed event code, element position and display content, so a
 * caller reports a click by naming one constant. All four constants share the typhoon_click code
 * and differ in position.
 */
package com.component.statistic.event;

/** The clicks reported with a fixed event code, position and content. */
public enum QjStatisticItem {
    TYPHOON_LOCATION("typhoon_click", "location", "定位"),
    TYPHOON_PLUS("typhoon_click", "zoom_in", "放大"),
    TYPHOON_MINUS("typhoon_click", "zoom_out", "缩小"),
    TYPHOON_REFRESH("typhoon_click", "refresh", "刷新");

    public final String eventCode;
    public final String elementPosition;
    public final String elementContent;

    QjStatisticItem(String eventCode, String elementPosition, String elementContent) {
        this.eventCode = eventCode;
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }
}
