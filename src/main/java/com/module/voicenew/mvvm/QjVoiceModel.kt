/*
 * Fetches the voice broadcast word list and publishes it through wordData. The raw string from
 * WordService is decoded by PayloadCodec and then parsed as JSON into QjVoiceWordEntity objects.
 * Each failure path handled here sets wordData to null, so observers get either a list or null.
 */
package com.module.voicenew.mvvm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_sdk.base.response.BaseResponse
import com.module.voicenew.bean.QjVoiceWordEntity
import kotlinx.coroutines.launch
import unnamed.JsonParser2
import unnamed.LogUtil
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WordService
import unnamed.coroutineScope

/**
 * 语音广播
 */
class QjVoiceModel(application: Application) : AndroidViewModel(application) {
    /**
     *  语音文字解析完成对应的数据
     */
    var wordData : MutableLiveData<List<QjVoiceWordEntity>?> = MutableLiveData<List<QjVoiceWordEntity>?>()

    /**
     * 语音文字
     */
    fun requestWord() {
        // viewModelScope runs on the main dispatcher, so setting wordData.value directly is
        // allowed, and the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                coroutineScope {
                    val mRetrofit = RetrofitHolder.instance.retrofit

                    //获取语音文字
                    val scService = mRetrofit!!.create(WordService::class.java)
                    // The argument 1 is passed to the service as it stands.
                    val voiceBaseResponse: BaseResponse<String?>? =scService.getWords(1)


                    // A null response skips this block and lands in the elvis branch below.
                    voiceBaseResponse?.run {
                        if (this.isSuccess()) {
                                // A null data field lets let skip the block, which leaves wordData
                                // unchanged, while an empty string sets it to null.
                                this?.data?.let {
                                    if (!TextUtils.isEmpty(it)) {
                                        // The payload is decoded and turned into text before it is
                                        // parsed as JSON.
                                        val data = PayloadCodec.toText(PayloadCodec.decode(it))
                                        LogUtil.log(data)

                                        try {
                                            // Parse errors are caught here, so they set null
                                            // without reaching the outer catch.
                                            wordData.value = JsonParser2.instance.fromJson(data, QjVoiceWordListType().type)

                                        }catch (e:Exception){
                                            wordData.value = null
                                            e.printStackTrace()
                                        }

                                    }else{
                                        wordData.value = null
                                    }
                                }
                            }else{
                                // An unsuccessful response is turned into an exception, which the
                                // outer catch turns into null.
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }

                    } ?: run {
                        wordData.value = null
                    }

                }

            } catch (e: Exception) {
                // Also catches network failures and a null retrofit instance hit by the !! above.
                wordData.value = null
                e.printStackTrace()
            }
        }
    }
}
