package com.comm.ads.config;

import com.comm.common_sdk.base.response.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.AdPositionConfig;

/** The back end's ad configuration: one entry per ad position that is on. */
public interface OsAdConfigApi {
    @GET("ads/config")
    Observable<BaseResponse<List<AdPositionConfig>>> getAdConfig(@Query("positions") String positions);
}
