package unnamed;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/** The position requests of the weather module's MVP models: a position's area code, a city's followed-city info, today in history. */
public interface AreaApi {
    @Headers("Domain-Name: weather")
    @GET(".")
    Observable<BaseResponse<String>> getAreaCode(@Query("lat") String latitude, @Query("lon") String longitude);

    @Headers("Domain-Name: weather")
    @GET("history/today")
    Observable<BaseResponse<String>> requestHistoryToday();

    @Headers("Domain-Name: weather")
    @GET("attention")
    Observable<BaseResponse<AttentionResponse>> getAttentionCity(@Query("cityName") String cityName);
}
