package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** Sends a feedback (JSON body) to the back end. */
public interface FeedBackApiService {
    @Headers("Domain-Name: feedback")
    @POST("submit")
    Call<BaseResponse<String>> submit(@Body RequestBody body);
}
