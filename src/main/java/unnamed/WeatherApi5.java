/*
 * Declares the weather endpoints as a Retrofit service whose calls return RxJava Observables
 * wrapping BaseResponse. Each request carries a Domain-Name header naming either weather or
 * weather-mock. Most paths are ".", which resolves to the base URL itself, while getInformation
 * uses a fixed path.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.entitys.QjWeatherCombinationBean;
import com.dravato.weather.main.bean.QjWeather45DayBean;
import com.dravato.weather.main.bean.QjWeatherBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WeatherApi5 {
    /**
     * Location is sent as the areaCode, lon, lat and isGps query parameters, with keys as an extra
     * query parameter. The 45-day and full combination calls take the same set.
     */
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<QjWeatherBean>> getWeather(@retrofit2.http.Query("areaCode") String areaCode, @retrofit2.http.Query("lon") String lon, @retrofit2.http.Query("lat") String lat, @retrofit2.http.Query("isGps") int isGps, @retrofit2.http.Query("keys") String keys);

    @GET("/weatapi/information/get")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherInfoBean>> getInformation();

    @GET(".")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<QjWeather45DayBean>> get45DayWeather(@retrofit2.http.Query("areaCode") String areaCode, @retrofit2.http.Query("lon") String lon, @retrofit2.http.Query("lat") String lat, @retrofit2.http.Query("isGps") int isGps, @retrofit2.http.Query("keys") String keys);

    /**
     * Posts a caller-built RequestBody unchanged to the base URL.
     */
    @Headers("Domain-Name: weather")
    @POST(".")
    Observable<BaseResponse<String>> postData(@Body RequestBody body);

    /**
     * Combination variant that takes only areaCode and keys, with no coordinates.
     */
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<QjWeatherCombinationBean>> getCombinationByArea(@retrofit2.http.Query("areaCode") String areaCode, @retrofit2.http.Query("keys") String keys);

    @GET(".")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<QjWeatherCombinationBean>> getCombination(@retrofit2.http.Query("areaCode") String areaCode, @retrofit2.http.Query("lon") String lon, @retrofit2.http.Query("lat") String lat, @retrofit2.http.Query("isGps") int isGps, @retrofit2.http.Query("keys") String keys);
}
