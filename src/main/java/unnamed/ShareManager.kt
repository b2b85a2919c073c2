/*
 * Forwards sharing calls to a QjShareServerDelegate fetched from ServiceLocator. Every public
 * method goes through getDelegate()?., so each call silently does nothing when no delegate is
 * registered. init puts the application, the channel, the package name and encoded settings into
 * an AppConfig2 and passes it to initShare. ShareErrorListener turns share errors whose message
 * contains an encoded marker into a toast.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zalrilor.share.service.QjShareServerDelegate

class ShareManager {

    companion object {
        /**
         * The lookup runs once, on the first getDelegate call, and its result is cached for the
         * rest of the process, including a null result.
         */
        private val delegateLazy = lazy { ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java) }
        fun getDelegate(): QjShareServerDelegate? = delegateLazy.value

        @JvmStatic
        fun init(application: Application, channel: String) {
            // Arguments are positional: false and the two empty strings are fixed, and the eighth
            // argument is the package name followed by an encoded suffix.
            val hashMap = AppConfig2(
                application,
                false,
                StringEncoder.decode(byteArrayOf(), byteArrayOf()),
                StringEncoder.decode(byteArrayOf(), byteArrayOf()),
                channel,
                StringEncoder.decode(byteArrayOf(), byteArrayOf()),
                StringEncoder.decode(byteArrayOf(), byteArrayOf()),
                "${application.packageName}${StringEncoder.decode(byteArrayOf(), byteArrayOf())}",
                "",
                "",
                application.packageName
            )
            // The config is built even when no delegate exists, and is then discarded.
            getDelegate()?.initShare(hashMap)
        }

        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            getDelegate()?.onActivityResult(
                context,
                requestCode,
                resultCode,
                data
            )
        }

        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            getDelegate()?.initUmeng(context, umengAppKey, channel)
        }

        /**
         * Only onError does anything; start, result and cancel events are ignored.
         */
        private class ShareErrorListener : ShareCallback {
            override fun onStart(platform: Int) {

            }

            override fun onError(platform: Int, t: Throwable?) {
                // A null throwable or an empty message produces no toast.
                t ?: return
                if (TextUtils.isEmpty(t.message)) return
                if (t.message!!.contains(StringEncoder.decode(byteArrayOf(), byteArrayOf()))) {
                    // The platform code is compared as a decimal string: two encoded codes share
                    // one label, a third code gets another label, and any other code gets the
                    // default label.
                    val toString = platform.toString()
                    val str = if (TextUtils.equals(
                            toString,
                            StringEncoder.decode(byteArrayOf(), byteArrayOf())
                        ) || TextUtils.equals(toString, StringEncoder.decode(byteArrayOf(), byteArrayOf()))
                    ) {
                        StringEncoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (TextUtils.equals(toString, StringEncoder.decode(byteArrayOf(), byteArrayOf()))) {
                        StringEncoder.decode(byteArrayOf(), byteArrayOf())
                    } else StringEncoder.decode(byteArrayOf(), byteArrayOf())
                    // The toast shows the chosen label between an encoded prefix and an encoded
                    // suffix.
                    ToastUtils3.toaster.show("${StringEncoder.decode(byteArrayOf(), byteArrayOf())}${str}${StringEncoder.decode(byteArrayOf(), byteArrayOf())}")
                }
            }

            override fun onResult(platform: Int) {

            }

            override fun onCancel(platform: Int) {

            }
        }

        private val listenerLazy = lazy { ShareErrorListener() }
    }
}
