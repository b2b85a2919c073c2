package unnamed

import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.main.bean.QjDays16Bean

/** Receives a city's first two days and all its days of forecast. */
interface DaysWeatherCallback {
    fun onDay2Data(day2List: ArrayList<D45WeatherX>, bean: QjDays16Bean)

    fun onDay16Data(day16List: ArrayList<D45WeatherX>, bean: QjDays16Bean)
}
