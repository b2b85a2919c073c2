/*
 * Turns a city and its 45-day forecast bean into an OsSpeechMonthModel and hands that model to
 * SpeechDownloadManager for a monthly voice broadcast. A shared singleton keeps the last model
 * built in speechModel. startVoiceBroadcast rebuilds this model through buildSpeechModel on every
 * call before downloading. Dates are rendered with two SimpleDateFormat instances that are shared
 * by every call.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.dravato.weather.main.bean.item.QjVideo45DayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat

class DaySpeechBuilder {

    /**
     * Holder object for the single shared builder, which the companion's instance property
     * exposes.
     */
    object InstanceHolder {
        val instance = DaySpeechBuilder()
    }

    /**
     * SimpleDateFormat keeps mutable state, so these two formatters, shared by every call on the
     * singleton, are not meant for concurrent use.
     */
    private val monthFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val dayFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Replaced on each successful build and then read by startVoiceBroadcast, so it holds only the
     * most recent city's model.
     */
    private var speechModel: OsSpeechMonthModel? = null

    companion object {
        private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val instance: DaySpeechBuilder = InstanceHolder.instance
    }

    /**
     * Returns false and leaves speechModel untouched when either argument is null or the bean has
     * no day15TempTrend; otherwise it builds a new model and returns true.
     */
    fun buildSpeechModel(attentionCityEntity: AttentionCityEntity?, dayBean: QjVideo45DayItemBean?): Boolean {
        if (attentionCityEntity == null || dayBean == null) {
            return false
        }
        val qjVideo45DayInfoItemBean = dayBean.day15TempTrend ?: return false

        var areaCode: String? = attentionCityEntity.areaCode
        val areaCode1 = attentionCityEntity.areaCode
        // A located city uses its parent area code, falling back to the stored position city
        if (attentionCityEntity.isPositionCity) {
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                areaCode = attentionCityEntity.parentAreaCode
            } else {
                val positionCity = AdManager8.getInstance().positionCity
                if (positionCity != null && !TextUtils.isEmpty(positionCity.parentAreaCode)) {
                    areaCode = positionCity.parentAreaCode
                }
            }
        }

        val day15RainTrend = dayBean.day15RainTrend
        val weatherSpeechDayBeanList = day15RainTrend?.dayInfos

        // The !! throws NullPointerException if the resolved area code is null, so the city needs
        // either its own area code or a parent area code.
        speechModel = OsSpeechMonthModel(areaCode!!)
        // Only the first rain-trend day goes into dayList, while dayNum counts every day: with
        // three dayInfos, dayNum is "3" and dayList holds one entry; a null first entry leaves
        // dayList unset.
        if (weatherSpeechDayBeanList != null && !weatherSpeechDayBeanList.isEmpty()) {
            speechModel!!.dayNum = weatherSpeechDayBeanList.size.toString()
            val speechWeatherDayBeanList = ArrayList<OsDayEntity>()
            val dayBeanInfo = weatherSpeechDayBeanList.get(0)
            if (dayBeanInfo != null) {
                val speechDayEntity = OsDayEntity("")
                speechDayEntity.month = monthFormat.format(dayBeanInfo.date)
                speechDayEntity.day = dayFormat.format(dayBeanInfo.date)
                speechDayEntity.skycon = dayBeanInfo.weatherDesc
                speechWeatherDayBeanList.add(speechDayEntity)
                speechModel!!.dayList = speechWeatherDayBeanList
            }
        }

        if (qjVideo45DayInfoItemBean != null) {
            val heatDays = qjVideo45DayInfoItemBean.heatDays
            // This condition is true unless heatDays equals 0, so the heat-up fields are filled
            // for every other value, null included.
            if (heatDays == null || heatDays != 0) {
                speechModel!!.heatUpTime = heatDays.toString()
                speechModel!!.heatUpMonth = monthFormat.format(qjVideo45DayInfoItemBean.heatDate)
                speechModel!!.heatUpDay = dayFormat.format(qjVideo45DayInfoItemBean.heatDate)
                speechModel!!.maxTemper = qjVideo45DayInfoItemBean.headTemp
            }
            val coolDays = qjVideo45DayInfoItemBean.coolDays
            // The cool-down fields are filled only when coolDays is not 0; the difference fields
            // below are always set.
            if (coolDays != 0) {
                speechModel!!.heatDownTime = coolDays.toString()
                speechModel!!.heatDownMonth = monthFormat.format(qjVideo45DayInfoItemBean.coolDate)
                speechModel!!.heatDownDay = dayFormat.format(qjVideo45DayInfoItemBean.coolDate)
                speechModel!!.minTemper = qjVideo45DayInfoItemBean.coolTemp
            }

            speechModel!!.diffMonth = monthFormat.format(qjVideo45DayInfoItemBean.diffDay)
            speechModel!!.diffDay = dayFormat.format(qjVideo45DayInfoItemBean.diffDay)
            speechModel!!.diffTemper = qjVideo45DayInfoItemBean.diffTemp
        }

        return true
    }

    /**
     * Logs the request, then rebuilds the model; if building fails, it returns without downloading
     * anything.
     */
    fun startVoiceBroadcast(attentionCityEntity: AttentionCityEntity, dayBean: QjVideo45DayItemBean, voiceDownloadListener: VoiceDownloadListener?) {
        Logger2.writer.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (!buildSpeechModel(attentionCityEntity, dayBean)) {
            return
        }
        speechModel?.run {
            SpeechDownloadManager.downloadMonthSpeech(this, voiceDownloadListener)
        }
    }
}
