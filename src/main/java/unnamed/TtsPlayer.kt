/*
 * Speaks a list of strings one after another through Android TextToSpeech and reports start, error
 * and completion to a TtsCallback tagged with the caller's play type. initTts must run first and
 * builds the engine asynchronously; its init callback sets Chinese and installs a progress
 * listener. play stores the list in a queue, raises a low system volume and speaks the first item,
 * and each onDone then speaks the next item, so the listener drives the rest of the queue. stop
 * halts speech and resets the play type, and release shuts the engine down so that initTts can
 * build a new one.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

class TtsPlayer(val context: Context) {

    companion object {
        private val tag = StringDecoder.decode(byteArrayOf(),

            byteArrayOf())
    }

    private val queue = mutableListOf<String>()
    /**
     * Position in the queue of the item being spoken: play resets it to 0, onDone increments it,
     * and it is passed to the callback on start.
     */
    var utteranceIndex = 0
    private var tts: TextToSpeech? = null
    private var ttsReady = false

    /**
     * Tag passed back on every callback; play sets it and stop restores 82.
     */
    var playType = 82
        private set

    private var lowVolume = false
    /**
     * Built on the first speak call and then reused for every later utterance.
     */
    private var params: Bundle? = null

    var callback: TtsCallback? = null

    fun initTts() {
        // Repeated calls keep the existing engine; only after release sets tts to null is a new
        // one built.
        if (tts != null) {
            return
        }
        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts!!.setLanguage(Locale.CHINESE)
                // If Chinese data is missing or unsupported, the listener is never installed, so
                // no callbacks will be reported.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Logger.info(
                        tag,
                        StringDecoder.decode(byteArrayOf(),

                            byteArrayOf())
                    )
                    ttsReady = false
                } else {
                    Logger.info(
                        tag,
                        StringDecoder.decode(byteArrayOf(),

                            byteArrayOf())
                    )
                    ttsReady = true
                    tts?.setPitch(1f)
                    tts?.setSpeechRate(1f)
                    tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {

                        private fun notifyStart() {
                            callback?.onStart(utteranceIndex, playType)
                        }

                        private fun notifyError() {
                            callback?.onError(playType)
                        }

                        private fun notifyComplete() {
                            callback?.onComplete(playType)
                        }

                        override fun onStart(utteranceId: String?) {
                            Logger.info(
                                tag,
                                StringDecoder.decode(byteArrayOf(),

                                    byteArrayOf()) + utteranceId
                            )
                            // Each callback is handed to DelayedTaskUtils with a 20 ms delay
                            // instead of being called directly from the listener.
                            DelayedTaskUtils.postDelayed({
                                notifyStart()
                            }, 20L)
                        }

                        override fun onError(utteranceId: String?) {
                            Logger.info(
                                tag,
                                StringDecoder.decode(byteArrayOf(),

                                    byteArrayOf()) + utteranceId
                            )
                            DelayedTaskUtils.postDelayed({
                                notifyError()
                            }, 20L)
                        }

                        override fun onDone(utteranceId: String?) {
                            Logger.info(
                                tag,
                                StringDecoder.decode(byteArrayOf(),

                                    byteArrayOf()) + utteranceId
                            )
                            // Example: with three items, onDone after item 0 speaks item 1, and
                            // after item 1 speaks item 2; after item 2 the index becomes 3, which
                            // equals queue.size, so completion is reported once.
                            utteranceIndex++
                            if (utteranceIndex < queue.size) {
                                speak(queue[utteranceIndex])
                            } else {
                                DelayedTaskUtils.postDelayed({
                                    notifyComplete()
                                }, 20L)
                            }
                        }
                    })
                }
            } else {
                Logger.info(
                    tag,
                    StringDecoder.decode(byteArrayOf(),

                        byteArrayOf())
                )
                ttsReady = false
            }
        }
    }

    fun adjustVolume() {
        lowVolume = false
        val currentVolume = AudioVolumeHelper.getCurrentVolume(context)
        val maxVolume = AudioVolumeHelper.getMaxVolume(context)
        // Half the maximum, rounded down; a maximum of 15 gives 7.
        val retryVolume = (maxVolume * 0.5f).toInt()
        Logger.debug(
            tag, StringDecoder.decode(byteArrayOf(),

                byteArrayOf()) +
                    currentVolume + StringDecoder.decode(byteArrayOf(),

                byteArrayOf()) +
                    maxVolume + StringDecoder.decode(byteArrayOf(),

                byteArrayOf()) +
                    retryVolume
        )
        // 当前音量低于最大音量的 30% 时调到一半
        if (currentVolume < maxVolume * 0.3f) {
            // With a maximum of 15 the threshold is 4.5, so a current volume of 4 is raised to 7
            // while 5 is left alone.
            lowVolume = true
            AudioVolumeHelper.setVolume(context, retryVolume)
        }
    }

    fun speak(content: String) {
        tts?.setPitch(1f)
        tts?.setSpeechRate(1f)

        if (params == null) {
            params = Bundle().apply {
                putInt(
                    StringDecoder.decode(byteArrayOf(),

                        byteArrayOf()), AudioManager.STREAM_MUSIC
                )
            }
            params?.putFloat(
                StringDecoder.decode(byteArrayOf(),

                    byteArrayOf()), 1f
            )
        }
        // QUEUE_FLUSH drops anything the engine still has queued, so one utterance plays at a
        // time; the current time in milliseconds becomes the utterance id that the listener logs.
        tts?.speak(content, TextToSpeech.QUEUE_FLUSH, params, "" + System.currentTimeMillis())
    }

    fun play(playType: Int, data: List<String>?) {
        // Null or empty input returns before any state changes, so the previous queue, index and
        // play type stay as they were.
        if (data.isNullOrEmpty()) {
            return
        }

        //初始化数据
        utteranceIndex = 0
        this.playType = playType
        queue.clear()
        queue.addAll(data)

        // The volume is checked, and possibly raised, on every play call before the first item is
        // spoken.
        adjustVolume()

        speak(data[0])
    }

    fun stop() {
        Logger.info(
            tag,
            StringDecoder.decode(byteArrayOf(),

                byteArrayOf())
        )
        tts?.stop()
        // Any callback that runs after this point reads 82 instead of the stopped play type.
        playType = 82
    }

    fun release() {
        Logger.info(
            tag,
            StringDecoder.decode(byteArrayOf(),

                byteArrayOf())
        )
        tts?.stop()
        tts?.shutdown()
        // Until initTts runs again, speak, stop and release do nothing to speech because every
        // call on tts is null-safe.
        tts = null
    }
}
