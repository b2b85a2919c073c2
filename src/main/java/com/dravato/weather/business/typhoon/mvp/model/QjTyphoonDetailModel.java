/*
 * Supplies the typhoon request for the presenter. It gets the WeatherApi7 Retrofit service from
 * the repository manager and passes the url and headers straight through, returning the Observable
 * unchanged.
 */
package com.dravato.weather.business.typhoon.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import io.reactivex.Observable;

import java.util.Map;

import unnamed.RepositoryManager;
import unnamed.TyphoonModel;
import unnamed.WeatherApi7;

public class QjTyphoonDetailModel extends BaseModel implements TyphoonModel {

    public QjTyphoonDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String url, Map<String, String> headers) {
        return mRepositoryManager.obtainRetrofitService(WeatherApi7.class).requestTyphoonInfo(url, headers);
    }

    public Gson mGson;
    public Application mApplication;

    @Override
    public void onDestroy() {
        // Clears the Gson and Application references after the base cleanup, so a destroyed model
        // holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
