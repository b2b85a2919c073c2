package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.Observable

/** The 45-day page's data as its presenter asks for it. */
interface QjMainModel {
    fun getWeatherData(): Observable<BaseResponse<QjD45AllWeather>>
}
