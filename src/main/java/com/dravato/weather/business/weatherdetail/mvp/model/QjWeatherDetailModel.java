/*
 * Builds RxJava streams for a weather-detail screen from Retrofit service interfaces obtained
 * through the repository manager held by BaseModel. The forecast request made by
 * getWeather15DayList looks up the followed city for the given code and sends the stored address
 * and location only when that city's position flag is 1. getWeather24HourList sends the same
 * request with both left empty and the flag 0. Each forecast call wraps the service's Observable
 * in Observable.just and flattens it, so subscribers receive the response itself.
 */
package com.dravato.weather.business.weatherdetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dravato.weather.business.weatherdetail.bean.QjGanZiBean;
import com.dravato.weather.main.bean.QjWeather45DayBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.AreaStore;
import unnamed.AttentionCityManager;
import unnamed.RepositoryManager;
import unnamed.StringDecoder;
import unnamed.WeatherDayApi;
import unnamed.WeatherDetailModel;
import unnamed.WeatherService;

public class QjWeatherDetailModel extends BaseModel implements WeatherDetailModel {

    public Gson mGson;
    public Application mApplication;

    public QjWeatherDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the Gson and Application references are dropped so the
        // model holds neither after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 45日天气数据接口
     *
     * @param cityCode 城市code
     */

    @Override
    public Observable<BaseResponse<QjWeather45DayBean>> getWeather15DayList(String cityCode) {
        String address = "";
        String jd = "";
        // Stays 0 when no followed city matches the code, so an unknown code is sent with empty
        // address and location.
        int woeid = 0;
        AttentionCityEntity attentionCityEntity = AttentionCityManager.getInstance().getAttentionCity(cityCode);
        if (attentionCityEntity != null) {
            woeid = attentionCityEntity.getIsPosition();
            // A flag of 0 or any value other than 1 also leaves address and location empty.
            if (1 == woeid) {
                address = AreaStore.getAddress();
                jd = AreaStore.getLocation();
            }
        }
        // Observable.just emits the service's Observable as a single item, giving a stream of
        // streams.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherDayApi.class).get45DayWeather(cityCode,
                address,
                jd,
                woeid,
                StringDecoder.decode(new byte[]{}, new byte[]{})))
                .flatMap(new Function<Observable<BaseResponse<QjWeather45DayBean>>, ObservableSource<BaseResponse<QjWeather45DayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeather45DayBean>> apply(Observable<BaseResponse<QjWeather45DayBean>> baseResponseObservable) {
                        // Returning the inner Observable unchanged makes flatMap emit the response
                        // items themselves.
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * 获取实时天气
     */
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(AttentionCityEntity attentionCityEntity) {
        return null;
    }

    /**
     * @Description 45日天气
     * @params [AreaCode]
     */
    public Observable<BaseResponse<QjWeather45DayBean>> getWeather24HourList(String AreaCode) {

        // Position data is never attached here, whatever the city.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherDayApi.class).get45DayWeather(AreaCode,
                "",
                "",
                0,
                StringDecoder.decode(new byte[]{}, new byte[]{})))
                .flatMap(new Function<Observable<BaseResponse<QjWeather45DayBean>>, ObservableSource<BaseResponse<QjWeather45DayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeather45DayBean>> apply(Observable<BaseResponse<QjWeather45DayBean>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * @Description 宜忌数据
     * @params [params]
     */
    public Observable<BaseResponse<QjGanZiBean>> getYjData(String params) {
        // The service's Observable is returned without wrapping or flattening.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getGanZiByDay(params);
    }
}
