/*
 * Data source for the step-find screen. It reads the followed cities straight from the database
 * and looks up area information through the city service. The database read runs synchronously on
 * the calling thread. getAreaInfo returns an Observable with QjRxHelper's transformer applied.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjRxHelper;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

import unnamed.LogUtils;
import unnamed.RetrofitHolder;
import unnamed.RepositoryManager;
import unnamed.StringDecoder;

public class QjStepFindModel extends BaseModel implements QjStepFindContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Gson mGson;
    /**
     * Public, and released in onDestroy; nothing else in this class uses them.
     */
    public Application mApplication;

    public QjStepFindModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<AttentionCityEntity> getLocalHasAttentionedCitys() {
        // Blocks the calling thread for the query, whereas QjQuickAddModel defers the same query
        // into an Observable.
        return QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> getAreaInfo(@NonNull String areaName) {
        LogUtils.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class)
                .getAreaInfo(areaName).compose(QjRxHelper.rxSchedulerHelper());
    }
}
