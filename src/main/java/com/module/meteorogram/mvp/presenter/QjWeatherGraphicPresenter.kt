/*
 * Presenter that loads rain-image and weather-map graphic data, and minute-level rain data,
 * through the model's reactive calls and hands the results to the view. Each request first checks
 * that the error handler, view and model are all present. It then subscribes on the IO scheduler
 * and receives results on the main thread, where an ErrorHandleSubscriber turns the response into
 * view setter calls. Errors, unsuccessful responses and parse failures all end with the matching
 * setter receiving null, as long as mRootView is non-null. After onDestroy clears the injected
 * fields, both request methods return at their guard. A static helper reports whether an active
 * network is available.
 */
package com.module.meteorogram.mvp.presenter

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BasePresenter
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.ActivityStackManager
import unnamed.WeatherDetailView
import unnamed.WeatherGraphicService
import unnamed.HeaderProvider
import unnamed.ImageLoader2
import unnamed.Logger2
import unnamed.StringCodec
import unnamed.StringDecoder

class QjWeatherGraphicPresenter : BasePresenter<WeatherGraphicService?, WeatherDetailView?> {
    /**
     * Passed to every ErrorHandleSubscriber this presenter creates, so a null value here makes
     * both request methods return early.
     */
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    @JvmField
    var mApplication: Application? = null

    @JvmField
    var mImageLoader: ImageLoader2? = null

    @JvmField
    var mAppManager: ActivityStackManager? = null

    constructor(model: WeatherGraphicService?, rootView: WeatherDetailView?) : super(model, rootView)

    /**
     * Calls super first, then drops the injected references, so any later request stops at the
     * mErrorHandler null check.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    /**
     * Asks the model for the graphic payload, using headers from HeaderProvider, and feeds the two
     * decoded parts to the view separately.
     */
    fun requestGraphicShowerImages() {
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return
        }
        val headers: Map<String, String> = HeaderProvider.getInstance().headers()
        // Network work runs on Schedulers.io(), and results arrive on the Android main thread,
        // because the view setters touch UI.
        mModel!!.requestGraphicShowerImages(StringDecoder.decode(byteArrayOf(), byteArrayOf()), headers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QjGraphicEntity>>(mErrorHandler) {
                // A transport or subscriber error clears both view sections with null, so the view
                // does not keep stale images or maps.
                override fun onError(t: Throwable) {
                    val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message
                    Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
                    if (mRootView != null) {
                        mRootView!!.setMinutelyShowerImagesData(null)
                        mRootView!!.setGraphicData(null)
                    }
                }

                // The two payload fields are decoded in separate try blocks, so one bad field does
                // not block the other. For example, if minutes_img fails to parse, the view gets
                // setMinutelyShowerImagesData(null) and still gets setGraphicData with the parsed
                // weather_map.
                override fun onNext(response: BaseResponse<QjGraphicEntity>) {
                    if (response.isSuccess) {
                        try {
                            // minutes_img is passed through StringCodec.decode and then parsed as
                            // JSON. If response.data is null, the property access throws inside
                            // this try, and the catch sends null to the view.
                            val mMinutelyShowerImages = Gson().fromJson(
                                StringCodec.decode(response.data.minutes_img),
                                MinutelyShowerImages::class.java
                            )
                            if (mRootView != null) {
                                mRootView!!.setMinutelyShowerImagesData(mMinutelyShowerImages)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
                            if (mRootView != null) {
                                mRootView!!.setMinutelyShowerImagesData(null)
                            }
                        }
                        try {
                            val mTsGraphicBean =
                                Gson().fromJson(StringCodec.decode(response.data.weather_map), TsGraphicBean::class.java)
                            if (mRootView != null) {
                                mRootView!!.setGraphicData(mTsGraphicBean)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
                            if (mRootView != null) {
                                mRootView!!.setGraphicData(null)
                            }
                        }
                        // Returns here so a successful response does not fall through to the
                        // failure branch below.
                        return
                    }
                    // Reached only when isSuccess is false. Both sections are cleared, as in
                    // onError.
                    val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
                    if (mRootView != null) {
                        mRootView!!.setMinutelyShowerImagesData(null)
                        mRootView!!.setGraphicData(null)
                    }
                }
            })
    }

    /**
     * Requests minute-level rain data for the given place and coordinates and passes them to the
     * model unchanged, with isGps forwarded as given.
     */
    fun requestWaterForM(locationName: String?, longitude: String?, latitude: String?, isGps: Int) {
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return
        }
        mModel!!.requestWaterForM(locationName, longitude, latitude, isGps)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message
                    Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
                    if (mRootView != null) {
                        mRootView!!.setMinWaterData(null, false)
                    }
                }

                // Every path ends in exactly one setMinWaterData call when mRootView is non-null.
                // Only a successful response with non-null data passes real rain info. The
                // try/catch turns any exception thrown while handling the response into the null,
                // false case.
                override fun onNext(weatherResponse: BaseResponse<WeatherBean>) {
                    try {
                        if (weatherResponse.isSuccess) {
                            val data = weatherResponse.data
                            if (data != null) {
                                val mMinutesRainInfo: WaterEntity? = data.minutesRainInfo
                                if (null != mRootView) {
                                    // The flag is true only when locationName is non-empty. For
                                    // example, null or "" gives false, and any other text gives
                                    // true. minutesRainInfo may itself be null and is passed
                                    // through unchanged.
                                    mRootView!!.setMinWaterData(
                                        mMinutesRainInfo,
                                        !TextUtils.isEmpty(locationName)
                                    )
                                }
                            } else {
                                if (null != mRootView) {
                                    mRootView!!.setMinWaterData(null, false)
                                }
                            }
                        } else {
                            if (null != mRootView) {
                                mRootView!!.setMinWaterData(null, false)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (null != mRootView) {
                            mRootView!!.setMinWaterData(null, false)
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * Looks up the connectivity service by a decoded service name, falls back to the
         * class-based lookup when that returns null, and casts the result to ConnectivityManager.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val cm = (context.getSystemService(s) ?: context.getSystemService(ConnectivityManager::class.java)) as ConnectivityManager
            try {
                val networkInfo = cm.activeNetworkInfo
                // Returns true only when there is an active network and it reports itself
                // available. A null activeNetworkInfo gives false.
                return if (networkInfo != null && networkInfo.isAvailable) true else false
            } catch (e: Exception) {
            }
            // Reached only when reading the network state threw. The exception is swallowed and
            // the method reports no network.
            return false
        }

    }
}
