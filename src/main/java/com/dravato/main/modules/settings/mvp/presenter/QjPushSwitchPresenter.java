/*
 * Joins a PushSwitchModelContract model and a PushSwitchViewContract view through BasePresenter,
 * which receives both from the constructor. The error handler, activity stack manager, image
 * loader and Application are public fields, and onDestroy calls the base teardown before setting
 * each of the four to null.
 */
package com.dravato.main.modules.settings.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.PushSwitchModelContract;
import unnamed.PushSwitchViewContract;

/**
 * 推送开关设置
 */
public class QjPushSwitchPresenter extends BasePresenter<PushSwitchModelContract, PushSwitchViewContract> {
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    public QjPushSwitchPresenter(PushSwitchModelContract model, PushSwitchViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
