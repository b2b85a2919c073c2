/*
 * Builds an ACTION_VIEW intent that opens an APK file in the system installer, using a
 * FileProvider content URI on API 24 and above and a plain file URI below it. The static helpers
 * install and installApk only start that intent. The singleton from obtainInstance adds
 * startInstall, which first calls taskEnd on downloadTask and then starts the same intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

class ApkInstaller private constructor() {
    
    companion object {
        @JvmField
        val storageRoot = Environment.getExternalStorageDirectory().absolutePath
        const val TAG = "DownloadUtils"
        
        // 定义路径常量
        @JvmField
        val downloadPrefix = "$storageRoot/Download/geekWeatherFission_"
        
        /**
         * Volatile, so a thread reading instance outside the lock sees a fully assigned reference.
         * obtainInstance checks it once without the lock and again inside it, so only one
         * ApkInstaller is built.
         */
        @Volatile
        private var instance: ApkInstaller? = null
        
        @JvmStatic
        fun obtainInstance(): ApkInstaller? {
            if (instance == null) {
                synchronized(ApkInstaller::class.java) {
                    if (instance == null) {
                        instance = ApkInstaller()
                    }
                }
            }
            return instance
        }

        /**
         * 创建安装 Intent
         *
         * @param context  上下文，用于Android 7.0版本以上FileProvider授权使用
         * @param filePath 安装包路径
         */
        @JvmStatic
        fun createInstallIntent(context: Context, filePath: String): Intent {
            Log.i(TAG, "开始执行安装: $filePath")
            val installFile = File(filePath)
            val installIntent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets the intent start from a non-Activity context, such as the application
            // context.
            installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            
            // 判断是否大于 Android 7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.d(TAG, "版本大于 N ，开始使用 fileProvider 进行安装")
                // The grant flags let the installer open the content URI. getUriForFile throws
                // unless a provider with the authority packageName + ".fileprovider" covers the
                // file's path.
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                installIntent.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider",
                        installFile
                    ),
                    "application/vnd.android.package-archive"
                )
            } else {
                Log.d(TAG, "正常进行安装")
                // On API 24 and above, passing a file URI out of the app raises
                // FileUriExposedException, which is why the branch above exists.
                installIntent.setDataAndType(Uri.fromFile(installFile), "application/vnd.android.package-archive")
            }
            return installIntent
        }

        /**
         * 弹出安装页面
         *
         * @param context  上下文，用于Android 7.0版本以上FileProvider授权使用
         * @param filePath 安装包地址
         */
        @JvmStatic
        fun install(context: Context, filePath: String) {
            installApk(context, filePath)
        }

        @JvmStatic
        fun installApk(context: Context, filePath: String) {
            Log.d("DownloadUtils", "install: $filePath")
            context.startActivity(createInstallIntent(context, filePath))
        }
    }

    @JvmField
    var downloadTask: TaskEndListener? = null

    /**
     * 开始安装
     * @param context 上下文
     * @param downloadPath 下载的APK路径
     */
    fun startInstall(context: Context, downloadPath: String) {
        Log.d(TAG, "install: $downloadPath")
        // taskEnd runs before the installer is launched, so it is called even if
        // createInstallIntent or startActivity then throws.
        downloadTask?.taskEnd()
        context.startActivity(createInstallIntent(context, downloadPath))
    }
}
