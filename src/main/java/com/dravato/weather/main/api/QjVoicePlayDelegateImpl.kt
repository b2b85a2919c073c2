/*
 * A routed voice-play service that plays the speech audio stored for an area code through
 * VoicePlayerManager. Entries come from audioEntities. When playback is requested from another
 * process, that map is first rebuilt from JSON kept in preferences. Each area gets one cached
 * composite listener. It passes every callback to that area's listeners in areaListeners, then to
 * the single global voicePlayListener, and suppressGlobalListener can skip the global listener for
 * start and complete. stop() acts only on the area and listener recorded by the last play that
 * found an entry.
 */
package com.dravato.weather.main.api

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.dravato.main.app.QjMainApp
import com.dravato.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayService

import unnamed.GsonHelper
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.StringDecoder
import unnamed.ToastUtils3
import unnamed.VoicePlayListener
import unnamed.VoicePlayerManager

@Route(path = "/voiceplay/service")
class QjVoicePlayDelegateImpl : QjVoicePlayService {
    /**
     * Set only after an entry is found, so stop() does nothing until the first such play.
     */
    private var currentAreaCode: String? = null
    private var currentListener: VoicePlayListener? = null
    private var voicePlayListener: VoicePlayListener? = null
    /**
     * When true, onStart and onComplete skip the global listener, but onEvent still reaches it.
     * play resets the flag only after VoicePlayerManager.play returns, so callbacks fired during
     * that call still see the earlier value.
     */
    private var suppressGlobalListener = false
    /**
     * Replaced as a whole when play comes from another process. If parsing returns null, it
     * becomes an empty map rather than keeping the old entries.
     */
    private var audioEntities = linkedMapOf<String, QjSpeechAudioEntity>()
    private val areaListeners: HashMap<String, List<VoicePlayListener>> =
        hashMapOf()
    /**
     * Reusing one instance per area lets stop() pass the same listener object that play
     * registered.
     */
    private val playerListeners: HashMap<String, VoicePlayListener> = hashMapOf()

    override fun play(areaCode: String, fromOtherProcess: Boolean) {
        val context = QjMainApp.getContext()
        if (fromOtherProcess) {
            val audioEntityStr = PreferenceStore2.getInstance().getString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ""
            )
            audioEntities = GsonHelper.fromJson<LinkedHashMap<String, QjSpeechAudioEntity>>(
                audioEntityStr,
                SpeechAudioMapType().getType()
            ) ?: linkedMapOf()
        }
        Logger2.log(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + areaCode + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + audioEntities)
        // An unknown area code does nothing, not even a log entry, and keeps the previous current
        // area. A key that maps to null shows a toast and also leaves the current area unchanged.
        if (audioEntities.containsKey(areaCode)) {
            val speechAudioEntity = audioEntities[areaCode]
            if (speechAudioEntity == null) {
                ToastUtils3.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            this.currentAreaCode = areaCode
            currentListener = if (playerListeners.containsKey(areaCode)) {
                // Already exists, directly use it
                playerListeners[areaCode]
            } else {
                // Create a listener for this area and cache it
                val listener = object : VoicePlayListener {
                    override fun onStart(
                        backMusicMediaPlayer: MediaPlayer?,
                        areaCode: String?
                    ) {
                        // Callback on its own
                        val listeners = areaListeners[areaCode]
                        listeners?.forEach {
                            it?.onStart(backMusicMediaPlayer, areaCode)
                        }
                        Logger2.log(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + areaCode
                        )

                        // Global callback
                        if (suppressGlobalListener) {
                            // Returns only after the per-area listeners and the log entry have
                            // already run.
                            return
                        }
                        voicePlayListener?.onStart(backMusicMediaPlayer, areaCode)
                    }

                    override fun onComplete(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String?,
                        isCompletion: Boolean
                    ) {
                        // Callback on its own
                        val listeners = areaListeners[areaCode]
                        listeners?.forEach {
                            it?.onComplete(mediaPlayer, areaCode, isCompletion)
                        }
                        Logger2.log(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) + areaCode
                        )

                        // Global callback
                        if (suppressGlobalListener) {
                            return
                        }
                        voicePlayListener?.onComplete(mediaPlayer, areaCode, isCompletion)
                    }

                    // Unlike start and complete, events always reach the global listener.
                    override fun onEvent(
                        mediaPlayer: MediaPlayer?,
                        type: String?,
                        areaCode: String?
                    ) {
                        // Callback on its own
                        val listeners = areaListeners[areaCode]
                        listeners?.forEach {
                            it?.onEvent(mediaPlayer, type, areaCode)
                        }

                        // Global callback
                        voicePlayListener?.onEvent(mediaPlayer, type, areaCode)
                    }
                }
                playerListeners[areaCode] = listener
                listener
            }
            Logger2.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + areaCode + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + context + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + speechAudioEntity + " "
            )
            // The last argument is true only for playback started in this process. The !! cannot
            // fail because null was rejected above.
            VoicePlayerManager.getInstance().play(
                context, speechAudioEntity!!, currentListener, !fromOtherProcess
            )
            suppressGlobalListener = false
        }
    }

    override fun stop() {
        if (currentAreaCode != null) {
            VoicePlayerManager.getInstance().stop(currentListener, currentAreaCode)
        }
    }

    override fun init(context: Context?) {

    }

    /**
     * A subclass keeps the generic map type, which Gson needs to deserialise into
     * LinkedHashMap<String, QjSpeechAudioEntity>.
     */
    class SpeechAudioMapType :
        TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>()

    override fun setVoicePlayListener(voicePlayListener: VoicePlayListener) {
        /**
         * Only one global listener is kept, and setting another one replaces it.
         */
        this.voicePlayListener = voicePlayListener
    }

    override fun getAreaCode(): String {
        audioEntities[currentAreaCode]
        return ""
    }
}
