package com.dravato.weather.business.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable bean holding one date and its sky condition value, both as strings.
 */
public class QjTodaySkyCondition implements Serializable {

    /**
     * Gson maps the JSON key value to this field; date keeps its own name as its key.
     */
    @SerializedName("value")
    private String skyConditionValue; //天况

    @SerializedName("date")
    private String date; //日期

    public String getDate() {
        return date;
    }

    public String getSkyConditionValue() {
        return skyConditionValue;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSkyConditionValue(String skyConditionValue) {
        this.skyConditionValue = skyConditionValue;
    }
}
