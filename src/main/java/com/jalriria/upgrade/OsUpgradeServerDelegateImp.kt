package com.jalriria.upgrade

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.upgrade.service.OsUpgradeServiceDelegate
import unnamed.FileUploadCallback
import unnamed.UpgradeEventListener
import java.io.File

/**
 * The upgrade module's service. The build holds no request for the back end's version check
 * (its client is left out), so a check reports no new version and nothing is downloaded.
 */
@Route(path = "/upgradeServer/upgrade")
class OsUpgradeServerDelegateImp : OsUpgradeServiceDelegate {
    private var channelName = ""

    override fun init(context: Context) {
    }

    override fun init(context: Context, appNameCode: String, channelName: String, isDebug: Boolean) {
        this.channelName = channelName
    }

    override fun checkUpgrade(activity: Activity, isUserManualCheck: Boolean, listener: UpgradeEventListener) {
        listener.onCheckResult(false, null, null)
        listener.onSkipNewDialog()
    }

    override fun release() {
    }

    override fun startDownload(frontDownload: String?) {
    }

    override fun isDownloading(context: Context?): Boolean = false

    override fun showUpgradeDialog() {
    }

    override fun resumeDownload() {
    }

    override fun uploadFiles(files: List<File>?, uploadCallback: FileUploadCallback?) {
        uploadCallback?.onFailed("no upload service in this build")
    }
}
