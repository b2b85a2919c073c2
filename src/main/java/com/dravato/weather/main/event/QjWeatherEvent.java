package com.dravato.weather.main.event;

/**
 * @Description: 天气事件
 */
public class QjWeatherEvent {
}
