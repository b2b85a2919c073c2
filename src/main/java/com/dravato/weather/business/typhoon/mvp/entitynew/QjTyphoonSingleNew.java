/*
 * Models one typhoon: its id and names, an observed history track, forecast tracks, landfalls and
 * an active flag. getLastHistoryBean takes the final history entry. getLocation parses that entry
 * into a latitude and longitude pair, and getTitle builds display text from the id and name.
 */
package com.dravato.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

public class QjTyphoonSingleNew implements Serializable {
    private String enname;//英文名
    private List<QjForecastBean> forecast;//预测数据
    private List<QjHistoryBean> history;//历史数据
    private String id;//	台风id
    private List<QjLandInfoBean> land;
    private String name;//	台风名称
    private QjNameInfoBean name_info;
    private boolean active;//是否有效      true：有效，false：无效

    public String getEnname() {
        return enname;
    }

    public List<QjForecastBean> getForecast() {
        return forecast;
    }

    public List<QjHistoryBean> getHistory() {
        return history;
    }

    public String getId() {
        return id;
    }

    public List<QjLandInfoBean> getLand() {
        return land;
    }


    /**
     * Returns the final history entry, or null when history is null or empty, so callers must
     * check the result.
     */
    public QjHistoryBean getLastHistoryBean() {
        if (history == null || history.isEmpty()) {
            return null;
        }
        return history.get(history.size() - 1);
    }

    /**
     * Returns {latitude, longitude}, parsed with Double.valueOf from the final history entry. It
     * needs a non-empty history, and a coordinate string that is not a number throws
     * NumberFormatException.
     */
    public Double[] getLocation() {
        QjHistoryBean lastHistory = getLastHistoryBean();
        return new Double[]{Double.valueOf(lastHistory.getLatitude()), Double.valueOf(lastHistory.getLongitude())};
    }

    public String getName() {
        return name;
    }

    public QjNameInfoBean getName_info() {
        return name_info;
    }

    public String getTitle() {
        // Concatenates the id, a decoded piece, the name and a second decoded piece. A null id or
        // name appears as the text null.
        return getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public void setForecast(List<QjForecastBean> forecast) {
        this.forecast = forecast;
    }

    public void setHistory(List<QjHistoryBean> history) {
        this.history = history;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLand(List<QjLandInfoBean> land) {
        this.land = land;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_info(QjNameInfoBean name_info) {
        this.name_info = name_info;
    }
}
