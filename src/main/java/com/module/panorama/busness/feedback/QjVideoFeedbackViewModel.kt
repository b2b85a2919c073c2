/*
 * Builds and sends a user feedback report. submitFeedBack stores the caller's context, then fills
 * the shared QjFeedBackBean with app version, device model, brand, screen size, area name, stored
 * token and the user's text. It turns the bean into JSON with Gson and wraps it in an OkHttp body.
 * It then posts the body through FeedbackApi on an IO thread and delivers the result on the main
 * thread to a FeedbackSubscriber. mContext must be set before setFeedBack runs, because the screen
 * size lookups dereference it with !!.
 */
package com.module.panorama.busness.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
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
     * A single bean is reused for every submission; each call overwrites the fields that
     * setFeedBack sets.
     */
    private val feedBean = QjFeedBackBean()
    var mContext: Context? = null

    private fun setFeedBack(content: String) {
        val screenWidth = DensityUtils3.getScreenWidth(mContext!!)
        val screenHeight = DensityUtils3.getScreenHeight(mContext!!)
        feedBean.setVersionName(AppInfoUtils.getVersionName())
        feedBean.setModel(DeviceInfo.getModel())
        // Width and height are joined with nothing between them, so 1080 and 2340 give "10802340".
        feedBean.setResolution(screenWidth.toString() + "" + screenHeight)
        feedBean.setBrand(DeviceInfo.getBrand())
        feedBean.setLocation(AreaStore.readAreaName())
        // The token is read from the key-value store and falls back to "" when the key is absent.
        val token = PreferenceStore2.getKvManager().getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
        )
        feedBean.setToken(token)
        feedBean.setContent(content)
    }

    /**
     * 提交反馈
     */
    fun submitFeedBack(activity: Context, content: String) {
        // This must come before setFeedBack, and FeedbackSubscriber also reads mContext for its
        // network check.
        mContext = activity
        setFeedBack(content)
        val json = Gson().toJson(feedBean)
        val requestBody: RequestBody = json.toRequestBody(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        )
        // The !! throws if the holder has no Retrofit instance, before any request is built.
        RetrofitHolder.getHolder().retrofit!!.create(
            FeedbackApi::class.java
        )
            .submitFeedback(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FeedbackSubscriber(
                    activity, this,
                    ErrorHandlerFactory(activity).create()
                )
            )
    }
}
