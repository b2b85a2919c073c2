package com.component.modifycity.entitys;

import java.io.Serializable;
import java.util.List;

/** One group of recommended cities from the back end: its tag, the tag's icon and the cities. */
public class QjRecommendAreaResponseEntityNew implements Serializable {
    private String tag;
    private String tagUrl;
    private List<QjAreaEntity> recommendCityList;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public List<QjAreaEntity> getRecommendCityList() {
        return recommendCityList;
    }

    public void setRecommendCityList(List<QjAreaEntity> recommendCityList) {
        this.recommendCityList = recommendCityList;
    }
}
