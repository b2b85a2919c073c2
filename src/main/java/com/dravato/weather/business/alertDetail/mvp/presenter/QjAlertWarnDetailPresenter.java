/*
 * Loads the alert list for the alert detail screen and hands it to the view. getWeatherGroup asks
 * the model for the combination data of an area code, runs the request on the io scheduler,
 * delivers on the main thread, and passes the alerts to setAlertWarnCollection. Errors go through
 * an ErrorHandleSubscriber built from mErrorHandler, so that field must be set before the first
 * call.
 */
package com.dravato.weather.business.alertDetail.mvp.presenter;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.dravato.weather.entitys.QjWeatherCombinationBean;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.AlertWarnDetailModel;
import unnamed.AlertWarnDetailView;
import unnamed.ImageLoader2;
import unnamed.LifecycleBinder;
import unnamed.StringDecoder;

public class QjAlertWarnDetailPresenter extends BasePresenter<AlertWarnDetailView, AlertWarnDetailModel> {
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    /**
     * The names do not match the types: the first argument is the AlertWarnDetailView, the second
     * the AlertWarnDetailModel, and both reach the base class in the order of its type parameters.
     */
    public QjAlertWarnDetailPresenter(AlertWarnDetailView model, AlertWarnDetailModel rootView) {
        super(model, rootView);
    }


    public void getWeatherGroup(String code) {
        // The second argument is a decoded string passed as the version parameter of the model
        // call.
        mModel.getWeatherGroup(code, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> baseResponse) {
                        // Traced cases: a failed response leaves this null and the view receives
                        // null; a successful response with null data returns without touching the
                        // view; otherwise the view gets getAlert(), which may itself be null or
                        // empty.
                        List<QjWarnWeatherPushEntity> pushEntities = null;
                        if (baseResponse.isSuccess()) {
                            QjWeatherCombinationBean mPushWarnCombinationData = baseResponse.getData();
                            if (mPushWarnCombinationData == null) return;
                            pushEntities = mPushWarnCombinationData.getAlert();

                        }
                        mRootView.setAlertWarnCollection(pushEntities);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
