package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.main.bean.QjWeather45DayBean;

import io.reactivex.Observable;

/** The model side of the day detail pages: the city's days of forecast. */
public interface WeatherDetailModel {
    Observable<BaseResponse<QjWeather45DayBean>> getWeather15DayList(String cityCode);

}
