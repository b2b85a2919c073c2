/*
 * Lazily created singleton that forwards life-index actions to a QjLifeIndexServerDelegate looked
 * up through ServiceLocator. Each action first asks ActionGuard whether to skip. The action is
 * silently dropped when the guard says so or no delegate was found.
 */
package unnamed

import android.content.Context
import com.service.lifes.QjLifeIndexServerDelegate

class LifeIndexManager private constructor() {

    companion object {
        private var instance: LifeIndexManager? = null

        @JvmStatic
        fun getInstance(): LifeIndexManager = getInstanceSync()

        @Synchronized
        fun getInstanceSync(): LifeIndexManager {
            // The !! cannot fail because ensureInstance assigns before returning. Calls through
            // this method are serialised on the companion, so they share one instance.
            return ensureInstance()!!
        }

        fun ensureInstance(): LifeIndexManager? {
            if (instance == null) {
                instance =
                    LifeIndexManager()
            }
            return instance
        }

        /**
         * The lookup runs on first access, and its result, null included, is cached for every
         * later call.
         */
        private val delegateLazy: Lazy<QjLifeIndexServerDelegate?> =
            lazy { ServiceLocator.getInstance().navigation(QjLifeIndexServerDelegate::class.java) }

        fun getDelegate(): QjLifeIndexServerDelegate? {
            return delegateLazy.value
        }
    }

    fun notifyLiving(context: Context, livingCode: String, livingName: String, source: String) {
        if (ActionGuard.shouldSkip())
            return
        getDelegate()?.openLifeIndexDetail(context, livingCode, livingName, source)
    }

    fun notifyExit(context: Context) {
        if (ActionGuard.shouldSkip())
            return
        getDelegate()?.onExit(context)
    }

}
