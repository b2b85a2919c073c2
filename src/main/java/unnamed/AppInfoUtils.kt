/*
 * Reads facts about the running app and device through Android system services: the current
 * process name, a MAC address, the package name, version code and name, and whether a package is
 * installed. Every helper sits in the companion object, and all but getMacFromInterfaces are
 * @JvmStatic. getMacAddress picks between the Wi-Fi connection info and a network interface scan
 * by SDK level. The package and version helpers take their Context from AppContextHolder4 and turn
 * failures into empty, zero or null results.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Process
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

class AppInfoUtils {

    companion object {
        /**
         * Matches this process's pid against the running app process list and returns that entry's
         * name, or null when none matches; an exception on one entry is printed and the loop
         * continues.
         */
        @JvmStatic
        fun getAppProcessName(context: Context): String? {
            //当前应用pid
            val pid: Int = Process.myPid()
            //任务管理类
            val activityManager: ActivityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            //遍历所有应用进程
            for (appProcess in activityManager.runningAppProcesses) {
                try {
                    if (appProcess.pid == pid) {
                        return appProcess.processName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * 从网络接口获取MAC地址
         *
         * @return MAC地址字符串
         */
        @Throws(SocketException::class)
        fun getMacFromInterfaces(): String {
            // The result is built from the first interface in enumeration order whose hardware
            // address is non-null and non-empty; other interfaces are skipped.
            val nis: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            var mNetworkInterface: NetworkInterface
            while (nis.hasMoreElements()) {
                mNetworkInterface = nis.nextElement()
                val macBytes: ByteArray? = mNetworkInterface.hardwareAddress
                if (macBytes != null && macBytes.isNotEmpty()) {
                    val stringBuilder = StringBuilder();
                    for (mac in macBytes) {
                        val hexString = String.format("", mac)
                        stringBuilder.append(hexString)
                    }
                    // The last character is dropped only when the built string is not empty.
                    val deleteCharAt = if (stringBuilder.isNotEmpty()) {
                        stringBuilder.deleteCharAt(stringBuilder.length - 1).toString()
                    } else {
                        stringBuilder.toString()
                    }
                    return deleteCharAt
                }

            }
            // Reached only when no interface has a usable hardware address.
            return ""
        }

        /**
         * 获取设备WIFI MAC地址
         *
         * @param context 上下文
         * @return MAC地址字符串
         */
        @JvmStatic
        fun getWifiMacAddress(context: Context): String? {
            @SuppressLint("WifiManagerPotentialLeak") val wifi =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The address comes from the current Wi-Fi connection info.
            val wInfo = wifi.connectionInfo
            return wInfo.macAddress
        }


        /**
         * 适配不同版本获取MAC地址
         *
         * @param context 上下文
         * @return MAC地址字符串
         */
        @JvmStatic
        fun getMacAddress(context: Context): String? {
            var mac: String?
            mac = try {
                // Above API level M the Wi-Fi info is used; M and earlier scan the network
                // interfaces.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    getWifiMacAddress(context)
                } else {
                    getMacFromInterfaces()
                }
            } catch (e: Exception) {
                // Any exception from either path, including the scan's SocketException, is printed
                // and becomes an empty result.
                e.printStackTrace()
                ""
            }
            return mac
        }

        @JvmStatic
        fun getPackageName2(): String {
            var packageName2: String
            try {
                // If getting the context or its package name throws, the caller gets an empty
                // string.
                packageName2 = AppContextHolder4.getContext().packageName;
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            return packageName2
        }


        /**
         * 获取应用程序版本号
         * @return 当前应用的版本号
         */
        @JvmStatic
        fun getVersionCode(): Int {
            // Stays 0 when the lookup fails; the exception is dropped without logging.
            var versionCode2 = 0
            try {
                versionCode2 = AppContextHolder4.getContext().packageManager.getPackageInfo(
                    AppContextHolder4.getContext().packageName, 0
                ).versionCode;
            } catch (e: Exception) {
            }
            return versionCode2
        }


        /**
         * 获取应用程序版本名称信息
         * @return 当前应用的版本名称
         */
        @JvmStatic
        fun getVersionName(): String? {
            // Stays null when the lookup throws; the exception is printed.
            var versionName: String? = null
            try {
                val packName = AppContextHolder4.getContext().packageName
                versionName = AppContextHolder4.getContext().packageManager
                    .getPackageInfo(packName, 0).versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return versionName
        }

        /**
         * 判断是否安装app
         * @param context
         * @return 是否安装app
         */
        @JvmStatic
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            val pm = context.packageManager
            // Lists every installed package, so each call scans the whole package list.
            val infos: MutableList<PackageInfo>? = pm.getInstalledPackages(0)
            val pngList = ArrayList<String>()
            // A null list leaves pngList empty, so the method returns false.
            if (infos != null) {
                for (index in infos.indices) {
                    val pack = infos[index]
                    val png = pack.packageName
                    pngList.add(png)
                }
            }
            // Exact, case-sensitive match on the package name.
            return if (pngList.contains(packageName)) {
                // 安装
                true
            } else {
                // 没有安装
                false
            }
        }
    }

}
