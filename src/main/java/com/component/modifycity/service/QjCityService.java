/*
 * Declares the Retrofit calls of the city screens, each sent with a Domain-Name header of weather.
 * The search and area calls return their payload as a raw string inside the common response
 * wrapper, while the recommendation call returns typed groups.
 */
package com.component.modifycity.service;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/** The city requests: search by name, an area's children, the recommended cities. */
public interface QjCityService {
    @Headers("Domain-Name: weather")
    @GET("/city/search")
    Observable<BaseResponse<String>> requestSearchCity(@Query("keywords") String keywords);

    @Headers("Domain-Name: weather")
    @GET("/city/area")
    Observable<BaseResponse<String>> getAreaInfo(@Query("areaCode") String areaCode);

    @Headers("Domain-Name: weather")
    @GET("/city/recommend")
    Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();
}
