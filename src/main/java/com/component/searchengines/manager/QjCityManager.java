/*
 * Singleton that looks up an area code for a province and city. It calls QjCityService through the
 * shared Retrofit instance, runs the request on the IO scheduler and handles the reply on the main
 * thread. The reply's data string is decoded with StringCodec and then parsed by QjParseHelper.
 * Every failed check answers the callback with null, but a network error goes to onError, which
 * does nothing, so in that case the callback gets no answer at all.
 */
package com.component.searchengines.manager;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.searchengines.api.QjCityService;
import com.component.searchengines.helper.QjParseHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import unnamed.AreaCodeCallback;
import unnamed.AppContextHolder4;
import unnamed.RetrofitHolder;
import unnamed.StringCodec;

public class QjCityManager {

    /**
     * Created eagerly and holds no state, so every caller shares the same object.
     */
    private static final QjCityManager instance = new QjCityManager();

    private QjCityManager() {
    }

    public static QjCityManager getInstance() {
        return instance;
    }


    /**
     * 查询地区区号
     *
     * @param province
     * @param city
     * @param callback
     */
    public void requestAreaCode(String province, String city, AreaCodeCallback callback) {

        if (callback == null) {
            return;
        }

        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(province)) {
            callback.onResult(null);
            return;
        }

        // A new service proxy and request are built on each call, and because of observeOn the
        // callback always runs on the main thread.
        RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class).getAreaCode("" + province, "" + city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<String> result) {

                        if (result == null) {
                            callback.onResult(null);
                            return;
                        }

                        if (!result.isSuccess()) {
                            callback.onResult(null);
                            return;
                        }

                        // The data field holds encoded text that must go through StringCodec
                        // before it can be parsed as JSON.
                        String data = result.getData();

                        if (TextUtils.isEmpty(data)) {
                            callback.onResult(null);
                            return;
                        }

                        String decodedResult = StringCodec.decode(data);

                        // Parsing uses the app-wide context holder, so a null there also ends in a
                        // null result.
                        AreaCodeResponse areaCodeResponse = QjParseHelper.parseAreaCodeResponse(AppContextHolder4.getContext(), decodedResult);

                        if (areaCodeResponse == null) {
                            callback.onResult(null);
                            return;
                        }

                        callback.onResult(areaCodeResponse);
                    }

                    // Errors are swallowed here, so the callback is not called when the request
                    // fails.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
