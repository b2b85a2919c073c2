/*
 * Static helpers that read the host app's package name, version code and version name. Each
 * returns a fallback instead of throwing when the context is null or the package lookup fails.
 */
package unnamed

import android.content.Context

class AppInfo {

    companion object {
        @JvmStatic
        fun getPackageName(context: Context?): String {
            if (context == null) {
                return ""
            }
            return try {
                context.packageName
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * The no-argument form takes its context from ServiceLocator.getApplication() and
         * delegates to the overload below.
         */
        @JvmStatic
        fun getVersionCode(): Int = getVersionCode(ServiceLocator.getApplication())

        @JvmStatic
        fun getVersionCode(context: Context?): Int {
            // Returns -1 for a null context but 0 when the package lookup throws, so the two cases
            // stay distinguishable.
            if (context == null) {
                return -1
            }
            var versionCode = 0
            try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                versionCode = pi.versionCode
            } catch (e: Exception) {
            }
            return versionCode
        }

        @JvmStatic
        fun getVersionName(context: Context?): String? {
            // A null context yields an empty string, whereas a failed lookup yields null.
            if (context == null) {
                return ""
            }
            var versionName: String? = null
            val packageName = context.packageName
            try {
                val pi = context.packageManager.getPackageInfo(packageName, 0)
                versionName = pi.versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return versionName
        }
    }
}
