/*
 * Retrofit service with one call: an area's hourly entries for a given date, as an RxJava
 * Observable wrapped in the back end's response.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.main.bean.QjHours72Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/** The back end's hours of one day for an area. */
public interface WeatherDetailsService {

    /**
     * The relative path "." resolves to the base URL's directory; areaCode and date are sent as
     * query parameters.
     */
    @GET(".")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(@Query("areaCode") String areaCode, @Query("date") String date);
}
