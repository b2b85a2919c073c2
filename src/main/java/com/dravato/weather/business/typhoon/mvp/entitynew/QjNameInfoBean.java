/*
 * Carries background on a typhoon's name, the country or region it is credited to and its meaning,
 * referenced from QjTyphoonSingleNew as name_info.
 */
package com.dravato.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjNameInfoBean implements Serializable {
    private String country_region;//国家
    private String meaning;

    public String getCountry_region() {
        return country_region;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setCountry_region(String country_region) {
        this.country_region = country_region;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
