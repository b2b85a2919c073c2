/*
 * Stores speech audio entries keyed by area code plus areaSuffix and plays one through
 * AudioPlayer. bindVoiceEntity parses an entry, puts it in the in-memory map and saves the whole
 * map to preferences. show plays the entry for a key, and when called with fromOtherProcess it
 * first reloads the map from preferences. For each area, one forwarding listener passes player
 * callbacks to the listeners registered with setListener, then to defaultListener.
 */
package com.dravato.main.modules.desktoptools.voice.delegate

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravato.main.app.QjMainApp
import com.dravato.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService

import unnamed.AudioPlayer
import unnamed.GsonHelper
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.StringDecoder
import unnamed.ToastUtils3
import unnamed.VoicePlayListener

@Route(path = "/voiceplay_day_widget/service")
class QjVoicePlayWidgetServiceImpl : QjVoicePlayWidgetService {

    /**
     * Insertion-ordered map from areaCode + areaSuffix to its entry. A key may map to null, which
     * show treats as present but unplayable.
     */
    private var audioEntities: LinkedHashMap<String, QjSpeechAudioEntity?> = linkedMapOf()
    /**
     * Forwarding listeners built by show, checked before a new one is created.
     */
    private var listenerCache: HashMap<String, VoicePlayListener> = hashMapOf()
    /**
     * Listeners added through setListener, keyed like audioEntities. Each list keeps registration
     * order and holds no duplicates.
     */
    private var listenerLists: HashMap<String, MutableList<VoicePlayListener?>> = hashMapOf()
    private var defaultListener: VoicePlayListener? = null
    private var currentListener: VoicePlayListener? = null
    private var currentKey: String? = null

    /**
     * When true, the forwarders skip defaultListener for start and completion callbacks. State
     * changes still reach it.
     */
    private var skipDefaultListener = false

    override fun init(context: Context?) {

    }

    override fun show(areaCode: String, fromOtherProcess: Boolean) {

        // A parse result of null returns without playing. A parse exception is only printed and
        // keeps the previous map.
        if (fromOtherProcess) {
            val json = PreferenceStore2.configStoreInstance.getInstance().getString(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), "")

            try {
                audioEntities = GsonHelper.fromJson(json, SpeechEntityMapType().type) ?: return
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (audioEntities == null) return
        }

        Logger2.logWithTag(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities)

        // A missing key does nothing. A key whose entry is null shows a toast and returns before
        // currentKey or any listener changes. For example, areaCode "101" is looked up as "101" +
        // areaSuffix.
        if (audioEntities.containsKey(areaCode + areaSuffix)) {
            val audioEntity = audioEntities[areaCode + areaSuffix]
            if (audioEntity == null) {
                ToastUtils3.toaster.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }

            currentKey = areaCode + areaSuffix

            if (listenerCache.containsKey(areaCode + areaSuffix)) {
                currentListener = listenerCache[areaCode + areaSuffix]
            } else {
                // Each callback first walks the list registered for the area code the player
                // reports, in order, skipping null slots. It then calls defaultListener.
                currentListener = object : VoicePlayListener {
                    override fun onBackMusicStart(backMusicMediaPlayer: MediaPlayer, areaCode: String) {
                        listenerLists[areaCode]?.apply {
                            for (i in 0..size - 1) {
                                this[i]?.onBackMusicStart(backMusicMediaPlayer, areaCode)
                            }
                        }
                        Logger2.logWithTag(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!skipDefaultListener) defaultListener?.onBackMusicStart(backMusicMediaPlayer, areaCode)
                    }

                    override fun onError(mediaPlayer: MediaPlayer, i: Int, i1: Int) {
                        super.onError(mediaPlayer, i, i1)
                    }

                    override fun onPlayComplete(mediaPlayer: MediaPlayer, areaCode: String, isCompletion: Boolean) {
                        listenerLists[areaCode]?.also {
                            for (i in 0..it.size - 1) {
                                it[i]?.onPlayComplete(mediaPlayer, areaCode, isCompletion)
                            }
                        }

                        Logger2.logWithTag(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!skipDefaultListener) defaultListener?.onPlayComplete(mediaPlayer, areaCode, isCompletion)
                    }

                    override fun onPlayStateChanged(mediaPlayer: MediaPlayer, type: String, areaCode: String) {
                        listenerLists[areaCode]?.apply {
                            for (i in 0..size - 1) {
                                this[i]?.onPlayStateChanged(mediaPlayer, type, areaCode)
                            }
                        }
                        defaultListener?.onPlayStateChanged(mediaPlayer, type, areaCode)
                    }

                    override fun onStop() {
                        super.onStop()
                    }
                }

                listenerCache[areaCode] = currentListener!!
            }



            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntity + " ")

            // The entry cannot be null here because of the check above. skipDefaultListener is
            // cleared right after this call, so a skip applies to a single play request only.
            AudioPlayer.getInstance().play(QjMainApp.getContext(), audioEntity!!, currentListener, !fromOtherProcess)

            //重置
            skipDefaultListener = false
        }
    }

    /**
     * Registering the same listener twice for one area keeps one entry. For example,
     * setListener("101", L) called twice leaves the list at [L].
     */
    override fun setListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        if (listenerLists[areaCode + areaSuffix] != null) {
            if (!listenerLists[areaCode + areaSuffix]!!.contains(voicePlayListener)) {
                listenerLists[areaCode + areaSuffix]!!.add(voicePlayListener)
            }
        } else {
            val list = mutableListOf<VoicePlayListener?>()
            list.add(voicePlayListener)
            listenerLists[areaCode + areaSuffix] = list
        }
    }

    /**
     * Malformed JSON is only printed and leaves the map unchanged, but the whole map is still
     * written back under storageKey.
     */
    override fun bindVoiceEntity(areaCode: String, voiceEntity: String) {
        try {
            audioEntities[areaCode + areaSuffix] = GsonHelper.fromJson(voiceEntity, QjSpeechAudioEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        PreferenceStore2.configStoreInstance.getInstance().putString(storageKey, GsonHelper.toJson(audioEntities))
    }
}
