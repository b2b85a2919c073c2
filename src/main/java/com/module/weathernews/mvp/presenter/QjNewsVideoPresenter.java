/*
 * Presenter for the weather video view that loads one feed ad and resolves video play URLs.
 * loadHotWeatherFirstAd requests an ad through the shared ad service and, on success, wraps the ad
 * view with its insert index and id in a QjInfoStreamAd for the view to insert. On close it builds
 * a second bean from the same index and the position so the view can remove it. requestVideoUrl
 * fetches a response from the model on the IO scheduler, then parses and decrypts it on the main
 * thread, answering the callback with the extracted URL or, on any failure, an empty string.
 * onDestroy drops the handler, tracker and application references after the base cleanup.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.jess.arms.mvp.BasePresenter;
import com.module.weathernews.bean.QjInfoStreamAd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdServiceHolder2;
import unnamed.ActivityTracker;
import unnamed.CryptoHelper;
import unnamed.Logger2;
import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.VideoUrlCallback;
import unnamed.StringDecoder;
import unnamed.NewsVideoModel;
import unnamed.WeatherVideoView;

public class QjNewsVideoPresenter extends BasePresenter<NewsVideoModel, WeatherVideoView> {

    public ActivityTracker mAppManager;
    public Application mApplication;
    public RxErrorHandler mErrorHandler;

    public QjNewsVideoPresenter(NewsVideoModel model, WeatherVideoView rootView) {
        super(model, rootView);
    }

    public void loadHotWeatherFirstAd(Activity activity, int insertWoodIndex,
                                      String adPitchonId, String position) {
        // adPitchonId serves both as the requested ad position and as the id set on the inserted
        // bean.
        OsAdRequestParams requestParams = new OsAdRequestParams().setActivity(activity).setAdPosition(adPitchonId);
        AdServiceHolder2.getInstance().requestAd(requestParams, new AdListener2() {
            @Override
            public void onAdError(OsAdCommModel adModel, int code, String error) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                // A null model on success is ignored, so nothing is inserted.
                if (adModel == null) {
                    return;
                }
                View adView = adModel.getAdView();
                // If the view is gone by the time the ad loads, the fetched ad view is discarded.
                if (mRootView != null) {
                    // insertWoodIndex is captured by the listener and reused for the close bean,
                    // so insert and close carry the same index.
                    QjInfoStreamAd adBean = new QjInfoStreamAd(insertWoodIndex, adView);
                    adBean.setId(adPitchonId);
                    mRootView.insertHotWeatherFirstAd(adBean);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {
                // Exposure is only logged when the model is null; a non-null exposure does nothing
                // here.
                if(adModel==null){
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adModel == null) {
                    return;
                }
                // The close bean is built from the index, a decoded string and position rather
                // than the ad view.
                QjInfoStreamAd adBean = new QjInfoStreamAd(insertWoodIndex, StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                if (mRootView != null) {
                    mRootView.closeAd(adBean);
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adModel) {
                // The remaining callbacks delegate to AdListenerDefaults, passing this listener so
                // shared default handling applies.
                AdListenerDefaults.onAdAnimShowNext(this, adModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adModel) {
                AdListenerDefaults.onAdNext(this, adModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adModel) {
                AdListenerDefaults.onAdVideoComplete(this, adModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adModel) {
                AdListenerDefaults.onImageLoadEnd(this, adModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adModel, String firstValue, String secondValue, String thirdValue) {
                AdListenerDefaults.onStartActivity(this, adModel, firstValue, secondValue, thirdValue);
            }

        });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared so they are not held
        // past the presenter's lifetime.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 获取视频播放链接
     */
    public void requestVideoUrl(String videoId, VideoUrlCallback callback) {
        mModel.getVideoUrl(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads and consumes the whole body, so it can be read only
                            // once here.
                            String body = responseBody.string();
                            JSONObject jsonObject = new JSONObject(body);
                            String videoUrl = "";
                            // Decryption happens only when a top-level field equals the expected
                            // value; otherwise videoUrl stays empty and the callback receives "".
                            if (jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                String dd = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                                CryptoHelper cryptoHelper = new CryptoHelper("");
                                String decrypt = cryptoHelper.decrypt(dd);
                                // The decrypted text must be a JSON array, and the URL is read
                                // from a field of its first object.
                                JSONArray jsonArray = new JSONArray(decrypt);
                                // An empty array makes getJSONObject(0) throw a JSONException,
                                // which lands in the catch below and yields an empty URL.
                                JSONObject jsonObject2 = jsonArray.getJSONObject(0);
                                videoUrl = jsonObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            // With a null callback the result is dropped and nothing else happens.
                            if (callback != null) {
                                callback.onResult(videoId, videoUrl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any IO, parse or decrypt failure yields "", so callers see the same
                            // result as when no URL was present.
                            if (callback != null) {
                                callback.onResult(videoId, "");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network errors also answer with ""; since this override does not call
                        // super.onError, the base error-handling path of ErrorHandleSubscriber is
                        // skipped.
                        if (callback != null) {
                            callback.onResult(videoId, "");
                        }
                    }
                });
    }
}
