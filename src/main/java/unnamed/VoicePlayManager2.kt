/*
 * Wraps a QjVoicePlayDayService fetched lazily from ServiceManager, with calls keyed by area code,
 * and exposes one shared instance through the holder and the companion. Every call goes through
 * the nullable service. If no service is found, each call does nothing and isVoicePlaying returns
 * false.
 */
package unnamed

import com.dravato.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService

class VoicePlayManager2 {

    // 使用kotlin单例
    object VoicePlayManagerHolder {
        val voicePlayManager = VoicePlayManager2()

        fun getInstance(): VoicePlayManager2 {
            return voicePlayManager
        }
    }

    companion object VoicePlayManagerCompanion {
        @JvmField
        var instance = VoicePlayManagerHolder.getInstance()
    }
    /**
     * 获取播报声音服务(延迟)
     */
    private val serviceLazy: Lazy<QjVoicePlayDayService?> = lazy {
        // The lookup runs once, on the first voiceService access, and a null result is cached as
        // well.
        ServiceManager.getInstance().getService(
            QjVoicePlayDayService::class.java
        )
    }


    fun playSpeech(areaCode: String, voiceEntity: QjSpeechAudioEntity) {
        // The entity is passed to the service as a JSON string.
        voiceService?.bindVoiceEntity(areaCode, GsonHelper.toJson(voiceEntity))
    }

    val voiceService: QjVoicePlayDayService?
        /**
         * 获取语音接口
         */
        get() = serviceLazy.value


    fun isVoicePlaying(areaCode: String): Boolean {
        return voiceService?.isPlaying(areaCode) ?: false
    }

    /**
     * 停止播报
     */
    fun stopVoice(areaCode: String) {
        voiceService?.play(areaCode)
    }


    fun registerListener(areaCode: String, listener: VoicePlayListener) {
        voiceService?.setListener(areaCode, listener)
    }

    fun release() {
        voiceService?.stop()
    }
}
