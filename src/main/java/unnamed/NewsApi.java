/*
 * Retrofit declaration of the hot-news request: a GET on news/hot, with every argument sent as a
 * query parameter and the answer wrapped in a Flowable of BaseResponse.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/** The news feed of the back end: one page of a channel's items. */
public interface NewsApi {
    /**
     * NewsPresenter passes its own type as dType and sends 1 or 2, derived from that type, as
     * type.
     */
    @GET("news/hot")
    @Headers("Domain-Name: weather")
    Flowable<BaseResponse<List<QjHotInforItemBean>>> getHotInfo(@Query("areaId") String areaId, @Query("pageTag") String pageTag,
            @Query("page") int page, @Query("dType") int dType, @Query("pageSize") int pageSize,
            @Query("infoId") String infoId, @Query("type") int type);
}
