/*
 * Builds a month-speech model for a followed city from its list of daily forecasts and hands it to
 * SpeechDownloadManager with the caller's listener. The single shared instance keeps no state
 * between calls.
 */
package unnamed

import com.dravato.weather.main.bean.item.QjVideo45DayItemBean
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.service.dbcitys.entity.AttentionCityEntity

/** Makes the month's speech of a city from its daily forecast and has it downloaded. */
class MonthVoiceBroadcaster private constructor() {
    fun broadcast(city: AttentionCityEntity?, monthBean: QjVideo45DayItemBean?, listener: VoiceDownloadListener?) {
        val days = monthBean?.day45List
        // Nothing is sent without a city, or when the day list is missing or empty. This keeps
        // maxOf and minOf below from ever seeing an empty list, on which they would throw.
        if (city == null || days.isNullOrEmpty()) return
        val model = OsSpeechMonthModel(city.areaCode)
        model.setName(monthBean.cityName)
        model.setLocationCity(city.isPositionCity)
        model.setDayNum(days.size.toString())
        val max = days.maxOf { it.maxTemp }
        val min = days.minOf { it.minTemp }
        model.setMaxTemper(max)
        model.setMinTemper(min)
        // The spread covers the whole period. For example, a highest maximum of 31 and a lowest
        // minimum of 12 give 19.
        model.setDiffTemper(max - min)
        SpeechDownloadManager.downloadMonthSpeech(model, listener)
    }

    companion object {
        private val instance = MonthVoiceBroadcaster()

        @JvmStatic
        fun getInstance(): MonthVoiceBroadcaster = instance
    }
}
