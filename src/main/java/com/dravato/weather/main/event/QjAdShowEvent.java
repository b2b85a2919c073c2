package com.dravato.weather.main.event;

/**
 * @Description: 广告显示消息
 */
public class QjAdShowEvent {
}
