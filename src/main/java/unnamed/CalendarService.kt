package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/** The almanac of the day (holidays, do's and don'ts); its data comes encoded. */
interface CalendarService {
    @GET("calendar/today")
    @Headers("Domain-Name: weather")
    suspend fun getCalendarInfo(): BaseResponse<String>?
}
