/*
 * Keeps speech audio entities in a map keyed by area code plus a suffix, saves that map to
 * preferences whenever one is bound, and plays a chosen entry through VoicePlayerManager. Callers
 * register listeners per area with setListener. playMonth builds or reuses one forwarding listener
 * per area, which passes onPlay, onStop and onChange to every listener stored under the area code
 * the player reports. A cross-process call first replaces the in-memory map with one read from
 * preferences. stop cancels whatever playMonth last started.
 */
package com.dravato.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.dravato.main.app.QjMainApp
import com.dravato.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayMonthService
import unnamed.GsonHelper
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.StringDecoder
import unnamed.ToastUtils3
import unnamed.VoicePlayListener
import unnamed.VoicePlayerManager

/**
 * Registered as an ARouter service at this path, so callers obtain it through ARouter rather than
 * constructing it.
 */
@Route(path = "/voiceplay_month/service")
class QjVoicePlayMonthServiceImpl : QjVoicePlayMonthService {
    //保存所有
    internal var audioEntities: LinkedHashMap<String, QjSpeechAudioEntity> = LinkedHashMap()
    /**
     * Forwarding listener handed to the player by the last successful playMonth; stop passes the
     * same object to cancel.
     */
    internal  var currentListener: VoicePlayListener? = null
    /**
     * Suffixed key of the last entry played; it stays null until a play happens, which makes stop
     * a no-op before then.
     */
    internal var currentAreaCode: String? = null
    /**
     * Cache of forwarding listeners, so a repeated play of an area can reuse one instead of
     * building a new one.
     */
    internal  var listenersByArea: HashMap<String, VoicePlayListener> = HashMap()
    /**
     * Caller listeners per suffixed key; setListener appends to these lists and skips duplicates.
     */
    internal var listenerLists: HashMap<String, MutableList<VoicePlayListener>> = HashMap()
    //音频流播放监听
    private val globalListener: VoicePlayListener? = null
    /**
     * Gates only the onPlay and onStop calls to globalListener; playMonth sets it back to false
     * after each play.
     */
    private var playbackStopped = false

    override fun playMonth(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            //从SP拿到对应的音乐实体类
            val entitiesJson: String = PreferenceStore2.getInstance()
                    .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
            // A missing or unparsable stored value gives an empty map, so the lookup below simply
            // finds nothing.
            audioEntities = GsonHelper.fromJson<LinkedHashMap<String, QjSpeechAudioEntity>>(entitiesJson, object :
                    TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>() {
            }.type) ?: LinkedHashMap()
        }
        Logger2.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities)
        // An unknown area is a silent no-op: no toast, no state change.
        if (audioEntities.containsKey(areaCode + areaSuffix)) {

            val qjSpeechAudioEntity = audioEntities[areaCode + areaSuffix]
            // The key can be present with a null value, for example from a JSON null; this shows a
            // toast and leaves the current area and listener untouched.
            if (qjSpeechAudioEntity == null) {
                ToastUtils3.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }

            // Recorded before playing so that stop can cancel this entry.
            currentAreaCode = areaCode + areaSuffix
            currentListener = if (listenersByArea.containsKey(areaCode + areaSuffix)) {
                listenersByArea[areaCode + areaSuffix]
            } else {
                val listener = object : VoicePlayListener {
                    override fun onPlay(backMusicMediaPlayer: MediaPlayer, areaCode: String) {
                        // Keyed by the area code the player reports, so only listeners stored
                        // under exactly that key are called.
                        val voicePlayListeners = listenerLists[areaCode]
                        voicePlayListeners?.let {
                            // The range is empty when the list is empty, so nothing is called.
                            for (i in 0..it.size - 1) {
                                it[i]?.onPlay(backMusicMediaPlayer, areaCode)
                            }
                        }
                        Logger2.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!playbackStopped) {
                            globalListener?.onPlay(backMusicMediaPlayer, areaCode)
                        }
                    }

                    override fun onStop(mediaPlayer: MediaPlayer?, areaCode: String, isCompletion: Boolean) {
                        val voicePlayListeners = listenerLists[areaCode]
                        voicePlayListeners?.let {
                            for (i in 0..it.size - 1) {
                                it[i]?.onStop(mediaPlayer, areaCode, isCompletion)
                            }
                        }
                        Logger2.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!playbackStopped) {
                            globalListener?.onStop(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    override fun onChange(mediaPlayer: MediaPlayer, type: String, areaCode: String) {
                        val voicePlayListeners = listenerLists[areaCode]
                        voicePlayListeners?.let {
                            for (i in 0..it.size - 1) {
                                it[i]?.onChange(mediaPlayer, type, areaCode)
                            }
                        }

                        // Unlike onPlay and onStop, onChange ignores playbackStopped.
                        globalListener?.onChange(mediaPlayer, type, areaCode)
                    }
                }
                //listener 作为当前正在播放的监听器，保存全局的引用
                listenersByArea[areaCode] = listener
                listener
            }
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext()
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + qjSpeechAudioEntity
                    + " ")
            // The last argument is true for local calls and false for cross-process ones.
            VoicePlayerManager.getInstance().play(QjMainApp.getContext(), qjSpeechAudioEntity!!, currentListener, !fromOtherProcess)
            playbackStopped = false
        }
    }

    /**
     * Duplicates are found with contains (equals). Registering the same listener twice for "101"
     * leaves one entry under "101" plus the suffix.
     */
    override fun setListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        if (listenerLists.get(areaCode + areaSuffix) != null) {
            if (!listenerLists.get(areaCode + areaSuffix)!!.contains(voicePlayListener))
                listenerLists.get(areaCode + areaSuffix)!!.add(voicePlayListener)
        } else {
            listenerLists.put(areaCode + areaSuffix, mutableListOf(voicePlayListener))
        }
    }

    /**
     * If parsing gives null, the method returns before both the put and the save. Otherwise it
     * replaces any entry for the key and writes the whole map back.
     */
    override fun bindVoiceEntity(areaCode: String, voiceEntity: String) {
        audioEntities.put(areaCode + areaSuffix, GsonHelper.fromJson(voiceEntity, QjSpeechAudioEntity::class.java) ?: return)
        PreferenceStore2.getInstance()
                .putString(storageKey, GsonHelper.toJson(audioEntities))
    }

    /**
     * Cancels only the most recent area, using the most recent listener; other areas are not
     * touched.
     */
    override fun stop() {
        if (currentAreaCode != null)
            VoicePlayerManager.getInstance().cancel(currentListener, currentAreaCode!!)
    }

    override fun init(context: Context?) {
    }

    override fun isPlaying(areaCode: String): Boolean {
        return false
    }
}
