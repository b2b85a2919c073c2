/*
 * Model side of the air-quality map screen's MVP trio: it holds a Gson instance and the
 * Application as public fields and drops both on destroy.
 */
package com.dravato.weather.business.aqimap.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.AqiMapModelContract;
import unnamed.RepositoryManager;

public class QjAqiMapModel extends BaseModel implements AqiMapModelContract {
    public Gson mGson;

    public Application mApplication;

    public QjAqiMapModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both after the base teardown keeps this model from holding them past destroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
