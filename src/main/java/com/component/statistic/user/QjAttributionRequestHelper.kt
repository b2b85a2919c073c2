/*
 * Sends an attribution request asynchronously. attribute launches on AppScope and builds a JSON
 * body from the activation type, the optional attribution time and the install type. It then calls
 * QjAttributionApi and reports failures through QjAttributionStatisticHelper.guiyinFail. Callers
 * get no result, and all exceptions inside are swallowed.
 */
package com.component.statistic.user

import com.component.statistic.helper.QjAttributionStatisticHelper
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.AppScope
import unnamed.RetrofitManager
import unnamed.StringDecoder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap

class QjAttributionRequestHelper {
    companion object {
        /**
         * One shared Gson instance serializes every request body.
         */
        val mGson = Gson()
        internal val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun attribute(
            activationType: String?,
            attributionTime: String?,
            installType: String?
        ) {
            AppScope.launch {
                try {
                    coroutineScope {
                        val paramMap: HashMap<String, Any?> = HashMap()
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = activationType
                        // The time is sent as a number, and a non-numeric string makes toLong
                        // throw NumberFormatException, which the outer catch absorbs, so no
                        // request is sent.
                        if (attributionTime != null) {
                            paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                                attributionTime.toLong()
                        }
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = installType

                        val body =
                            RequestBody.create(parseType.toMediaTypeOrNull(), mGson.toJson(paramMap))
                        // The !! throws if the manager has no Retrofit instance, and that also
                        // ends in the silent catch.
                        val api = RetrofitManager.getInstance().getRetrofit()!!.create(
                            QjAttributionApi::class.java
                        )


                        val result = api.attribute(
                            body
                        )
                        // A null response is reported with code 444 and then thrown to stop the
                        // coroutine, and the catch below absorbs it.
                        if (result == null) {
                            QjAttributionStatisticHelper.guiyinFail(
                                activationType,
                                444,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // A non-success result is only reported, not thrown.
                        if (!result.isSuccess){
                            QjAttributionStatisticHelper.guiyinFail(
                                activationType,
                                result.code,
                                result.msg
                            )
                        }
                    }
                } catch (e: Exception) {
                    // attribution failures are ignored
                }
            }
        }

    }
}
