/*
 * Declares two queries served by a BaseModel2 implementation, each returning an RxJava Observable
 * of a BaseResponse.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable

/**
 * isGps travels as an Int alongside the string coordinates.
 */
interface WeatherGraphicService : BaseModel2 {

    /**
     *  @Description:  查询图表图片
     */
    fun requestGraphicShowerImages(
        key: String?,
        map: Map<String, String>
    ): Observable<BaseResponse<QjGraphicEntity>>

    /**
     * 查询周围降雨信息
     * @param areaCode 城市区域id
     * @param longitude 经纬度
     */
    fun requestWaterForM(
        areaCode: String?,
        longitude: String?,
        latitude: String?,
        isGps: Int
    ): Observable<BaseResponse<WeatherBean>>
}
