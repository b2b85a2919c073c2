package com.component.searchengines.api;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/** The area-code request of the search engines: a province and city name give the area code. */
public interface QjCityService {
    @Headers("Domain-Name: weather")
    @GET("/city/areacode")
    Observable<BaseResponse<String>> getAreaCode(@Query("province") String province, @Query("city") String city);
}
