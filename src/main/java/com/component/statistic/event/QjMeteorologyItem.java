package com.component.statistic.event;

/** The layers of the weather-map page, for its statistics. */
public enum QjMeteorologyItem {
    CHART
}
