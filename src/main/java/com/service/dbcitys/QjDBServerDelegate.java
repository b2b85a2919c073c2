package com.service.dbcitys;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** What the app gives the city database: its context and a refresh of the city data. */
public interface QjDBServerDelegate extends IProvider {
    void refreshCityData();

    Context getAppContext();
}
