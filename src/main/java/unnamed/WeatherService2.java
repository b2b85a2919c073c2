/*
 * Retrofit interface for weather endpoints, each returning an RxJava Observable of a
 * BaseResponse-wrapped result. All three use path ".", which Retrofit resolves against the base
 * URL itself, and a Domain-Name header valued weather. The two GETs take no arguments and differ
 * only in the type the response is parsed into.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.main.main.bean.QjHelperQuestionBean;
import com.dravato.main.modules.flash.entitys.QjSplashEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WeatherService2 {

    @GET(".")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<QjSplashEntity>> getSplashInfo();

    /**
     * The RequestBody is sent unchanged as the POST body.
     */
    @POST(".")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> postRequest(@Body RequestBody requestBody);

    @GET(".")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<List<QjHelperQuestionBean>>> getHelperQuestions();
}
