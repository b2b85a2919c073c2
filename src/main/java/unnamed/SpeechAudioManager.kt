/*
 * Requests a city's voice pack from OssSpeechManager by its area code, through one shared
 * instance.
 */
package unnamed

import com.dravato.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.service.dbcitys.entity.AttentionCityEntity

/** Fetches the audio segments of a city's spoken forecast for today through the speech module. */
class SpeechAudioManager private constructor() {

    fun loadSpeechAudio(city: AttentionCityEntity, today: QjVideoTodayItemBean?, listener: VoiceDownloadListener?) {
        // An exception from building or starting the request is logged with the area code, and its
        // message goes to the listener's onFailure; with a null listener it is only logged.
        try {
            OssSpeechManager.downloadVoicePack(OsSpeechDayModel(city.areaCode), listener)
        } catch (e: Exception) {
            Logger2.e("SpeechAudioManager", "no speech for " + city.areaCode + ": " + e.message)
            listener?.onFailure(e.message)
        }
    }

    companion object {
        private val instance = SpeechAudioManager()

        @JvmStatic
        fun getInstance(): SpeechAudioManager = instance
    }
}
