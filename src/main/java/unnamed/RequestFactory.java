package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/** The news back end's channel list (the tabs of the news page). */
public interface RequestFactory {
    @Headers("Domain-Name: news")
    @GET("/news/channel/list")
    Flowable<BaseResponse<List<QjNewsTabChannelBean>>> getChannelList();
}
