/*
 * Requests and abandons media audio focus through the androidx compat API, with one shared
 * instance from get(). The first requestTheAudioFocus builds and stores one
 * AudioFocusRequestCompat: focus gain, media usage, music content, and a listener that ignores
 * changes. That stored request is passed to AudioManagerCompat on every request and again on
 * release. Release therefore does nothing until a request has been made.
 */
package com.component.videoplayer

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import unnamed.StringDecoder

/**
 * 控制音频焦点
 */
open class QjAudioFocusRequestUtil {


    private var audioFocusRequest: AudioFocusRequestCompat? = null
    private var mAudioAttributes: AudioAttributes? = null
    private var mAudioManager: AudioManager? = null
    private var mAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {}

    companion object {
        private var instance: QjAudioFocusRequestUtil? = null
            get() {
                if (field == null) {
                    field = QjAudioFocusRequestUtil()
                }
                return field
            }

        @Synchronized
        fun get(): QjAudioFocusRequestUtil {
            return instance!!
        }
    }


    /**
     *  释放焦点
     */
    fun releaseTheAudioFocus(context: Context) {
        // Abandoning needs the same request object that was used to request focus.
        if (audioFocusRequest != null) {
            val audioManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AudioManager
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest!!)
        }
    }

    /**
     *  请求焦点
     */
    fun requestTheAudioFocus(context: Context) {
        // The request is never cleared, so later calls, including those after a release, reuse the
        // same object.
        if (audioFocusRequest == null) {
            audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                    .build())
                .setOnAudioFocusChangeListener {}
                .build()
        }

        val systemService = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AudioManager
        // The result is discarded, so callers do not learn whether focus was granted.
        AudioManagerCompat.requestAudioFocus(systemService, audioFocusRequest!!)
    }


}
