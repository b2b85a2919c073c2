/*
 * Supplies one day's hourly weather data to the detail screen. It gets a WeatherDetailsService
 * from the repository manager and returns that service's observable of a response holding a list
 * of hour entries. onDestroy runs the base cleanup and then drops the Gson and Application
 * references.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dravato.weather.main.bean.QjHours72Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import unnamed.RepositoryManager;
import unnamed.WeatherDetailsModelContract;
import unnamed.WeatherDetailsService;

public class QjWeatherdetailsModel extends BaseModel implements WeatherDetailsModelContract {
    /**
     * These public fields are not set in this class; onDestroy nulls them, so they must not be
     * read after destroy.
     */
    public Gson mGson;
    public Application mApplication;

    public QjWeatherdetailsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String date, String timeZoneId) {
        // The service call runs as soon as this method is invoked and yields an Observable.
        // Observable.just wraps it, and the identity flatMap subscribes to it once the result is
        // subscribed, so subscribers receive exactly its items and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherDetailsService.class)
                .requestOneDay24HourData(date, timeZoneId))
                .flatMap(new Function<Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>>, ObservableSource<BaseResponse<List<QjHours72Bean.HoursEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<QjHours72Bean.HoursEntity>>> apply(@NonNull Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }


}
