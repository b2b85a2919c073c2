/*
 * Builds a feedback record from device, app and area details plus the user's text, serializes it
 * with Gson and posts it through Retrofit on an IO thread. SubmitSubscriber handles the result on
 * the main thread. submitFeedBack must run first because it stores the context that the screen
 * metrics are read from.
 */
package com.dravato.weather.business.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppInfoUtils
import unnamed.AreaStore
import unnamed.DensityUtils3
import unnamed.DeviceInfo
import unnamed.ErrorHandlerFactory
import unnamed.FeedbackApi
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjVideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One bean is reused for every submission, and each field is overwritten on every call before
     * serializing.
     */
    private val feedBean: QjFeedBackBean = QjFeedBackBean()

    var mContext: Context? = null

    /**
     * Call this only after mContext is set, because the screen width and height are measured from
     * it.
     */
    private fun setFeedBack(content: String) {
        val screenWidth = DensityUtils3.getScreenWidth(mContext)
        val screenHeight = DensityUtils3.getScreenHeight(mContext)
        feedBean.setVersionName(AppInfoUtils.getVersionName())
        feedBean.setModel(DeviceInfo.getModel())
        // Width and height are joined with no separator, so 1080 and 2340 become "10802340".
        val screenSize: String = screenWidth.toString() + "" + screenHeight
        feedBean.setScreenSize(screenSize)
        feedBean.setBrand(DeviceInfo.getBrand())
        feedBean.setAreaName(AreaStore.readAreaName())
        // The stored device id is read from preferences under a decoded key, and an empty string
        // is used when nothing is stored.
        val deviceImei = PreferenceStore2.getStore().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        feedBean.setDeviceImei(deviceImei)
        feedBean.setContent(content)
    }

    fun submitFeedBack(activity: Context, content: String) {
        // This also lets SubmitSubscriber check the network through model.mContext when the
        // request fails.
        mContext = activity
        setFeedBack(content)
        val feedJson = Gson().toJson(feedBean)
        val feedRequestBody = feedJson.toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
        // The result of getRetrofit() is asserted non-null, so a null holder throws here before
        // any request is built.
        val apiServer = RetrofitHolder.getInstance().getRetrofit()!!.create(FeedbackApi::class.java)
        // The network call runs on Schedulers.io(), and the callbacks arrive on the main thread so
        // they can show toasts.
        apiServer.submit(feedRequestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmitSubscriber(activity, this, ErrorHandlerFactory(activity).getHandler()))
    }

}
