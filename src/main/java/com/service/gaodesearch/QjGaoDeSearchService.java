package com.service.gaodesearch;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AddressCallback;
import unnamed.AreaCodeCallback;
import unnamed.CitySearchCallback;

/** Map search for the city screens (QjGaoDeSearchImpl): places by name, area codes, addresses of positions. */
public interface QjGaoDeSearchService extends IProvider {
    void initGeocodeSearch(Context context);

    void requestAreaCode(String province, String city, AreaCodeCallback callback);

    void searchCity(String keyWord, CitySearchCallback callback);

    void setGeocodeSearchListener(AddressCallback searchListener);

    void setGeocodeSearchLocationAsyn(double longitude, double latitude);
}
