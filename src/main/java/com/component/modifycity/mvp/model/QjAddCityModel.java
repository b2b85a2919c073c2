/*
 * Supplies the add-city screen's server city search: requestSearchCity builds a QjCityService from
 * the shared Retrofit instance and returns its search Observable with QjRxHelper's transformer
 * applied.
 */
package com.component.modifycity.mvp.model;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.utils.QjRxHelper;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import unnamed.LogUtils;
import unnamed.RetrofitHolder;
import unnamed.RepositoryManager;
import unnamed.StringDecoder;

public class QjAddCityModel extends BaseModel implements QjAddCityContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjAddCityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> requestSearchCity(@NonNull String inputTips) {
        LogUtils.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new service proxy is made on every call, and no request is sent until the returned
        // Observable is subscribed.
        return RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class)
                .requestSearchCity(inputTips).compose(QjRxHelper.rxSchedulerHelper());
    }
}
