package unnamed

import com.dravato.main.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.voiceplay.QjVoicePlayDetailService
import com.service.voiceplay.QjVoicePlayService

/**
 * 语音播放门面
 */
class VoicePlayManager5 private constructor() {

    private val voicePlayServiceLazy = lazy { ServiceLocator.getInstance().getService(QjVoicePlayService::class.java) }
    private val detailServiceLazy = lazy { ServiceLocator.getInstance().getService(QjVoicePlayDetailService::class.java) }

    fun getVoicePlayService(): QjVoicePlayService?{
        return voicePlayServiceLazy.value
    }

    fun getDetailService(): QjVoicePlayDetailService? {
        return detailServiceLazy.value
    }

    fun stopPlay() {
        getVoicePlayService()?.stop()
    }

    fun playSpeech(areaCode: String, speechContent: String) {
        getDetailService()?.openDetailPage(QjMainApp.getContext(), areaCode, speechContent)
    }

    fun onCityDeleted(deleteCity: AttentionCityEntity) {
    }


    companion object {
        private var instance: VoicePlayManager5? = null

        @Synchronized
        fun getInstanceSync(): VoicePlayManager5 {
            return getOrCreateInstance()!!
        }

        // This block of code determines whether to create an instance of the class. It first checks if the singleton instance already exists.
// If not, it creates a new instance. Then, it returns the existing or newly created instance.
        fun getOrCreateInstance(): VoicePlayManager5? {
            if (instance == null) {
                instance = VoicePlayManager5()
            }
            return instance
        }
    }
}
