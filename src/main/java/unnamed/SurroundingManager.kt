/*
 * A thin access point to QjSurroundingService, found through ARouter navigation on first use and
 * then cached. Each call returns null or does nothing when no service is found. The context
 * overload ignores its context and uses the area code from AppContextHolder2.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity
import kotlin.jvm.JvmField

class SurroundingManager {
    /**
     * Kotlin's lazy caches whatever the first navigation returns, null included, so a missing
     * service is never looked up again.
     */
    private val serviceLazy = lazy<QjSurroundingService?> {
        ARouter.getInstance().navigation(QjSurroundingService::class.java)
    }

    fun getSurroundings(areaId: String?): List<QjSurroundingEntity>? {
        return getService()?.getSurroundingList(areaId)
    }

    fun getService(): QjSurroundingService? {
        return serviceLazy.value
    }

    fun requestSurroundings(areaId: String?, callback: SurroundingCallback) {
        getService()?.requestSurroundingList(areaId, callback)
    }

    /** The surroundings of the city the weather page shows (the page's caller passes its context only). */
    fun requestSurroundings(context: android.content.Context?, callback: SurroundingCallback) {
        // The context argument is never read.
        requestSurroundings(AppContextHolder2.getInstance().getAreaCode(), callback)
    }

    private object Holder {
        val defaultManager = SurroundingManager()
    }

    companion object {
        /**
         * Defaults to the Holder's single manager, but is a mutable static field for Java callers
         * and can be replaced.
         */
        @JvmField
        var instance: SurroundingManager = Holder.defaultManager
    }
}
