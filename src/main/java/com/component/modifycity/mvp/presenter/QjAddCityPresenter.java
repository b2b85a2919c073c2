/*
 * Presenter for adding a city, with two search paths that both report to the view through
 * setSearchCityDatas, along with the query text. requestGaoDeSearchCity asks the map search
 * service obtained from the service locator. requestSearchCity calls the model's server search,
 * decodes the returned string with StringCodec and parses it into SearchCityResponseEntity items
 * with Gson. Any failure on the server path gives the view a null list. Once onDestroy clears the
 * error handler, later onNext results no longer reach the view.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.service.gaodesearch.QjGaoDeSearchService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.ServiceLocator;
import unnamed.LogUtils;
import unnamed.StringCodec;
import unnamed.StringDecoder;

/**
 * description: 添加城市 P
 */
public class QjAddCityPresenter extends BasePresenter<QjAddCityContract.Model, QjAddCityContract.View> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ActivityStackManager mAppManager;
    //高德service
    private final QjGaoDeSearchService gaoDeSearchService = ServiceLocator.getInstance().getService(QjGaoDeSearchService.class);


    public QjAddCityPresenter(QjAddCityContract.Model model, QjAddCityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    //请求高德城市搜索
    public void requestGaoDeSearchCity(@NonNull String inputTips) {
        if (gaoDeSearchService == null) {
            return;
        }
        // The original inputTips goes back with each list, and mRootView is checked when the
        // result arrives, not when the search starts.
        gaoDeSearchService.searchCity(inputTips, list -> {
            if (mRootView != null) {
                mRootView.setSearchCityDatas(inputTips, list);
            }
        });
    }

    /**
     * 请求城市查询接口
     */
    public void requestSearchCity(@NonNull String inputTips) {
        LogUtils.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mModel.requestSearchCity(inputTips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler processes the error first, and then the view gets a
                        // null list.
                        super.onError(t);
                        LogUtils.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            mRootView.setSearchCityDatas(inputTips, null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> responseEntity) {
                        LogUtils.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // After onDestroy sets mErrorHandler to null, responses stop here without
                        // touching the view.
                        if (mErrorHandler == null || mRootView == null) return;
                        try {
                            if (responseEntity != null && responseEntity.isSuccess()) {
                                String data = responseEntity.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    String decode = StringCodec.decode(data);
                                    // The TypeToken carries the generic list type, which Gson
                                    // cannot recover from List.class because of type erasure.
                                    List<SearchCityResponseEntity> list = (new Gson())
                                            .fromJson(decode, new TypeToken<List<SearchCityResponseEntity>>() {

                                    }.getType());
                                    if (mRootView != null) {
                                        mRootView.setSearchCityDatas(inputTips, list);
                                    }
                                    // Returning here keeps the success case from falling through
                                    // to the null report below.
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                            e.printStackTrace();
                        }

                        // Reached when the response is null or unsuccessful, when its data is
                        // empty, or when decoding or parsing throws; for example, a failed
                        // response and a blank data string both produce a null list.
                        if (mRootView != null) {
                            mRootView.setSearchCityDatas(inputTips, null);
                        }
                    }
                });
    }

}
