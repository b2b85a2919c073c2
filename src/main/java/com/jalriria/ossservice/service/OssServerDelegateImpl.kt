package com.jalriria.ossservice.service

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import unnamed.VoiceDownloadListener
import java.io.FileNotFoundException

/**
 * The speech module's service. The build holds no speech engine and no storage client for spoken
 * forecasts, so the service is never ready, has no voice asset and every download fails.
 */
@Route(path = "/ossServer/speech")
class OssServerDelegateImpl : OssServerDelegate {
    override fun init(context: Context) {
    }

    override fun initSdk(application: Application, appKey: String, processType: Int) {
    }

    override fun isReady(): Boolean = false

    override fun initialize(context: Context, configKey: String) {
    }

    override fun release(context: Context) {
    }

    override fun openVoiceAsset(context: Context): AssetFileDescriptor =
        throw FileNotFoundException("no voice asset in this build")

    override fun getVersion(): String = ""

    override fun downloadSpeech(key: String, speechDayModel: OsSpeechDayModel, listener: VoiceDownloadListener?) {
        listener?.onFailure("no speech download in this build")
    }

    override fun downloadDaySpeech(key: String, speechDayModel: OsSpeechDayModel, listener: VoiceDownloadListener?) =
        downloadSpeech(key, speechDayModel, listener)

    override fun downloadMonthSpeech(key: String, speechMonthModel: OsSpeechMonthModel, listener: VoiceDownloadListener?) {
        listener?.onFailure("no speech download in this build")
    }

    override fun getDayVersion(): String = getVersion()

    override fun getMonthVersion(): String = getVersion()

    override fun isDownloading(): Boolean = false

    override fun isSpeechReady(): Boolean = isReady()

    override fun isPlaying(): Boolean = false

    override fun getSpeechAssetDescriptor(context: Context): AssetFileDescriptor = openVoiceAsset(context)
}
