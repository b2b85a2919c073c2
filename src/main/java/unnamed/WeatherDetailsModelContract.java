package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.dravato.weather.main.bean.QjHours72Bean;

import io.reactivex.Observable;

import java.util.List;

/** The model side of a day's detail page: the day's 24 hours of weather. */
public interface WeatherDetailsModelContract extends BaseModel2 {
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String areaCode, String date);
}
