package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.service.video.bean.QjVideoData;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/** The video back end's list for the video page: the weather videos and the farming videos. */
public interface VideoApi {
    @Headers("Domain-Name: video")
    @GET("/video/list")
    Flowable<BaseResponse<QjVideoData>> getVideoData();
}
