/*
 * A plain Serializable holder with a getter and setter per field and no logic of its own. A new
 * instance has null strings, cityType 0 and hasAttentioned false until something sets them.
 */
package com.component.modifycity.entitys;

import java.io.Serializable;

/** A recommended (hot) city of the quick-add screen, and whether the user already follows it. */
public class QjAreaEntity implements Serializable {
    private String areaCode;
    private String name;
    private int cityType;
    private String parentAreaCode;
    private boolean hasAttentioned;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    /**
     * This boolean getter uses the is prefix, so the bean property name is hasAttentioned; false
     * means the city is not yet followed.
     */
    public boolean isHasAttentioned() {
        return hasAttentioned;
    }

    public void setHasAttentioned(boolean hasAttentioned) {
        this.hasAttentioned = hasAttentioned;
    }
}
