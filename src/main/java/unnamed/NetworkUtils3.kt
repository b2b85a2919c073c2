/*
 * Reports the active network as a label and says whether any network is available. Both methods
 * read ConnectivityManager's active network info. getNetworkType returns a default label when
 * nothing is connected, a Wi-Fi label, or for mobile a label chosen from the radio subtype.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

class NetworkUtils3 {
    companion object {
        /**
         * Exposes the companion object itself as a static field.
         */
        @JvmField
        val companion: Companion = this

        /**
         * 获取当前网络类型
         */
        @JvmStatic
        fun getNetworkType(ctx: Context): String {
            var netType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The service is looked up by name first, with a fallback to the class-based lookup.
            // The cast throws if both lookups give null.
            val connectivityManager = (ctx.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ctx.getSystemService(ConnectivityManager::class.java)) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // With no active or no connected network, the initial default label is returned
            // unchanged.
            if (networkInfo == null || !networkInfo.isConnected) {
                return netType
            }
            val nType = networkInfo.type
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                // The subtype name is the starting value, and it is kept for subtypes that no
                // branch below matches.
                netType = networkInfo.subtypeName
                when (networkInfo.subtype) {
                    // The 2G-era radio technologies share one label, the 3G-era ones in the next
                    // branch share another, and LTE gets its own.
                    TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GPRS -> netType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> netType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    TelephonyManager.NETWORK_TYPE_LTE -> netType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> {
                        // For any other subtype, the subtype name is compared case-insensitively
                        // with three names, and any match is replaced by a single label.
                        if (netType.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) || netType.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) || netType.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true)) {
                            netType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    }
                }
            }
            return netType
        }


        /**
         * 判断网络是否可用
         *
         * @param context 上下文
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val connectivity = (context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: context.getSystemService(ConnectivityManager::class.java)) as ConnectivityManager
            var networkInfo: NetworkInfo? = null
            // Any exception from reading the active network is printed and treated as no network.
            try {
                networkInfo = connectivity.activeNetworkInfo
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // This checks isAvailable, whereas getNetworkType checks isConnected, so the two
            // methods can disagree for the same network.
            return if (networkInfo == null) {
                false
            } else networkInfo.isAvailable
        }
    }
}
