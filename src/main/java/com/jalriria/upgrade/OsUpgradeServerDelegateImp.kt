/*
 * Forwards the upgrade service's calls to the UpgradeManager singleton. It shares the application
 * context through AppConstants.appContext, which either init sets; startDownload and
 * showUpgradeDialog need that context and do nothing without it. isDownloading only checks whether
 * OsSilentDownloadService is running.
 */
package com.jalriria.upgrade

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.service.OsUpgradeServiceDelegate
import unnamed.AppConstants
import unnamed.AppInfo
import unnamed.FileUploadCallback
import unnamed.UpgradeEventListener
import unnamed.UpgradeInfoManager
import unnamed.UpgradeUiManager
import unnamed.UpgradeUtils
import java.io.File

/**
 * The upgrade module's service: the version check and the download run through [UpgradeManager]
 * against the upgrade server.
 */
@Route(path = "/upgradeServer/upgrade")
class OsUpgradeServerDelegateImp : OsUpgradeServiceDelegate {

    override fun init(context: Context) {
        // The application context is stored rather than the given one, so the shared field keeps
        // no Activity alive.
        AppConstants.appContext = context.applicationContext
    }

    override fun init(context: Context, appNameCode: String, channelName: String, isDebug: Boolean) {
        AppConstants.appContext = context.applicationContext
        appId = appNameCode
        UpgradeManager.getInstance().setChannel(channelName)
    }

    override fun checkUpgrade(activity: Activity, isUserManualCheck: Boolean, listener: UpgradeEventListener) {
        UpgradeManager.getInstance().startUpgrade(activity, isUserManualCheck, listener)
    }

    override fun release() {
        UpgradeManager.getInstance().cancelUpgrade()
    }

    override fun startDownload(frontDownload: String?) {
        // Does nothing if neither init has run yet.
        AppConstants.appContext?.let { UpgradeUtils.startDownload(it, frontDownload) }
    }

    override fun isDownloading(context: Context?): Boolean =
        UpgradeUtils.isServiceRunning(context, com.jalriria.upgrade.services.OsSilentDownloadService::class.java.name)

    /** Shows the dialog of a new version that the last check found. */
    override fun showUpgradeDialog() {
        val manager = UpgradeInfoManager.orCreateInstance
        val info = manager.getUpgradeInfo() ?: return
        val context = AppConstants.appContext ?: return
        // Shown only for a named, newer build: with installed code 120, new code 120 returns here
        // and new code 121 goes on to the dialog.
        if (info.newVersionName.isNullOrEmpty() || info.newVersionCode <= AppInfo.getVersionCode(context)) {
            return
        }
        // A missing rate or change text becomes an empty string for the dialog.
        UpgradeUiManager.getInstance().showUpgradeInfo(
            OsUpgradeShowInfoEntity(info.newVersionName, info.upgradeRate ?: "", info.changeDesc ?: "", info.dialogType)
        )
    }

    override fun resumeDownload() {
        UpgradeManager.getInstance().resumeUpgrade()
    }

    override fun uploadFiles(files: List<File>?, uploadCallback: FileUploadCallback?) {
        // A null list is passed on as an empty one.
        UpgradeManager.getInstance().uploadFiles(files ?: emptyList(), uploadCallback)
    }

    companion object {
        /** The app's code at the upgrade server, as the app's start gives it. */
        @JvmStatic
        var appId: String = ""

        /**
         * Fixed empty value; nothing assigns it.
         */
        @JvmStatic
        val appKey: String = ""
    }
}
