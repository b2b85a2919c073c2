/*
 * Declares the speech service that other modules obtain as an ARouter provider: engine setup and
 * release, the voice asset, version strings and state checks. It also covers day and month
 * spoken-forecast downloads, which report back through a VoiceDownloadListener.
 */
package com.jalriria.ossservice.service

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.facade.template.IProvider
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import unnamed.UploadCallback
import unnamed.VoiceDownloadListener

/** The speech module: the text-to-speech engine and the download of spoken forecasts. */
interface OssServerDelegate : IProvider {
    fun initSdk(application: Application, appKey: String, processType: Int)

    fun isReady(): Boolean

    /**
     * Defaults to false, which matches the default upload: that one fails at once without starting
     * anything.
     */
    fun isUploading(): Boolean = false

    /** Uploads a file to the storage service; no storage service is reachable here, so it fails. */
    fun upload(path: String?, callback: UploadCallback) = callback.onFailure("no storage service")

    fun initialize(context: Context, configKey: String)

    fun release(context: Context)

    fun openVoiceAsset(context: Context): AssetFileDescriptor

    fun getVersion(): String

    /**
     * The listener may be null, and then the caller hears neither success nor failure.
     */
    fun downloadSpeech(key: String, speechDayModel: OsSpeechDayModel, listener: VoiceDownloadListener?)

    fun downloadDaySpeech(key: String, speechDayModel: OsSpeechDayModel, listener: VoiceDownloadListener?)

    fun downloadMonthSpeech(key: String, speechMonthModel: OsSpeechMonthModel, listener: VoiceDownloadListener?)

    fun getDayVersion(): String

    fun getMonthVersion(): String

    fun isDownloading(): Boolean

    fun isSpeechReady(): Boolean

    fun isPlaying(): Boolean

    fun getSpeechAssetDescriptor(context: Context): AssetFileDescriptor
}
