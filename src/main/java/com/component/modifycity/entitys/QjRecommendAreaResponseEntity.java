/*
 * Wraps one list of recommendation groups so it can be serialized as a single object. The list is
 * stored by reference and stays null until setRecommendList is called.
 */
package com.component.modifycity.entitys;

import java.io.Serializable;
import java.util.List;

/** The recommended cities as cached: the groups of QjRecommendAreaResponseEntityNew. */
public class QjRecommendAreaResponseEntity implements Serializable {
    private List<QjRecommendAreaResponseEntityNew> recommendList;

    public List<QjRecommendAreaResponseEntityNew> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<QjRecommendAreaResponseEntityNew> recommendList) {
        this.recommendList = recommendList;
    }
}
