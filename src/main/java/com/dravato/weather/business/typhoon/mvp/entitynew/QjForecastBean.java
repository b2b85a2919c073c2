/*
 * Holds one forecast track, an ordered list of predicted QjPointBean positions plus a source
 * string, reached through QjTyphoonSingleNew's forecast list.
 */
package com.dravato.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

public class QjForecastBean implements Serializable {
    private List<QjPointBean> points;
    private String source;

    public List<QjPointBean> getPoints() {
        return points;
    }

    public String getSource() {
        return source;
    }

    public void setPoints(List<QjPointBean> points) {
        this.points = points;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
