package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.main.main.bean.QjHelperQuestionBean;
import com.dravato.weather.business.weatherdetail.bean.QjGanZiBean;
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather;

import java.util.Map;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WeatherService {

    @GET(".")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<QjGanZiBean>> getGanZiByDay(@Query("day") String time);

    /** The help center's common questions (the same list the help and feedback page shows). */
    @GET("questions")
    @Headers("Domain-Name: feedback")
    Observable<BaseResponse<List<QjHelperQuestionBean>>> getHelperQuestions();

    /** The 45-day page's weather, rain and temperature trends (each field encoded). */
    @GET("d45")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<QjD45AllWeather>> getWeatherData(@Query("params") String params, @HeaderMap Map<String, String> headers);
}
