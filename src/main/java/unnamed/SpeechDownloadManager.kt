/*
 * Forwards speech downloads, version reads and playback-state queries to an OssServerDelegate
 * obtained from ServiceLocator. Every method goes through getService, so whichever is called first
 * triggers the lookup and later calls reuse the cached delegate. The two download methods pass a
 * value from StringDecoder as the first argument, followed by the model and the optional listener.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.service.OssServerDelegate

/**
 * 语音下载管理器门面
 */
object SpeechDownloadManager {

    /**
     * Kotlin lazy synchronizes by default, so concurrent first calls resolve the delegate once; if
     * the lookup throws, the next access tries again.
     */
    private val serviceLazy = lazy { ServiceLocator.getInstance().getService(OssServerDelegate::class.java) }

    fun getService(): OssServerDelegate {
        return serviceLazy.value
    }

    /**
     * 下载日度语音数据
     */
    fun downloadDaySpeech(speechDaymModel: OsSpeechDayModel, voiceDownListener: VoiceDownloadListener?) {
        getService().downloadDaySpeech(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechDaymModel, voiceDownListener)
    }

    /**
     * 下载月度语音数据
     */
    fun downloadMonthSpeech(speechMonthmModel: OsSpeechMonthModel, voiceDownListener: VoiceDownloadListener?) {
        getService().downloadMonthSpeech(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechMonthmModel, voiceDownListener)
    }

    /**
     * 获取月度语音版本号
     */
    fun getMonthVersion(): String {
        return getService().getMonthVersion()
    }

    /**
     * 获取日度语音版本号
     */
    fun getDayVersion(): String {
        return getService().getDayVersion()
    }

    fun isDownloading(): Boolean {
        return getService().isDownloading()
    }

    fun isSpeechReady(): Boolean {
        return getService().isSpeechReady()
    }

    fun isPlaying(): Boolean {
        return getService().isPlaying()
    }

    /**
     * 读取语音资源文件描述符
     */
    fun getSpeechAssetDescriptor(context: Context): AssetFileDescriptor {
        return getService().getSpeechAssetDescriptor(context)
    }
}
