/*
 * Retrofit service with two GET calls, each with a Domain-Name header naming its target domain.
 * requestTyphoonInfo requests the base path with keys plus an extra query map. fetchNews requests
 * one page of a news list, either by city and type or by page index and size.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.business.typhoon.mvp.entity.QjAskNewsBean;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WeatherApi7 {
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(@Query("keys") String c, @QueryMap Map<String, String> map);

    @Headers({"Domain-Name: information"})
    @GET("/information/v2/list")
    Flowable<BaseResponse<List<QjAskNewsBean>>> fetchNews(@Query("query") String city, @Query("newsType") int type, @Query("pageNum") int pageIndex, @Query("pageSize") int pageSize);
}
