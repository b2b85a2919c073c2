/*
 * Singleton that fetches an OsUpgradeServiceDelegate from ServiceLocator on first use and forwards
 * upgrade checks and dialog display to it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.service.upgrade.service.OsUpgradeServiceDelegate

/**
 * 升级服务门面类
 * 
 * 使用单例模式确保全局只有一个实例。
 */
class UpgradeManager private constructor() {

    private val delegateLazy = lazy { ServiceLocator.getInstance().getService(OsUpgradeServiceDelegate::class.java) }

    fun getDelegate(): OsUpgradeServiceDelegate {
        return delegateLazy.value
    }

    fun checkUpgrade(mContext: Context) {
        // Does nothing unless the context is an Activity, because the delegate call takes an
        // Activity; it passes false and a listener overriding nothing.
        if (mContext is Activity) {
            getDelegate().checkUpgrade(mContext, false, object : UpgradeEventListener {})
        }
    }

    fun showUpgradeDialog(mContext: Context) {
        getDelegate().showUpgradeDialog()
    }

    companion object {
        /**
         * Synchronized lazy builds the single instance on the first getInstance call, even across
         * threads.
         */
        val instanceLazy: UpgradeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpgradeManager() }

        /**
         * 获取单例实例
         * 
         * @return UpgradeManager的单例实例
         */
        fun getInstance(): UpgradeManager {
            return instanceLazy
        }
    }
}
