/*
 * Presenter that holds the view and model passed to its base class, plus four public references to
 * app-level helpers, and drops those references when it is destroyed.
 */
package com.dravato.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader2;
import unnamed.WeatherView;
import unnamed.WeatherModel;

public class QjWeatherPresenter extends BasePresenter<WeatherView, WeatherModel> {

    private final Gson gson = new Gson();

    private String mDescription;

    /**
     * Both arguments go straight to the base presenter, which owns the view and model pairing.
     */
    public QjWeatherPresenter(WeatherView rootView, WeatherModel model) {
        super(rootView, model);
    }

    public ActivityStackManager mAppManager;
    public Application         mApplication;
    public ImageLoader2        mImageLoader;
    public RxErrorHandler mErrorHandler;

    /**
     * 清除引用, 防止内存泄漏
     */
    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four public helper references are nulled so a
        // destroyed presenter no longer keeps them reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
