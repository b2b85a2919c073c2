package unnamed

import android.content.Context

/** The app's version code and the device id. */
object AppVersionProvider {
    /** The device's Android id ("" when it has none). */
    @JvmStatic
    fun getId(context: Context?): String {
        val ctx = context ?: return ""
        return android.provider.Settings.Secure.getString(ctx.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getAppVersion(context: Context?): Int {
        val ctx = context ?: return 0
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
    }
}
