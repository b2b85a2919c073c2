/*
 * Loads share content in viewModelScope through a Retrofit ShareApi. A successful response's data
 * string is decoded, then decrypted, then parsed from JSON into QjShareResponse and posted to
 * shareData. Every failure path, including thrown exceptions, posts null instead, so observers
 * must handle a null value as "no content".
 */
package com.jalriria.component.share.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalriria.component.share.entity.QjShareResponse

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import unnamed.GsonHelper
import unnamed.RetrofitHolder
import unnamed.ShareApi
import unnamed.StringCodec
import unnamed.StringDecoder

class QjShareModel(application: Application) : AndroidViewModel(application) {

    var shareData = MutableLiveData<QjShareResponse>()
    fun getShareContent() {
        viewModelScope.launch {
            try {
                // coroutineScope rethrows failures from inside the block, so they reach the
                // surrounding catch.
                coroutineScope {
                    val retrofit = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
                    val ka = retrofit!!.create(ShareApi::class.java)
                    val result = ka.getShareContent()
                    // A null result and an unsuccessful result are both turned into exceptions, so
                    // the catch block posts null for them.
                    if (result == null) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    if (!result.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    // Null data becomes an empty string and ends in a null post. Non-string data
                    // makes the cast throw, which the catch also handles.
                    val originData = (result.data ?: "") as String

                    if (!TextUtils.isEmpty(originData)) {
                        // The order matters: decode first, then decrypt the decoded value.
                        val data = StringCodec.decrypt(StringCodec.decode(originData))
                        if (!TextUtils.isEmpty(data)) {
                            val gbResponse = GsonHelper.fromJson(data, QjShareResponse::class.java)
                            // postValue is used because this may run off the main thread. Only the
                            // latest posted value is delivered if several arrive before it is
                            // dispatched.
                            shareData.postValue(gbResponse)
                        } else {
                            shareData.postValue(null)
                        }
                    } else {
                        shareData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                shareData.postValue(null)
            }
        }
    }
}
