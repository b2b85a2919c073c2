/*
 * ARouter service for the city database module: refreshCityData forwards to
 * CityDataManager.refresh, getAppContext returns the app's static context, and init ignores its
 * argument.
 */
package com.dravato.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravato.main.app.QjMainApp;
import com.service.dbcitys.QjDBServerDelegate;

import unnamed.CityDataManager;

@Route(path = "/dbModule/appmodule")
public class QjDbCitysServiceImpl implements QjDBServerDelegate {
    @Override
    public void refreshCityData() {
        CityDataManager.refresh();
    }

    @Override
    public Context getAppContext() {
        return QjMainApp.getContext();
    }

    @Override
    public void init(Context context) {

    }
}
