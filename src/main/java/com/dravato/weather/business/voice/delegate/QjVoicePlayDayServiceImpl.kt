/*
 * ARouter-registered service that plays a day's speech audio for an area through
 * VoicePlayerManager. bindVoiceEntity stores entities keyed by area code plus getDayKey() and
 * persists them as JSON. play looks up that key, reloading the map from preferences when called
 * from another process. Each play gets a listener that forwards player callbacks to the listeners
 * added by setListener, then to defaultListener. stop reuses the key and listener from the last
 * successful play.
 */
package com.dravato.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravato.main.app.QjMainApp
import com.dravato.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService
import unnamed.GsonHelper
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.StringDecoder
import unnamed.ToastUtils3
import unnamed.VoicePlayListener
import unnamed.VoicePlayerManager

@Route(path = "/voiceplay_day/service")
class QjVoicePlayDayServiceImpl : QjVoicePlayDayService {

    // Audio entities keyed by area code plus day key
    private var audioEntities: LinkedHashMap<String, QjSpeechAudioEntity>? = LinkedHashMap()

    /**
     * These are cached composite listeners, so repeated plays can reuse one forwarding object.
     */
    private var listenersByArea: HashMap<String, VoicePlayListener> = hashMapOf()
    /**
     * Listener lists are stored under area code plus day key by setListener, and they are read
     * back using the area code that the player passes to each callback.
     */
    private var listenerListsByArea: HashMap<String, MutableList<VoicePlayListener>> = hashMapOf()

    private var currentListener: VoicePlayListener? = null
    private var defaultListener: VoicePlayListener? = null
    private var currentAreaCode: String? = null
    /**
     * This flag is cleared after each play, and while it is set the default listener gets no
     * completion or back-music callbacks.
     */
    private var interrupted: Boolean = false

    override fun play(areaCode: String, fromOtherProcess: Boolean) {
        // Another process cannot share this in-memory map, so it is rebuilt from the persisted
        // JSON instead.
        if (fromOtherProcess) {
            try {
                val audioJson = PreferenceStore2.getStore()
                    .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                // A null parse result becomes an empty map. If an exception is thrown, the
                // previous map is kept.
                audioEntities = GsonHelper.fromJson(audioJson, AudioMapTypeToken().type) as LinkedHashMap<String, QjSpeechAudioEntity>? ?: LinkedHashMap()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        audioEntities?.let {
            Logger2.info(
                getLogTag(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it
            )
            // If the key is absent, play returns without any toast or playback.
            if (it.containsKey(areaCode + getDayKey())) {
                val entity = it[areaCode + getDayKey()]
                // A key that exists but maps to null shows a toast and stops before any state
                // changes.
                if (entity == null) {
                    ToastUtils3.show(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    return
                }
                currentAreaCode = areaCode + getDayKey()
                if (listenersByArea.containsKey(areaCode + getDayKey())) {
                    currentListener = listenersByArea[areaCode + getDayKey()]
                } else {
                    // The composite listener calls every registered listener for the callback's
                    // area code in list order, and only then calls defaultListener.
                    currentListener = object : VoicePlayListener {
                        override fun onBackMusic(
                            backMusicMediaPlayer: MediaPlayer, areaCode: String
                        ) {
                            listenerListsByArea[areaCode]?.let {
                                for (i in it.indices) {
                                    it[i]?.onBackMusic(backMusicMediaPlayer, areaCode)
                                }
                            }
                            Logger2.info(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                            if (!interrupted) {
                                defaultListener?.onBackMusic(backMusicMediaPlayer, areaCode)
                            }
                        }

                        override fun onCompletion(
                            mediaPlayer: MediaPlayer, areaCode: String, isCompletion: Boolean
                        ) {
                            listenerListsByArea[areaCode]?.let {
                                for (i in it.indices) {
                                    it[i]?.onCompletion(mediaPlayer, areaCode, isCompletion)
                                }
                            }
                            Logger2.info(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                            if (!interrupted) {
                                defaultListener?.onCompletion(mediaPlayer, areaCode, isCompletion)
                            }
                        }

                        override fun onSwitch(
                            mediaPlayer: MediaPlayer, type: String, areaCode: String
                        ) {
                            listenerListsByArea[areaCode]?.let {
                                for (i in it.indices) {
                                    it[i]?.onSwitch(mediaPlayer, type, areaCode)
                                }
                            }
                            // Unlike the other two callbacks, onSwitch reaches the default
                            // listener even when interrupted is set.
                            defaultListener?.onSwitch(mediaPlayer, type, areaCode)
                        }
                    }
                    // This cache entry uses the bare area code, while the lookup above uses area
                    // code plus day key.
                    listenersByArea[areaCode] = currentListener!!
                }

                Logger2.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity + " "
                )
                // The last argument is true only for in-process calls, so it tells the player
                // whether the request came from this process.
                VoicePlayerManager.getInstance().play(
                    QjMainApp.getContext(), entity!!, currentListener, !fromOtherProcess
                )
                // Reset after starting playback, so the default listener receives this play's
                // callbacks.
                interrupted = false
            }
        }
    }

    override fun stop() {
        // If no play has reached the lookup stage, currentAreaCode is null and stop does nothing.
        currentAreaCode?.let {
            VoicePlayerManager.getInstance().stop(currentListener, it)
        }
    }

    override fun isPlaying(areaCode: String): Boolean {
        return false
    }

    override fun setListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        // Duplicates are skipped by equality, so adding the same listener twice for "101" leaves
        // one entry under "101" plus the day key.
        listenerListsByArea.let {
            if (it[areaCode + getDayKey()] != null) {
                if (!it[areaCode + getDayKey()]!!.contains(voicePlayListener)) {
                    it[areaCode + getDayKey()]!!.add(voicePlayListener)
                }
            } else {
                val list = mutableListOf<VoicePlayListener>()
                list.add(voicePlayListener)
                it[areaCode + getDayKey()] = list
            }
        }
    }

    override fun bindVoiceEntity(areaCode: String, voiceEntity: String) {
        try {
            // When the parse returns null, the function returns here and nothing is persisted. A
            // parse exception is only printed, and the unchanged map is still saved below.
            audioEntities!![areaCode + getDayKey()] = GsonHelper.fromJson(voiceEntity, QjSpeechAudioEntity::class.java) ?: return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The whole map is written back each time, so the stored JSON always mirrors every bound
        // entity.
        PreferenceStore2.getStore().putString(
            getStorageKey(),
            GsonHelper.toJson(audioEntities)
        )
    }

    override fun init(context: Context?) {
    }
}
