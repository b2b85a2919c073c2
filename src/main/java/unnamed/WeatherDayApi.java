package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.main.bean.QjWeather45DayBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/** The back end's days of forecast for an area (the day detail pages). */
public interface WeatherDayApi {
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<QjWeather45DayBean>> get45DayWeather(@Query("areaCode") String areaCode,
            @Query("address") String address, @Query("location") String location,
            @Query("isGps") int isGps, @Query("keys") String keys);
}
