/*
 * Declares the upgrade module's router service. init configures it with an app name code, a
 * channel name and a debug switch, and checkUpgrade reports to an UpgradeEventListener. The
 * download and dialog methods drive the install, and uploadFiles sends log files, accepting null
 * for both the list and the callback.
 */
package com.service.upgrade.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.FileUploadCallback
import unnamed.UpgradeEventListener
import java.io.File

/** The upgrade module: checks for a new version, downloads and installs it, uploads log files. */
interface OsUpgradeServiceDelegate : IProvider {
    fun init(context: Context, appNameCode: String, channelName: String, isDebug: Boolean)

    fun checkUpgrade(activity: Activity, isUserManualCheck: Boolean, listener: UpgradeEventListener)

    fun release()

    fun startDownload(frontDownload: String?)

    fun isDownloading(context: Context?): Boolean

    fun showUpgradeDialog()

    fun resumeDownload()

    fun uploadFiles(files: List<File>?, uploadCallback: FileUploadCallback?)
}
