package unnamed

import com.dravato.weather.main.bean.QjSpeechAudioEntity

/** The month's speech of each area code, handed to the month voice service to play. */
class MonthSpeechPlayer private constructor() {
    private val areas = HashSet<String>()

    fun addSpeech(areaCode: String, entity: QjSpeechAudioEntity) {
        areas.add(areaCode)
        VoicePlayManager3.instance.enqueueVoice(areaCode, entity)
    }

    fun hasSpeech(areaCode: String): Boolean = areas.contains(areaCode)

    companion object {
        val instance: MonthSpeechPlayer? = MonthSpeechPlayer()
    }
}
