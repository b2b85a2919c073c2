/*
 * Supplies the forecast page's data through WeatherContract as RxJava Observables, using API
 * objects that the inherited repository manager provides. Weather group data and area codes go
 * through a wrap-and-flatten idiom, while position upload and news return the API Observable
 * directly. Minutely rain comes from WeatherApi2. The public Gson and Application fields are only
 * assigned by onDestroy, which sets them to null.
 */
package com.dravato.weather.main.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.dravato.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;

import unnamed.AreaApi;
import unnamed.AreaStore;
import unnamed.StringDecoder;
import unnamed.WeatherApi2;
import unnamed.WeatherApi5;
import unnamed.WeatherContract;
import unnamed.WeatherInfoBean;
import unnamed.RepositoryManager;

/**
 * 天气预报页面model
 */
public class QjWeatherModel extends BaseModel implements WeatherContract {

    public Gson mGson;

    public Application mApplication;

    public QjWeatherModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseResponse<String>> requestVideoData(int mCurrentPage, int mPageSize) {
        return null;
    }

    /**
     * Passes the body straight to WeatherApi5.postData.
     */
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody) {
        return mRepositoryManager.a(WeatherApi5.class)
                .postData(requestBody);
    }


    public Observable<BaseResponse<String>> textToAudio(RequestBody requestBody) {
        return null;
    }

    /**
     * A null entity returns null rather than an Observable, so callers must check first. Otherwise
     * WeatherApi5.getWeather receives the entity's area code and position flag, AreaStore's
     * location and address, and the areaCode argument.
     */
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String areaCode) {
        if (attentionCityEntity == null) {
            return null;
        }

        // Wrapping the getWeather Observable in just and flattening it with an identity flatMap
        // gives a stream that emits whatever getWeather emits.
        return Observable.just(mRepositoryManager.a(WeatherApi5.class)
                .getWeather(attentionCityEntity.getAreaCode(), AreaStore.getLocation(), AreaStore.getAddress(), attentionCityEntity.getIsPosition(), areaCode))
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@NonNull Observable<BaseResponse<QjWeatherBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * Forwards the coordinates, the hours string and the minutely integer to
     * WeatherApi2.fetchWeather, together with a parameter string decoded on every call.
     */
    public Observable<BaseResponse<QjWeatherBean>> requestMinutelyRain(String lat, String lon,
                                                                       String hours, int minutely) {

        final String public_params = StringDecoder.decode(new byte[]{}, new byte[]{});
        return mRepositoryManager.a(WeatherApi2.class)
                .fetchWeather(lat, lon, hours, minutely, public_params);
    }


    /**
     * Uses the same wrap-and-flatten idiom as requestWeatherGroupData, around AreaApi.getAreaCode.
     */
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

    public Observable<BaseResponse<String>> getCesuanList() {
        return null;
    }

    /**
     * Returns WeatherApi5.getInformation unchanged; it emits WeatherInfoBean responses, whose
     * NewsEntity type is what QjMiddleNewsItemBean holds.
     */
    public Observable<BaseResponse<WeatherInfoBean>> requestFlipperNews() {
        return mRepositoryManager.a(WeatherApi5.class).getInformation();
    }
}
