/*
 * Process-wide wrapper around a voice-play service fetched lazily from ServiceLocator. Each call
 * forwards an area code to that service and does nothing when the lookup gives null.
 */
package unnamed

import com.dravato.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService

class VoicePlayManager {
    /**
     * lazy is synchronized by default, so the lookup runs once even under concurrent first calls,
     * and a null result is cached too.
     */
    private val serviceLazy  = lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayWidgetService::class.java)
    }

    private object SingletonHolder {
        val INSTANCE = VoicePlayManager()
    }

    companion object {
        @JvmField
        var instance = SingletonHolder.INSTANCE
    }


    fun play(areaCode:String,voiceEntityXt: QjSpeechAudioEntity) {
        getService()?.bindVoiceEntity(areaCode,GsonHelper.instance.toJson(voiceEntityXt))
    }

    fun getService(): QjVoicePlayWidgetService? {
        return serviceLazy.value
    }

    fun stop(areaCode:String) {
        getService()?.show(areaCode)
    }

    fun addListener(areaCode:String,listener: VoicePlayListener) {
        getService()?.let {
            it.setListener(areaCode,listener)
        }
    }
}
