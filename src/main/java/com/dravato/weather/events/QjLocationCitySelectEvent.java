package com.dravato.weather.events;

/**
 * 城市选择
 *
 */
public class QjLocationCitySelectEvent {
}
