package com.component.statistic.user

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Reports how the app was installed (attribution of the first activation). */
interface QjAttributionApi {
    @POST("attribution/report")
    suspend fun attribute(@Body body: RequestBody): BaseResponse<Any?>?
}
