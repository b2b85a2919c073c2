package com.component.statistic.event;

/**
 * The tabs of the main screen. The element name names the tab (its fragment tag and its statistic
 * element); a tab's page id and content are set by the page when the user clicks it.
 */
public enum QjMainTabItem {
    HOME_TAB("home_tab"),
    VOICE_TAB("voice_tab"),
    VIDEO_TAB("video_tab"),
    LUCK_DRAW_TAB("luck_draw_tab"),
    SHOPPING_TAB("shopping_tab"),
    ACTIVITY_TAB("activity_tab"),
    SEARCH_WEATHER_TAB("search_weather_tab"),
    SET_TAB("set_tab"),
    AQI_TAB("aqi_tab"),
    EVERY_TAB("every_tab"),
    PERSONAL_RANK_TAB("personal_rank_tab"),
    SCENIC_VOTE_TAB("scenic_vote_tab");

    public final String elementName;
    public String pageId = "";
    public String elementContent = "";

    QjMainTabItem(String elementName) {
        this.elementName = elementName;
    }
}
