/*
 * Singleton that relays the app's background state to a voice-play service looked up lazily
 * through ServiceLocator. When the lookup yields null, state updates are ignored.
 */
package unnamed

import com.service.voiceplay.QjVoicePlayDetailService

/**
 * 语音播报控制帮助类。
 */
class VoicePlayManager4 private constructor() {
    /**
     * The lookup happens on first use of service, and the result, null included, is kept for the
     * object's lifetime.
     */
    private val serviceLazy = lazy {
        ServiceLocator.getInstance().navigation(
            QjVoicePlayDetailService::class.java
        )
    }
    val service: QjVoicePlayDetailService?
        get() = serviceLazy.value

    fun updateBackgroundState(isBackground: Boolean) {
        service?.setBackground(isBackground)
    }

    companion object {

        /**
         * Synchronised on the companion so concurrent callers of this method get one shared
         * instance; the !! holds because ensureInstance assigns before returning.
         */
        @Synchronized
        fun getInstanceSync(): VoicePlayManager4 {
            return ensureInstance()!!
        }

        fun ensureInstance(): VoicePlayManager4? {
            if (instance == null) {
                instance = VoicePlayManager4()
            }
            return instance
        }

        private var instance: VoicePlayManager4? = null
    }
}
