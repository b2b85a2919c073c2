package unnamed

import com.comm.common_res.entity.D45WeatherX

/** Receives the next three days of a city's forecast. */
interface WeatherDataCallback1 {
    fun onDay3Data(day3List: ArrayList<D45WeatherX>)
}
