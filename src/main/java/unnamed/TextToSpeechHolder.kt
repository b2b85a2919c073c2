/*
 * Keeps one shared TextToSpeech engine. initTts creates it only when none exists. Its asynchronous
 * init listener sets Chinese as the language and records readiness both in ttsReady and in
 * TtsStatus. releaseTts stops the engine, shuts it down and clears it, so a later initTts can
 * build a new one.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

class TextToSpeechHolder {
    companion object {
        private var tts: TextToSpeech? = null

        private var ttsReady = false

        fun releaseTts() {
            Logger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            val ttsObj = Companion.tts
            ttsObj?.stop()
            val ttsObj2 = Companion.tts
            ttsObj2?.shutdown()
            // Clearing the field is what lets the null check in initTts build a fresh engine.
            Companion.tts = null
        }

        fun initTts(context: Context) {
            // A second call is a no-op while an engine exists, even if that engine's init failed.
            if (Companion.tts != null) {
                return
            }
            // The listener runs later; status 0 equals TextToSpeech.SUCCESS.
            Companion.tts = TextToSpeech(context
            ) { status ->
                if (status == 0) {
                    // TTS引擎初始化成功
                    val currentTts = Companion.tts!!
                    val language = currentTts.setLanguage(Locale.CHINESE)
                    // Only missing data or an unsupported language count as failure; any other
                    // result of setLanguage marks the engine ready.
                    if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                        // 数据问题或语言不支持
                        Logger.log(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        Companion.ttsReady = false
                        TtsStatus.setAvailable(false)
                    } else {
                        Logger.log(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        Companion.ttsReady = true
                        TtsStatus.setAvailable(true)
                        val ttsObj = Companion.tts
                        // Pitch and speech rate 1.0 are the engine's normal values.
                        ttsObj?.setPitch(1.0f)
                        val ttsObj2 = Companion.tts
                        ttsObj2?.setSpeechRate(1.0f)
                    }
                } else {
                    Logger.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // The failed engine stays in tts, so initTts won't retry until releaseTts
                    // clears it.
                    Companion.ttsReady = false
                    TtsStatus.setAvailable(false)
                }
            }
        }
    }
}
