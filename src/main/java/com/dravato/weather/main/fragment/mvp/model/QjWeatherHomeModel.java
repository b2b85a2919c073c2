/*
 * Supplies the home screen's data through WeatherHomeContract. Weather, history-of-today,
 * area-code and attention-city lookups go to API objects taken from the inherited repository
 * manager and come back as RxJava Observables. The followed-city list is read and saved
 * synchronously through the AdManager8 singleton. The public Gson and Application fields are only
 * assigned here by onDestroy, which sets them to null.
 */
package com.dravato.weather.main.fragment.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import unnamed.AdManager8;
import unnamed.AreaApi;
import unnamed.AreaStore;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.WeatherApi5;
import unnamed.WeatherHomeContract;
import unnamed.RepositoryManager;

/**
 * 主界面
 */
public class QjWeatherHomeModel extends BaseModel implements WeatherHomeContract {

    /**
     * Log tag used by every Logger2 call in querySortAttentionCityWeatherEntitys, decoded once
     * when the class loads.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Gson mGson;
    public Application mApplication;

    public QjWeatherHomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Drops the Gson and Application references after the base cleanup, so the destroyed model no
     * longer keeps them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseResponse<QjWeatherVideoBean>> requestWeatherForecastInfo() {
        return null;
    }

    public Observable<BaseResponse<String>> requestOperateConfigData(String configMap) {
        return null;
    }

    public Observable<BaseResponse<String>> requestCalendarBackground() {
        return null;
    }

    /**
     * A null entity returns null rather than an Observable, so callers must check before
     * subscribing. Otherwise getWeather receives the entity's area code and position flag,
     * AreaStore's location and address, and the second areaCode argument.
     */
    @Override
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String areaCode) {
        if (attentionCityEntity == null) {
            return null;
        }

        // Observable.just wraps the Observable from getWeather, and the identity flatMap unwraps
        // it again. The result therefore emits exactly the items and errors of the getWeather
        // stream.
        return Observable.just(mRepositoryManager.a(WeatherApi5.class)
                .getWeather(attentionCityEntity.getAreaCode(), AreaStore.getLocation(), AreaStore.getAddress(), attentionCityEntity.getIsPosition(), areaCode))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<QjWeatherBean>> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }

    /**
     * Passes the body straight to WeatherApi5.postData and returns its Observable unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody) {
        return mRepositoryManager.a(WeatherApi5.class)
                .postData(requestBody);
    }

    /**
     * Uses the same wrap-and-flatten idiom as requestWeatherGroupData, around the argument-free
     * AreaApi.requestHistoryToday.
     */
    @Override
    public Observable<BaseResponse<String>> requestHistoryToday() {
        return Observable.just(mRepositoryManager.a(AreaApi.class)
                .requestHistoryToday())
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }

    public Observable<BaseResponse<String>> getVoiceInfo() {
        return null;
    }

    /**
     * Sorts the queried cities in place by natural ordering, which requires AttentionCityEntity to
     * be Comparable.
     */
    @Override
    public List<AttentionCityEntity> querySortAttentionCityWeatherEntitys() {
        Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AttentionCityEntity> list = null;
        try {
            list = AdManager8.getInstance().queryAttentionCities();

            if (list != null && !list.isEmpty()) {
                // A list of zero or one city is returned as queried. Only two or more cities are
                // sorted and have their count logged.
                if (list.size() > 1) {
                    Collections.sort(list);
                    Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size());
                }
            }
        } catch (Exception e) {

            // Exceptions are logged, printed and not rethrown. If the query threw, list is still
            // null and null is returned; if sorting threw, the unsorted list is returned.
            Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Writes through AdManager8.saveCities; a null or empty list returns at once without touching
     * storage.
     */
    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        AdManager8.getInstance().saveCities(entities);
    }

    /**
     * Uses the same wrap-and-flatten idiom around AreaApi.getAreaCode, passing latitude and
     * longitude as strings.
     */
    @Override
    public Observable<BaseResponse<String>> getAreaCode(String latitude, String longitude) {
        return Observable.just(mRepositoryManager.a(AreaApi.class)
                .getAreaCode(latitude, longitude))
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String cityName) {
        // The one-argument URLEncoder.encode uses the platform default charset, so "New York"
        // becomes "New+York". A null name throws NullPointerException here.
        String cityNameUrl = URLEncoder.encode(cityName);
        return Observable.just(mRepositoryManager.a(AreaApi.class)
                .getAttentionCity(cityNameUrl))
                .flatMap(new Function<Observable<BaseResponse<AttentionResponse>>, Observable<BaseResponse<AttentionResponse>>>() {
                    @Override
                    public Observable<BaseResponse<AttentionResponse>> apply(Observable<BaseResponse<AttentionResponse>> responseObservable) {
                        return responseObservable;
                    }
                });
    }
}
