/*
 * A static front over a QjShareServerDelegate, fetched lazily from ServiceLocator the first time
 * delegate is read. Each method forwards its arguments to that delegate and does nothing when the
 * lookup gave null. initSdk packs the application, the channel and the package name, together with
 * fixed values, into an AppConfig2 and passes it to initConfig. The other methods relay activity
 * context, lifecycle and result callbacks.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.zalrilor.share.service.QjShareServerDelegate

class ShareSdkFacade() {
    companion object {
        /**
         * Kotlin lazy caches the first result, including null, so a service registered after the
         * first read is never picked up.
         */
        private val delegateLazy = lazy {
            ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
        }

        @JvmStatic
        fun initSdk(application: Application, channel:String) {
            // The arguments are positional, so their order must match AppConfig2's constructor.
            // The package name appears twice: once with a suffix appended and once alone as the
            // last argument.
            val config = AppConfig2(
                application,
                false,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                channel,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                application.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                "",
                application.packageName
            )

            // 设置应用信息
            delegate?.initConfig(config)
        }

        @JvmStatic
        fun handleActivityResult(
            context: Activity,
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {

            delegate?.onActivityResult(context, requestCode, resultCode, data)
        }

        val delegate: QjShareServerDelegate? by delegateLazy

        @JvmStatic
        fun attachContext(activity: Context) {
            delegate?.attachContext(activity)
        }

        @JvmStatic
        fun detachContext(activity: Context) {
            delegate?.detachContext(activity)
        }

        @JvmStatic
        fun onResume(activity: Activity) {
            delegate?.onResume(activity)
        }

        @JvmStatic
        fun onPause(activity: Activity) {
            delegate?.onPause(activity)
        }

        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            delegate?.initUmeng(context, umengAppKey, channel)
        }
    }
}
