package unnamed

import com.comm.common_res.entity.D45WeatherX

/** Day lists of the forecast pages. */
object WeatherListUtils {
    /** The days from today on, in their order. */
    @JvmStatic
    fun filterFutureWeather(list: List<D45WeatherX>?): List<D45WeatherX> =
        list?.filter { !CalendarDayUtils.isBeforeToday(it.date) } ?: emptyList()
}
