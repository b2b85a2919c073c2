/*
 * Marks one banner entry as a video or an ad. The type is fixed at construction and picks the
 * holder, with videoBean read for TYPE_VIDEO rows and infoStreamAd read for ad rows.
 */
package com.dravato.weather.main.banner.entity;

import com.dravato.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.InfoStreamAd;

/**
 * 首页视频and广告 包装类
 */
public class QjWeatherVideoEntityWrapper {

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AD = 1;//广告类型
    private final int type;//数据的类型  根据这个类型去创建不同的holder
    public QjWeatherVideoBean videoBean;
    public InfoStreamAd infoStreamAd;

    public QjWeatherVideoEntityWrapper(int type) {
        this.type = type;
    }


    public int getType() {
        return type;
    }
}
