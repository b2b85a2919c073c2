/*
 * Helps resume an APK download for an app upgrade. startDownload works out how many bytes already
 * exist through checkDownloadProgress and verifyDownloadedFile, and passes that offset in an
 * OsDownLoadBean to startSilentDownload. startSilentDownload starts OsSilentDownloadService unless
 * isServiceRunning finds it running. The shared downloadedBytes field holds the offset that the
 * last check produced.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.jalriria.upgrade.bean.OsDownLoadBean
import com.jalriria.upgrade.services.OsSilentDownloadService
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class UpgradeUtils private constructor(){

    companion object {

        /** 日志占位符  */
        private val TAG = ""
        /**
         * -1 means the finished APK exists with its stored size, 0 means start from scratch, and
         * any other value is the resume offset.
         */
        var downloadedBytes: Long = -1
        private val externalStoragePath = Environment.getExternalStorageDirectory().absolutePath
        @JvmField
        val defaultAPKSavePath = "$externalStoragePath/Download/RqSdk_"

        /** The folder the new version's APK is downloaded to. */
        val downloadDirectory: String
            get() = (AppConstants.appContext?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                ?: "$externalStoragePath/Download") + "/"

        /** The downloaded file's name: its digest, or the name itself when no digest can be made. */
        @JvmStatic
        fun hashFileName(name: String): String = md5Hex(name) ?: name

        /**
         * 计算摘要值
         */
        @JvmStatic
        fun md5Hex(str: String): String? {
            // Any exception leaves the result null, so hashFileName falls back to the plain name.
            // toString(16) drops leading zeros, so the hex text can be shorter than two characters
            // per digest byte.
            var md5str: String? = null
            try {
                //1 创建一个提供信息摘要算法的对象
                val md: MessageDigest = MessageDigest.getInstance("")
                //2 将消息变成byte数组
                val input: ByteArray = str.toByteArray()
                //3 更新摘要
                md.update(input)
                //4 把摘要的每一字节(一个字节占八位)换成16进制连成字符串
                md5str = BigInteger(1, md.digest()).toString(16)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return md5str
        }


        /**
         * 启动静默下载
         */
        @Synchronized
        @JvmStatic
        fun startSilentDownload(context: Context, downLoadBean: OsDownLoadBean?) {
            // A null bean does nothing.
            if (downLoadBean == null) {
                return
            }
            // Compares each running service's class name for exact equality with this literal, and
            // skips the start on a match.
            if (isServiceRunning(context, "DownloadIntentService")) {
                Logger4.log("下载服务正在运行")
                return
            }
            Log.e(TAG,"===>开始静默下载...")
            val service = Intent(context, OsSilentDownloadService::class.java)
            service.putExtra("DownloadIntentService", downLoadBean)
            // API 26 and above needs startForegroundService to start the service from the
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(service)
            } else {
                context.startService(service)
            }
        }

        /**
         * 开始下载APK
         */
        @Synchronized
        @JvmStatic
        fun startDownload(context: Context?, apkDownLoadUrl: String?) {
            Logger4.debug(TAG,"jdoe->downLoadApk()")
            if (context == null) {
                return
            }
            // The URL comes from the stored upgrade info. The apkDownLoadUrl argument is passed to
            // the bean as its third field.
            val downLoadUrl = UpgradeInfoManager.orCreateInstance.getUpgradeInfo()?.downloadUrl
            val beginning: Long
            // This becomes the bean's starting offset, so a partial file is resumed rather than
            // downloaded again.
            beginning = checkDownloadProgress() // 获取已下载的大小，缓存的做法
            val downLoadBean = OsDownLoadBean(downLoadUrl, beginning, apkDownLoadUrl)
            UpgradeUtils.startSilentDownload(context, downLoadBean)
        }

        /**
         * 清除已下载的文件
         */
        private fun verifyDownloadedFile(tempFile: File,apkSize : Long): Long {
            // A partial file's length becomes the offset. If the file already reaches apkSize it
            // is deleted and the offset is 0. With no stored size (0), any existing file is
            // deleted.
            if (tempFile.exists()) { // 缓存里可能部分下载的缓存
                downloadedBytes = tempFile.length()
                if (downloadedBytes >= apkSize) {
                    downloadedBytes = 0
                    tempFile.delete()
                }
            } else {
                downloadedBytes = 0
            }
            return downloadedBytes
        }


        /**
         * 检测下载文件的进度
         */
        @JvmStatic
        fun checkDownloadProgress(): Long {
            // The size key joins savePath, version name, "_", channel id and "UPGRADE_APK_SIZE":
            // version 2.1 on channel 7 gives savePath + "2.1_7UPGRADE_APK_SIZE". Missing upgrade
            // info inserts "null".
            AppConstants.apkFilePath = UpgradeInfoManager.orCreateInstance.getApkFilePath()
            val downFile = File(UpgradeInfoManager.orCreateInstance.getHashedApkFilePath())
            val strApkFilePath = UpgradeInfoManager.orCreateInstance.savePath + ""+UpgradeInfoManager.orCreateInstance.getUpgradeInfo()?.newVersionName+"_"+UpgradeInfoManager.orCreateInstance.getUpgradeInfo()?.channelId +"UPGRADE_APK_SIZE"
            val apkSize : Long = CalendarPreferences.getLong(strApkFilePath,0L)
            val oldApk = File(AppConstants.apkFilePath)
            // A final APK whose length equals the stored size counts as complete (-1). A final APK
            // of any other size is deleted, and the hashed temp file decides the offset.
            if (oldApk.exists()) {
                Logger4.info(TAG,"")
                downloadedBytes = oldApk.length()
                if(downloadedBytes == apkSize){
                    downloadedBytes = -1
                }else{
                    oldApk.delete() // 删除旧缓存文件，采用最新的缓存文件
                    verifyDownloadedFile(downFile,apkSize)
                }
            } else{
                Logger4.warn(TAG,"")
                verifyDownloadedFile(downFile,apkSize)
            }
            return downloadedBytes
        }

        /**
         * 判断服务是否开启
         *
         * @param serviceName 服务名
         * @return true 服务已开启
         */
        @Synchronized
        @JvmStatic
        fun isServiceRunning(context: Context?, serviceName: String): Boolean {
            // A null context or an empty name returns false without querying the system.
            if (context == null) {
                return false
            }
            if (TextUtils.isEmpty(serviceName)) {
                return false
            }
            val myManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningService = myManager.getRunningServices(1000) as List<ActivityManager.RunningServiceInfo?>
            //遍历正在运行的service列表
            var i = 0
            val count = runningService.size
            // Scans at most 1000 running services and returns true on the first whose class name
            // equals serviceName.
            while (i < count) {
                val info = runningService[i]
                if (info != null) {
                    val component = info.service
                    if (component != null) {
                        val clzName = component.className
                        Log.i(TAG, clzName!!)
                        if (!TextUtils.isEmpty(clzName)) {
                            if (clzName == serviceName) {
                                return true
                            }
                        }
                    }
                }
                i++
            }
            return false
        }
    }

}
