/*
 * Supplies the weather combination data for the alert detail screen by getting the WeatherApi5
 * Retrofit service from the repository manager and returning its area request as an observable.
 * onDestroy drops its Gson and Application references.
 */
package com.dravato.weather.business.alertDetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dravato.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.AlertWarnDetailView;
import unnamed.RepositoryManager;
import unnamed.WeatherApi5;

public class QjAlertWarnDetailModel extends BaseModel implements AlertWarnDetailView {

    public Gson mGson;
    public Application mApplication;

    public QjAlertWarnDetailModel(RepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String code, String stringeVersion) {
        // The service call that builds the inner observable runs as soon as this method runs;
        // Observable.just wraps that observable and the identity flatMap flattens it, so
        // subscribers get exactly the responses of the inner stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi5.class).getCombinationByArea(code, stringeVersion))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherCombinationBean>>, ObservableSource<BaseResponse<QjWeatherCombinationBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherCombinationBean>> apply(Observable<BaseResponse<QjWeatherCombinationBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected Gson and Application are released so the
        // model keeps neither after destroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
