package unnamed

import com.comm.common_sdk.base.response.AttentionResponse
import com.comm.common_sdk.base.response.BaseResponse

/** Asks for a followed city's weather of today; null when the request fails. */
object WeatherFetcher {
    @JvmStatic
    suspend fun fetch(
        service: WeatherApiService,
        areaCode: String,
        longitude: String?,
        latitude: String?,
        isPosition: Int
    ): BaseResponse<AttentionResponse>? = try {
        service.getAttentionWeather(areaCode, longitude, latitude, isPosition)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
