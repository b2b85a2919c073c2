package unnamed

import android.content.Context
import android.net.wifi.WifiManager

/** The device's address on the Wi-Fi network, as dotted text ("" when it has none). */
object IpAddressUtils {
    @JvmStatic
    fun getWifiIpAddress(context: Context?): String {
        val wifi = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
        val ip = wifi.connectionInfo?.ipAddress ?: 0
        if (ip == 0) {
            return ""
        }
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }
}
