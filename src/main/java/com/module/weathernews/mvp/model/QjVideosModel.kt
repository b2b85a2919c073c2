/*
 * Builds the video-play request. getVideoUrl signs the video id, puts the signed payload and a
 * timestamp into a JSON body, and sends it through the shared Retrofit instance. mGson must be set
 * before that call, and onDestroy clears it.
 */
package com.module.weathernews.mvp.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import kotlin.jvm.JvmField

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

import unnamed.AppContextHolder4
import unnamed.RepositoryManager
import unnamed.RequestSigner
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.VideoPlayApi
import unnamed.VideosModelContract

class QjVideosModel(repositoryManager: RepositoryManager?) :
    BaseModel(repositoryManager), VideosModelContract {
    @JvmField
    var mGson: Gson? = null

    @JvmField
    var mApplication: Application? = null

    fun requestVideoData(page: Int): Observable<BaseResponse<String>>? {
        return null
    }

    override fun getVideoUrl(videoId: String?): Observable<ResponseBody?>? {
        val params: MutableMap<String, Any> = HashMap()
        val now = System.currentTimeMillis()
        val signer = RequestSigner
        // Throws if videoId is null. The same timestamp goes into the body, into the signature and
        // into requestPlay, so all three carry one value.
        val encryptAes: String = signer.buildSignedRequest(AppContextHolder4.getAppContext(), videoId!!)
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), now)
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), encryptAes)
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signer.signParams(encryptAes, now))

        // The map is serialized with mGson, so a null mGson throws here before any request is
        // made.
        val body : RequestBody? = RequestBody.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull(),
            mGson!!.toJson(params))
        
        return  RetrofitHolder
            .getInstance().getRetrofit()!!
            .create(VideoPlayApi::class.java)
            .requestPlay(body , now)
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on, getVideoUrl fails on mGson!! until the field is set again.
        mGson = null
        mApplication = null
    }
}
