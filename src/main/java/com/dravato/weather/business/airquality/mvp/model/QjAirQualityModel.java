/*
 * Turns a weather group request into a Retrofit call: the repository manager supplies the
 * WeatherApi5 service, and its getCombination observable is returned as is, so subscribing,
 * threading and error handling are left to the caller.
 */
package com.dravato.weather.business.airquality.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.entitys.QjWeatherCombinationBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import unnamed.AirQualityModel;
import unnamed.RepositoryManager;
import unnamed.WeatherApi5;

/** Asks the back end for the city's weather group. */
public class QjAirQualityModel extends BaseModel implements AirQualityModel {
    public QjAirQualityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String cityId, String lat, String lon, String keys) {
        // Arguments go in the order cityId, lon, lat, unlike this method's own lat, lon order.
        return mRepositoryManager.obtainRetrofitService(WeatherApi5.class).getCombination(cityId, lon, lat, 0, keys);
    }
}
