package unnamed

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
        getDelegate().checkUpgrade(mContext)
    }

    fun showUpgradeDialog(mContext: Context) {
        getDelegate().showUpgradeDialog(mContext)
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpgradeManager() }

        /**
         * 获取单例实例
         * 
         * @return UpgradeManager的单例实例
         */
        fun getInstance(): UpgradeManager {
            return instanceLazy.value
        }
    }
}
