package unnamed

import com.dravato.weather.main.bean.QjHours72Bean

/** Receives a city's hourly forecast: all hours, and the next 24 from now. */
interface HourlyWeatherCallback {
    fun onHour72Data(daysEntities: ArrayList<QjHours72Bean.HoursEntity>)

    fun onHour24Data(daysEntities: ArrayList<QjHours72Bean.HoursEntity>)
}
