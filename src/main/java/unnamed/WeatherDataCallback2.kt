package unnamed

import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.main.bean.QjDays16Bean

/** Receives a city's daily forecast (the first days and all 45) once read; each listener takes what it shows. */
interface WeatherDataCallback2 {
    fun onDay2Data(day2List: ArrayList<D45WeatherX>, day16Data: QjDays16Bean) {}

    fun onDay3Data(day2List: ArrayList<D45WeatherX>, data: QjDays16Bean) {}

    fun onDay45Data(day16List: ArrayList<D45WeatherX>, day16Data: QjDays16Bean) {}

    fun onSuccess(days16Bean: QjDays16Bean?) {}

    fun onFailed(days16Bean: QjDays16Bean?) {}

    /** The first two days and all days, under the names the day detail page uses. */
    fun onWeather2DayList(list: ArrayList<D45WeatherX>, days16Bean: QjDays16Bean) {}

    fun onWeather16DayList(list: ArrayList<D45WeatherX>, days16Bean: QjDays16Bean) {}
}
