/*
 * Builds a day speech model from a city and a today-weather item and hands it to
 * SpeechDownloadManager. broadcast logs, calls isEnable, and only when that returns true downloads
 * whatever speechModel holds, since isEnable is what fills that shared singleton field. isEnable
 * rejects missing input, missing real-time data and fewer than two daily entries, and otherwise
 * copies current, today and tomorrow values into a fresh model.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.dravato.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

class WeatherVoiceBroadcaster private constructor() {
    /**
     * Replaced by each isEnable call that gets past the input checks, and read by broadcast.
     */
    var speechModel: OsSpeechDayModel? = null

    companion object {
        val voiceTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /** 获取单例 */
        val instance: WeatherVoiceBroadcaster = Holder.instance
    }

    /**
     * 单例持有者
     */
    private object Holder {
        val instance: WeatherVoiceBroadcaster = WeatherVoiceBroadcaster()
    }

    fun broadcast(
        currentCityEntity: AttentionCityEntity,
        videoTodayItemEntity: QjVideoTodayItemBean,
        listener: VoiceDownloadListener?
    ) {
        Logger.d(voiceTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!isEnable(currentCityEntity, videoTodayItemEntity)) {
            return
        }
        // After a true result this holds the model isEnable just built.
        speechModel?.let {
            SpeechDownloadManager.downloadDaySpeech(it, listener)
        }
    }

    fun isEnable(
        currentCityEntity: AttentionCityEntity?,
        videoTodayItemEntity: QjVideoTodayItemBean?
    ): Boolean {
        // None of the false returns before the model is built touch speechModel, so a previous
        // model stays in the field.
        currentCityEntity ?: return false
        videoTodayItemEntity ?: return false
        var areaCode = currentCityEntity.areaCode
        val parentAreaCode = currentCityEntity.areaCode

        //逻辑：定位城市语音，以上级code为准；其他城市，以自身code为准
        if (currentCityEntity.isPositionCity) {
            // A position city with parent code P speaks for P; without one, the located city's
            // parentAreaCode is used, and if that is empty too, its own code stays.
            if (!TextUtils.isEmpty(currentCityEntity.parentAreaCode)) {
                areaCode = currentCityEntity.parentAreaCode
            } else {
                val positionParentAreaCode =
                    AdManager.getInstance().getLocationCity()?.parentAreaCode ?: ""
                if (!TextUtils.isEmpty(positionParentAreaCode)) {
                    areaCode = positionParentAreaCode
                }
            }
        }

        val fortyFiveDaysItem = videoTodayItemEntity.realTime
        fortyFiveDaysItem ?: return false
        val fortyFiveDaysList =
            videoTodayItemEntity.day2List
        if (fortyFiveDaysList.isNullOrEmpty()) {
            return false
        }
        val weatherItemToday =
            fortyFiveDaysList[0]
        // Tomorrow is index 1, so a one-entry list yields null and fails the check below, which
        // means at least two days are required.
        val weatherItemTomorrow = if (fortyFiveDaysList.size >= 2)
            fortyFiveDaysList[1]
        else
            null

        if (weatherItemToday == null || weatherItemTomorrow == null) {
            return false
        }

        val model = OsSpeechDayModel(areaCode)
        speechModel = model
        //设置预警信号
        videoTodayItemEntity.warnList?.let {
            // Each non-null warning becomes its type, level and a decoded suffix in one string;
            // null entries are skipped, and a null list leaves alerts unset.
            val warnList = ArrayList<String>()
            for (entity in it) {
                entity?.let {
                    warnList.add(it.type + it.level + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            model.setAlertList(warnList)
        }

        model.setAqi(fortyFiveDaysItem.apiDesc)
        model.setCurrentSkycon(WeatherUtils.getWeatherLabel(fortyFiveDaysItem.skycon))

        // Rounds to nearest, e.g. 21.5 gives 22 and -0.5 gives 0, before narrowing to Int.
        val curTemper = Math.round(fortyFiveDaysItem.temperature).toInt()
        model.setCurrentTemper(curTemper)

        weatherItemToday.windDirection
        weatherItemToday.windValue
        val windLevel = fortyFiveDaysItem.windSpeedDesc
        val windDirection = fortyFiveDaysItem.windDirectionDesc

        model.setWindDirection(windDirection)
        model.setWindLevel(windLevel)

        if (weatherItemToday.skycon != null) {
            model.setSkycon(weatherItemToday.skycon?.weatherDesc ?: null)
            model.setSkycon(WeatherUtils.getSkyconDesc(weatherItemToday.skycon))
        }

        val maxTemp = weatherItemToday.maxTemp
        val minTemp = weatherItemToday.minTemp
        model.setMaxTemper(maxTemp)
        model.setMinTemper(minTemp)
        // Spread is max minus min, e.g. 30 and 22 give 8, and tomorrow's spread below follows the
        // same rule.
        model.setDiffTemper(maxTemp - minTemp)

        // Rain trend fields are set only when that bean is present; otherwise they are left
        // untouched.
        videoTodayItemEntity.hourRainTrendBean?.let {
            model.setToRainEnd(it.isRaining)
            model.setToday(it.isToday())
            model.setNextTime(it.time)
            model.setNextSkycon(WeatherUtils.getWeatherLabel(it.skycon))
        }

        if (weatherItemTomorrow!!.skycon != null) {
            model.setSkyconTmr(WeatherUtils.getSkyconDesc(weatherItemTomorrow.skycon))
        }

        val maxTmrTemp = weatherItemTomorrow.maxTemp
        val minTmrTemp = weatherItemTomorrow.minTemp

        model.setMaxTmrTemper(maxTmrTemp)
        model.setMinTmrTemper(minTmrTemp)
        model.setDiffTmrTemper(maxTmrTemp - minTmrTemp)
        model.setLocationCity(currentCityEntity.isPositionCity)
        return true
    }
}
