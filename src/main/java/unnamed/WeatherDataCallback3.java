/*
 * Two callbacks that deliver a D45WeatherX list and a QjDays16Bean, one for an update and one for
 * a refresh.
 */
package unnamed;


import com.comm.common_res.entity.D45WeatherX;
import com.dravato.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;

public interface WeatherDataCallback3 {
    void onWeatherUpdated(ArrayList<D45WeatherX> cityList, QjDays16Bean daily16);
    void onWeatherRefreshed(ArrayList<D45WeatherX> cityList, QjDays16Bean daily);
}
