/*
 * Presenter for the weather details screen. It fetches one day's hourly forecast through the model
 * and hands the result to the view, and it requests a floating ad that is shown through a
 * SlideTipController. The hourly request runs on the IO scheduler, is delivered on the main thread
 * and is bound to the view's lifecycle, with failures routed through mErrorHandler. The view
 * receives either the hour list or null, and an empty successful result leaves it untouched.
 * onDestroy clears the helper fields, so both requests belong before it.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.dravato.weather.main.bean.QjHours72Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdManager3;
import unnamed.BaseView2;
import unnamed.ImageLoader2;
import unnamed.LifecycleBinder;
import unnamed.Logger2;
import unnamed.NumberUtils;
import unnamed.SlideTipController;
import unnamed.StringDecoder;
import unnamed.WeatherDetailsModelContract;

public class QjWeatherdetailsPresenter extends BasePresenter<WeatherDetailsModelContract, BaseView2> {
    //rxjava error
    public RxErrorHandler mErrorHandler;
    /**
     * None of these four fields is assigned in this class; onDestroy sets each of them to null
     * after the base teardown.
     */
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public ActivityStackManager mAppManager;

    public QjWeatherdetailsPresenter(WeatherDetailsModelContract model, BaseView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the references are dropped so the presenter keeps
        // none of them afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求浮窗服务广告
     */
    public void requestFloatPushAd(Activity activity, SlideTipController tipController, FrameLayout container) {
        // The request carries only the activity and a fixed ad position; the result arrives
        // asynchronously in the listener below.
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager3.getInstance().requestAd(adRequestParams, new AdListener2() {

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                // The ad is shown only when the container, the model and its ad view all exist;
                // otherwise this success changes nothing on screen.
                if (container != null && osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    tipController.showView(osAdCommModel.getAdView());
                    Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int i, String s) {
                // Both error and close collapse the tip container, guarded against a null
                // controller.
                if (tipController != null) {
                    tipController.hideContainer();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                if (tipController != null) {
                    tipController.hideContainer();
                }
            }

            // Clicks and exposures need no handling here; each remaining callback forwards to
            // AdListenerDefaults, passing this listener along.
            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
            }
        });

    }

    public void requestOneDay24HourData(String path, String dateTime, boolean isReq45weather) {
        Logger2.logDebug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
        Date date = new Date();
        date.setTime(NumberUtils.parseLongSafe(dateTime));
        // The work is subscribed on the IO scheduler and observed on the main thread so the view
        // callbacks run on the UI thread; bindView ties the stream to mRootView's lifecycle.
        mModel.requestOneDay24HourData(path, dateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QjHours72Bean.HoursEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Calling super lets the error handler process the failure before the view
                        // is told to clear its hourly data by receiving null.
                        super.onError(t);
                        Logger2.logDebug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        mRootView.show24HourData(null);
                    }

                    @Override
                    public void onNext(BaseResponse<List<QjHours72Bean.HoursEntity>> response) {
                        // A successful response with a null or empty list only logs and returns,
                        // so the view keeps whatever it showed before; a failed response shows
                        // null, the same as an error.
                        if (response.isSuccess()) {

                            List<QjHours72Bean.HoursEntity> list = response.getData();
                            if (list == null || list.isEmpty()) {
                                Logger2.logDebug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            }
                            Logger2.logDebug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size());

                            mRootView.show24HourData(list);
                        } else {
                            mRootView.show24HourData(null);
                        }
                    }
                });

    }
}
