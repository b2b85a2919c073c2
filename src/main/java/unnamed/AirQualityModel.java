package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;

/** The model side of the air quality page: the city's weather group (real-time AQI, forecast, stations, advice). */
public interface AirQualityModel {
    Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String cityId, String lat, String lon, String keys);
}
