/*
 * Forwards ad reporting, loading, showing and closing to an OsAdConfigService that is looked up
 * from ServiceLocator on first use and cached in the companion. Each forwarding method does
 * nothing when no service is found, and prints, rather than rethrows, any exception the service
 * raises.
 */
package unnamed

import android.content.Context
import com.comm.ads.config.OsAdConfigService

/**
 * 缓存OsAdConfigService实例。
 */
class AdServiceHolder {
    companion object {

        private var service: OsAdConfigService? = null

        fun getService(): OsAdConfigService? {
            // A null lookup result is not cached, so the locator is queried again on the next
            // call.
            if (service == null) {
                service = ServiceLocator.getInstance().getService(OsAdConfigService::class.java)
            }
            return service
        }

        fun reportAd(context: Context?, content: String?, adsenseId: String?) {
            try {
                getService()?.reportAd(context,content,adsenseId)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun loadAd(adsenseId: Int, callback: AdCallback2?) {
            try {
                getService()?.loadAd(adsenseId, callback)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showAd(context: Context?, adsenseId: Int) {
            try {
                getService()?.showAd(context,adsenseId)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun closeAd(context: Context?, adsenseId: Int) {
            try {
                getService()?.closeAd(context,adsenseId)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
