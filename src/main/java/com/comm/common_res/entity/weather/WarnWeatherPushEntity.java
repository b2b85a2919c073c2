/*
 * Holds one weather warning as received through Gson: its area, texts, type, status, level,
 * publication details and an overdue flag, plus four image URLs tied to warning levels.
 * getIconUrlByLevel maps a level string to one of those URLs, and getAlertIconUrl applies that
 * mapping to the entity's own level. toString joins labelled field values into one string.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class WarnWeatherPushEntity implements Serializable {

    /**
     * Gson maps the JSON key areCode, spelled as shown, onto this field.
     */
    @SerializedName("areCode")
    public String areaCode;
    public String countyName;
    public String subtitle;
    public String subDesc;
    public String description;
    public String type;
    public String status;
    public String level;
    /**
     * Filled from the JSON key pub_date.
     */
    @SerializedName("pub_date")
    public String publishDate;
    public String source;
    public String id;
    public String title;
    /**
     * A primitive, so it stays false when the JSON omits it.
     */
    public boolean overdue;

    /**
     * Kept apart from the four level URLs below; getIconUrlByLevel never returns it.
     */
    private String iconUrl;
    private String redSliceUrl;
    private String blueSliceUrl;
    private String yellowSliceUrl;
    private String orangeSliceUrl;

    /**
     * Looks up the icon for this entity's current level, so the result follows any later setLevel
     * call.
     */
    public String getAlertIconUrl() {
        return getIconUrlByLevel(level);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBlueSliceUrl() {
        return blueSliceUrl;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Compares level with three StringDecoder constants in turn and returns the blue, yellow or
     * orange URL on the first match. Any value that matches none of the three falls through to the
     * red URL. The result may be null if the chosen URL was never set.
     */
    public String getIconUrlByLevel(String level) {
        if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))){
            return blueSliceUrl;
        }else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))){
            return yellowSliceUrl;
        }else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))){
            return orangeSliceUrl;
        }else{
            return redSliceUrl;
        }

    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getOrangeSliceUrl() {
        return orangeSliceUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRedSliceUrl() {
        return redSliceUrl;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getYellowSliceUrl() {
        return yellowSliceUrl;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBlueSliceUrl(String blueSliceUrl) {
        this.blueSliceUrl = blueSliceUrl;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrangeSliceUrl(String orangeSliceUrl) {
        this.orangeSliceUrl = orangeSliceUrl;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRedSliceUrl(String redSliceUrl) {
        this.redSliceUrl = redSliceUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYellowSliceUrl(String yellowSliceUrl) {
        this.yellowSliceUrl = yellowSliceUrl;
    }

    /**
     * Builds the text from StringDecoder label constants, each followed by a field value and a
     * single quote, and ends with a closing brace. Null fields appear as the word null. The
     * overdue flag and the URL fields are left out.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + areaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                countyName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                subtitle + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                subDesc + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                description + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                status + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                level + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                publishDate + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                source + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                id + '\'' +
                '}';
    }
}
