/*
 * Lists what the home page needs from its model. The network calls each return an RxJava
 * Observable: a followed city's weather, uploading the located city, today in history, the area
 * code of a position and a city's info by name. Reading and saving the followed cities are plain
 * synchronous calls with no Observable.
 */
package unnamed;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/** The home page's model: the followed cities, their weather and the located position's area code. */
public interface WeatherHomeContract {
    Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCityEntity, String areaCode);

    Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody);

    Observable<BaseResponse<String>> requestHistoryToday();

    /**
     * Returns the followed cities directly, so the caller waits for the read.
     */
    List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();

    void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> entities);

    /**
     * Latitude comes before longitude here; callers must keep that order.
     */
    Observable<BaseResponse<String>> getAreaCode(String latitude, String longitude);

    Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String cityName);
}
