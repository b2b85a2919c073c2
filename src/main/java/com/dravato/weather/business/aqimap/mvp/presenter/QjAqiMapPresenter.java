/*
 * Presenter for the air-quality map screen, typed on the map model and view contracts through
 * BasePresenter. It keeps an error handler, activity stack manager, image loader and Application
 * as public fields and clears all four when destroyed.
 */
package com.dravato.weather.business.aqimap.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.AqiMapModelContract;
import unnamed.AqiMapViewContract;
import unnamed.ImageLoader2;

public class QjAqiMapPresenter extends BasePresenter<AqiMapModelContract, AqiMapViewContract> {
    public RxErrorHandler mErrorHandler;

    public ActivityStackManager mAppManager;

    public ImageLoader2 mImageLoader;

    public Application mApplication;

    public QjAqiMapPresenter(AqiMapModelContract model, AqiMapViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then each held reference is nulled so this presenter no longer
        // keeps them alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAqiData(Context context) {
    }
}
