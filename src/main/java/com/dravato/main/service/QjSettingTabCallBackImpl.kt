/*
 * Handles the settings-tab callbacks by passing each one to a helper or singleton. Sign-out and
 * the upgrade check both go through PermissionDialogHelper3 with a nested listener. The real work
 * starts only when that helper calls the listener back: onClick for sign-out and onCancel for the
 * upgrade. Sign-out then registers a second callback with the user service.
 */
package com.dravato.main.service

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.main.app.QjMainApp
import com.service.editcity.setting.QjSettingTabCallBackDelegate
import com.service.user.QjUserService
import unnamed.AccountManager
import unnamed.ApiEndpoints
import unnamed.DeviceUtils
import unnamed.NavigationHelper
import unnamed.NetworkUtils
import unnamed.PermissionDialogHelper3
import unnamed.PermissionListener
import unnamed.ServiceLocator
import unnamed.StatisticManager
import unnamed.StringDecoder
import unnamed.SuccessCallback
import unnamed.ToastUtils3
import unnamed.UpgradeManager2
import unnamed.UpgradeUiManager

/**
 * ARouter registers this class under this path, so callers look it up by path.
 */
@Route(path = "/weatherModule/settingCallBack")
class QjSettingTabCallBackImpl : QjSettingTabCallBackDelegate {

    override fun init(context: Context) {

    }

    override fun logoutAccount() {
        AccountManager.logout()
    }

    override fun trackSettingEvent() {
        // The event name comes from StringDecoder, and null is passed in place of any extra
        // properties.
        StatisticManager.instance.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }

    override fun openDownloadPage(context: Context) {
        NavigationHelper.openRoute(context,ApiEndpoints.downloadUrl)
    }

    override fun openUrl(context: Context,url:String) {
        NavigationHelper.openRoute(context, url)
    }

    /**
     * 退出登录
     */
    override fun showSignOutDialog(activity: FragmentActivity) {
        PermissionDialogHelper3.getInstance().requestAlbumPermission(activity, LogoutClickListener())
    }
    private class LogoutClickListener : PermissionListener {
        override fun onViewCreated(view: View?) {}
        override fun onClick(view: View?) {
            // If ServiceLocator has no QjUserService, the safe call skips registration and the
            // sign-out chain ends here.
            val service = ServiceLocator.getInstance().getService(QjUserService::class.java)
            service?.registerLoginCallback(LogoutCompleteCallback())
        }
        private class LogoutCompleteCallback : SuccessCallback {
            /**
             * Runs whatever the value of flag is, and records the statistic before the command
             * that takes the app's package name.
             */
            override fun onSuccess(flag: Boolean) {
                QjStatisticHelper.signOutSuccess()
                DeviceUtils.execCommand(QjMainApp.application.packageName)
            }
        }
    }

    /**
     * 检测更新
     */
    override fun checkUpgrade(activity: FragmentActivity) {
        // Without a network, the permission dialog never appears and only the no-network toast is
        // shown.
        if (NetworkUtils.isAvailable(activity)) {
            PermissionDialogHelper3.getInstance()
                .requestGroupPermission(activity, PostLoginNavigator(activity))
        } else {
            ToastUtils3.showShort(activity.getString(R.string.s_no_net))
        }
    }
    /**
     * Holds a strong reference to the activity for as long as the helper keeps this listener.
     */
    private class PostLoginNavigator(private val activity: FragmentActivity) :
        PermissionListener {
        override fun onViewCreated(view: View?) {}
        override fun onCancel() {
            UpgradeUiManager.getInstance().bind(activity)
            UpgradeManager2.getInstance().checkUpdate(activity, true, null)
        }
    }
}
