package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** The app configuration request; the answer's data comes encoded. */
public interface ConfigApi {
    @POST("config/fetch")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> fetchConfig(@Body RequestBody body);
}
