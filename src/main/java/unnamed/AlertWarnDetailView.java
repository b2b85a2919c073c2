package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;

/** The model side of the alerts page: the city's weather group, which holds its alerts. */
public interface AlertWarnDetailView {
    Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String code, String version);
}
