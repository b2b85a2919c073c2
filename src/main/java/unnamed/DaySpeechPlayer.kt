package unnamed

import com.dravato.weather.main.bean.QjSpeechAudioEntity

/** The day's speech of each area code, handed to the day voice service to play. */
class DaySpeechPlayer private constructor() {
    private val areas = HashSet<String>()

    fun addSpeech(areaCode: String, entity: QjSpeechAudioEntity) {
        areas.add(areaCode)
        VoicePlayManager2.instance.playSpeech(areaCode, entity)
    }

    fun hasSpeech(areaCode: String): Boolean = areas.contains(areaCode)

    companion object {
        val instance: DaySpeechPlayer? = DaySpeechPlayer()
    }
}
