/*
 * Holds the voice broadcast service, looked up once from ServiceLocator on first use. It exposes
 * readiness and jump calls that do nothing, or report not ready, when no service is found.
 */
package unnamed

import android.content.Context
import com.service.voicenew.QjVoiceNewService

/**
 * 语音播报服务懒加载持有者
 */
object VoiceServiceHolder {
    @JvmField
    val instance: VoiceServiceHolder = this

    /**
     * 延迟初始化的服务实例
     */
    private val serviceLazy: QjVoiceNewService? by lazy {
        // The lookup runs only on first access. A null result is cached as well, so a missing
        // service is not looked up again.
        ServiceLocator.getInstance().getService(QjVoiceNewService::class.java)
    }

    /**
     * 获取服务实例
     */
    fun getService(): QjVoiceNewService? {
        return serviceLazy
    }

    /**
     * 服务是否就绪
     */
    fun isServiceReady(): Boolean {
        // A missing service counts as not ready.
        return getService()?.isReady() ?: false
    }

    /**
     * 按跳转类型进行跳转
     */
    fun startVoiceJump(context: Context, type: Int) {
        // The jump is silently skipped when no service is available.
        getService()?.startJump(context, type)
    }
}
