/*
 * Data source for the quick-add screen. It exposes the cities followed locally, read from the
 * database, as an Observable, and it fetches recommended areas from the city service. The database
 * read happens lazily, only when a subscriber attaches. The network call comes back without
 * scheduler composition, so the caller decides the threading for both.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import unnamed.LogUtils;
import unnamed.RetrofitHolder;
import unnamed.RepositoryManager;
import unnamed.StringDecoder;

public class QjQuickAddModel extends BaseModel implements QjQuickAddContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Public, and released in onDestroy; nothing in this class assigns or reads them.
     */
    public Gson mGson;
    public Application mApplication;

    public QjQuickAddModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys() {
        return Observable.create(new ObservableOnSubscribe<List<AttentionCityEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AttentionCityEntity>> emitter) throws Exception {
                // Skips the database query if the subscriber has already disposed; otherwise one
                // list is emitted per subscription, on the subscribing thread.
                if (!emitter.isDisposed()) {
                    emitter.onNext(QjDBSubDelegateService.getInstance().queryAllAttentionCitys());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea() {
        LogUtils.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the network calls in the other models, this one has no QjRxHelper transformer
        // applied.
        return RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class)
                .getRecommendArea();
    }
}
