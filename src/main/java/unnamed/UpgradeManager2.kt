/*
 * Singleton front for the upgrade service: every call forwards to an OsUpgradeServiceDelegate
 * looked up from ServiceLocator on first use. checkUpdate also turns the service's events into
 * UpgradeDialogCallback calls and UpgradeUiManager actions, showing upgrade info, feeding download
 * progress and closing the progress dialog on success.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.service.OsUpgradeServiceDelegate
import java.io.File

/**
 * 应用升级管理器
 */
class UpgradeManager2 private constructor() {

    /**
     * lazy resolves the delegate once, on the first getService call, and reuses it afterwards.
     */
    private val service: Lazy<OsUpgradeServiceDelegate> = lazy {
        ServiceLocator.getInstance().get(
            OsUpgradeServiceDelegate::class.java
        )
    }

    fun getService(): OsUpgradeServiceDelegate { return service.value }

    fun checkUpdate(
        activity: Activity,
        isUserManualCheck: Boolean,
        showNewDialogCallback: UpgradeDialogCallback?
    ){
        // A new listener is built per check and captures this call's callback, which may be null;
        // both dialog events are then just skipped.
        getService().checkUpgrade(activity, isUserManualCheck, object : UpgradeEventListener {
            override fun onShowNewDialog() {
                showNewDialogCallback?.onShowNewDialog()
            }

            override fun onSkipNewDialog() {
                showNewDialogCallback?.onSkipNewDialog()
            }

            override fun onShowInfo(showInfoEntit: OsUpgradeShowInfoEntity?) {
                // A second listener with the same forwarding is handed to UpgradeUiManager before
                // showing the info, so dialog events raised from that UI reach the same callback.
                UpgradeUiManager.getInstance().setUpgradeListener(object : UpgradeEventListener {
                    override fun onShowNewDialog() {
                        showNewDialogCallback?.onShowNewDialog()
                    }

                    override fun onSkipNewDialog() {
                        showNewDialogCallback?.onSkipNewDialog()
                    }
                })
                UpgradeUiManager.getInstance().showUpgradeInfo(showInfoEntit)
            }

            override fun onCheckResult(
                isUpdate: Boolean,
                staticJson: String?,
                updateSuccessTime: String?
            ) {}

            override fun onProgress(progress: Long, totalSize: Long) {
                UpgradeUiManager.getInstance().updateProgress(progress)
            }

            override fun onSuccess(filePath: String?) {
                val dialog: UpgradeProgressDialog? =
                    UpgradeUiManager.getInstance().getUpgradeDialog()
                // Dismissal and the state change both happen only if a progress dialog exists and
                // is visible; otherwise success changes nothing here.
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                    UpgradeUiManager.getInstance().setState(3)
                }
            }
        })
    }

    fun init(mContext: Context, appNameCode: String, channelName: String, isDebug: Boolean) {
        getService().init(mContext, appNameCode, channelName, isDebug)
    }

    fun release() {
        getService().release()
    }

    /**
     * 开启下载
     */
    fun startDownload(frontDownload: String?) {
        getService().startDownload(frontDownload)
    }

    /**
     * 检查是否在下载中
     */
    fun isDownloading(context: Context?): Boolean {
        return getService().isDownloading(context)
    }

    /**
     * 展示升级窗口
     */
    fun showUpdateDialog() {
        getService().showUpgradeDialog()
    }

    /**
     * 恢复下载
     */
    fun resumeDownload() {
        getService().resumeDownload()
    }

    /**
     * 上传文件这
     * @param files 文件列表
     * @param uploadCallback 上传回调
     */
    fun uploadFiles(files: List<File>?, uploadCallback: FileUploadCallback?) {
        getService().uploadFiles(files, uploadCallback)
    }

    companion object {
        /**
         * SYNCHRONIZED lazy with a private constructor ensures one instance even when getInstance
         * is first called from several threads at once.
         */
        private val lazyInstance: Lazy<UpgradeManager2> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                UpgradeManager2()
            }

        @JvmStatic
        fun getInstance(): UpgradeManager2 {
            return lazyInstance.value
        }
    }
}
