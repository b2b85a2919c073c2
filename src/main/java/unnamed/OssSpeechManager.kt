/*
 * Forwards speech-related calls to an OssServerDelegate that ServiceLocator finds on first use.
 * Init and release catch exceptions and print them. The readiness, asset, version and download
 * calls let the delegate's exceptions reach the caller.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.service.OssServerDelegate

object OssSpeechManager {

    /**
     * Computed once when the object initializes, then reused by every initService call.
     */
    private val configKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The SYNCHRONIZED lazy makes concurrent first callers share one lookup, and it defers the
     * ServiceLocator lookup until some method first touches service.
     */
    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator.getInstance().navigation(OssServerDelegate::class.java)
    }

    val service: OssServerDelegate
        get() = serviceLazy.value

    fun initSdk(application: Application) {
        // The current process is passed as its ProcessType ordinal, so reordering that enum
        // changes the number the delegate receives.
        service.initSdk(application, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProcessType.getCurrent().ordinal)
    }

    fun isServiceReady(): Boolean {
        return service.isReady()
    }

    fun initService(context: Context) {
        try {
            service.initialize(context, configKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun releaseService(context: Context) {
        try {
            service.release(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openVoiceAsset(context: Context): AssetFileDescriptor {
        return service.openVoiceAsset(context)
    }

    fun getOssVersion(): String {
        return service.getVersion()
    }

    fun downloadVoicePack(speechDaymModel: OsSpeechDayModel, listener: VoiceDownloadListener?) {
        service.downloadSpeech(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechDaymModel, listener)
    }
}
