/*
 * Shows permission dialogs and starts permission requests again from them. Each of
 * showSettingDialog, showRationaleDialog and showConfirmDialog builds a different dialog type from
 * the same OsDialogBean. Each one blocks closing the dialog by back press or outside touch,
 * attaches a matching DialogCallback3 listener and shows the dialog. On a positive click the
 * listener either opens a settings screen, when the bean asks for it, or dismisses the dialog and
 * requests bean.permissions again through PermissionManager. Results of that request come back
 * through PermissionResultForwarder to the same PermissionListener the caller passed to the show
 * method.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean

class PermissionDialogHelper {
    /*
     * 请求权限，封装了主要的请求方法
     */
    companion object DialogLauncher {
        private val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /** Whether a permission request is under way. */
        @JvmField
        var permissionRequested: Boolean = false

        /**
         * Requests the given permissions through the PermissionManager singleton and wraps the
         * listener so results are logged and then forwarded. With no permissions it only logs an
         * error, so the listener gets no onGranted, onDenied or onCancelled call at all.
         */
        private fun requestPermissions2(activity: FragmentActivity?, callback: PermissionListener?, vararg permissions1: String) {
            if (permissions1.size > 0) {
                val permissionChecker = PermissionManager.instance
                val resultForwarderCallback: PermissionCallback = PermissionResultForwarder(callback)
                // Copies the vararg into a new array before spreading it into the manager's vararg
                // call.
                val permissionConfig = arrayOf<String>(*permissions1)
                permissionChecker.requestPermissions(activity, resultForwarderCallback, *permissionConfig)
            } else {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /*
         * 权限处理结果回调，主要用于将权限处理结果回调给外部
         */
        private class PermissionResultForwarder(callbackPermissions: PermissionListener?) : PermissionCallback {
            /**
             * The caller's listener. It may be null, in which case each result is only logged.
             */
            private val callback: PermissionListener?

            init {
                callback = callbackPermissions
            }

            /**
             * Each override logs the outcome first and then passes the same list or event on
             * unchanged to the listener.
             */
            override fun onGranted(grantedList: List<String?>) {
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + grantedList)
                callback?.onGranted(grantedList)
            }

            override fun onDenied(deniedList: List<String?>) {
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deniedList)
                callback?.onDenied(deniedList)
            }

            override fun onCancelled() {
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onCancelled()
            }
        }

        /*
         * OsDialogView 的事件监听
         */
        private class FirstDialogListener(
            private val bean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: OsDialogView?,
            private val callback: PermissionListener?
        ) : DialogCallback3 {
            override fun onShow() {

            }

            override fun onDismiss() {

            }

            /**
             * Closes the dialog before notifying the caller, so the listener runs after the dialog
             * is already dismissed.
             */
            override fun onNegativeClick(v: View) {
                dialog?.dismiss()
                callback?.onNegativeClick(v)
            }

            /**
             * Example: with isSetting true and isOpenSuspend false, it opens the general settings
             * page and leaves the dialog showing. With isSetting false, it dismisses the dialog
             * and requests bean.permissions again, or requests nothing if permissions is null. In
             * every branch the caller's onPositiveClick runs last.
             */
            override fun onPositiveClick(v: View) {
                if (bean.isSetting) {
                    // 需要到设置页面设置，跳转到设置页面
                    if (bean.isOpenSuspend) {
                        SettingsNavigator.SettingsNavigatorHelper.openSuspendSetting(activity)
                    } else {
                        SettingsNavigator.SettingsNavigatorHelper.openSetting(activity)
                    }
                } else {
                    // 再次申请
                    dialog?.dismiss()
                    // Grant, deny or cancel results of this request reach the same callback
                    // through PermissionResultForwarder. This is separate from the onPositiveClick
                    // call below, which is made as soon as requestPermissions2 returns.
                    bean.permissions?.let {
                        DialogLauncher.requestPermissions2(
                            activity,
                            callback,
                            *it
                        )
                    }
                }
                callback?.onPositiveClick(v)
            }

            /**
             * Denials and open-state changes reported by the dialog are passed straight through to
             * the caller.
             */
            override fun onPermissionsDenied(deniedList: List<String?>) {
                callback?.onPermissionsDenied(deniedList)
            }

            override fun onOpenChanged(open: Boolean) {
                callback?.onOpenChanged(open)
            }


        }

        /*
         * OsDialog 的事件监听
         */
        private class SecondDialogListener(
            private val bean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: OsDialog?,
            private val callback: PermissionListener?
        ) : DialogCallback3 {
            override fun onShow() {

            }

            override fun onDismiss() {

            }

            /**
             * Same flow as FirstDialogListener, applied to an OsDialog: dismiss first, then
             * notify.
             */
            override fun onNegativeClick(v: View) {
                dialog?.dismiss()
                callback?.onNegativeClick(v)
            }

            /**
             * Mirrors FirstDialogListener.onPositiveClick. Settings navigation keeps the OsDialog
             * open, a new request dismisses it first, and the caller is notified last.
             */
            override fun onPositiveClick(v: View) {
                if (bean.isSetting) {
                    // 需要到设置页面设置，跳转到设置页面
                    if (bean.isOpenSuspend) {
                        SettingsNavigator.SettingsNavigatorHelper.openSuspendSetting(activity)
                    } else {
                        SettingsNavigator.SettingsNavigatorHelper.openSetting(activity)
                    }
                } else {
                    // 再次申请
                    dialog?.dismiss()
                    bean.permissions?.let {
                        DialogLauncher.requestPermissions2(
                            activity,
                            callback,
                            *it
                        )
                    }
                }
                callback?.onPositiveClick(v)
            }

            override fun onPermissionsDenied(deniedList: List<String?>) {
                callback?.onPermissionsDenied(deniedList)
            }

            override fun onOpenChanged(open: Boolean) {
                callback?.onOpenChanged(open)
            }
        }


        /*
         * RegularDialog2 的事件监听
         */
        private class ThirdDialogListener(
            private val bean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: RegularDialog2?,
            private val callback: PermissionListener?
        ) : DialogCallback3 {
            override fun onShow() {

            }

            override fun onDismiss() {

            }

            /**
             * Same flow as the other listeners, applied to a RegularDialog2: dismiss first, then
             * notify.
             */
            override fun onNegativeClick(v: View) {
                dialog?.dismiss()
                callback?.onNegativeClick(v)
            }

            /**
             * Mirrors the other listeners. Settings navigation leaves the RegularDialog2 showing,
             * a new request dismisses it first, and the caller's onPositiveClick always runs last.
             */
            override fun onPositiveClick(v: View) {
                if (bean.isSetting) {
                    // 需要到设置页面设置，跳转到设置页面
                    if (bean.isOpenSuspend) {
                        SettingsNavigator.SettingsNavigatorHelper.openSuspendSetting(activity)
                    } else {
                        SettingsNavigator.SettingsNavigatorHelper.openSetting(activity)
                    }
                } else {
                    // 再次申请
                    dialog?.dismiss()
                    bean.permissions?.let {
                        DialogLauncher.requestPermissions2(
                            activity,
                            callback,
                            *it
                        )
                    }
                }
                callback?.onPositiveClick(v)
            }

            override fun onPermissionsDenied(deniedList: List<String?>) {
                callback?.onPermissionsDenied(deniedList)
            }

            override fun onOpenChanged(open: Boolean) {
                callback?.onOpenChanged(open)
            }
        }

        /*
         * 弹出 OsDialogView 弹窗
         */
        @JvmStatic
        fun showSettingDialog(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionListener?
        ): BaseDialog2 {
            // dialog
            val dialogView =
                OsDialogView(fragmentActivity, dialogBean);

            // event listener
            val dialogListener: DialogCallback3 =
                FirstDialogListener(dialogBean, fragmentActivity, dialogView, dialogCallback)

            // attach
            dialogView.setEventListener(dialogListener)

            // props
            dialogView.setCancelable(false)
            // Together with setCancelable(false), this leaves the dialog's buttons as the only way
            // to close it, so the listener always decides the outcome.
            dialogView.setCanceledOnTouchOutside(false)

            // visible
            dialogView.show()

            // Returned as BaseDialog2 so the caller keeps a handle to it, since the settings
            // branch leaves the dialog open.
            return dialogView
        }

        /*
         * 弹出 OsDialog 弹窗
         */
        @JvmStatic
        fun showRationaleDialog(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionListener?
        ): BaseDialog2 {
            // Uses the same setup order as showSettingDialog, with an OsDialog and
            // SecondDialogListener.
            val dialogView =
                OsDialog(fragmentActivity, dialogBean);

            // event listener
            val dialogListener: DialogCallback3 =
                SecondDialogListener(dialogBean, fragmentActivity, dialogView, dialogCallback)

            // attach
            dialogView.setEventListener(dialogListener)
            // Blocks back press and outside touch, so only the buttons routed to
            // SecondDialogListener can close the dialog.
            dialogView.setCancelable(false)
            dialogView.setCanceledOnTouchOutside(false)
            // visible
            dialogView.show()

            return dialogView
        }

        /*
         * 弹出 RegularDialog2 弹窗
         */
        @JvmStatic
        fun showConfirmDialog(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionListener?
        ): BaseDialog2 {
            // Same setup with a RegularDialog2 and ThirdDialogListener. The three show methods
            // differ only in dialog and listener type.
            val dialogView = RegularDialog2(fragmentActivity, dialogBean);

            // event listener
            val dialogListener: DialogCallback3 =
                ThirdDialogListener(dialogBean, fragmentActivity, dialogView, dialogCallback)


            // attach
            dialogView.setEventListener(dialogListener)
            // Same non-cancelable setup as the other two dialogs.
            dialogView.setCancelable(false)
            dialogView.setCanceledOnTouchOutside(false)
            // visible
            dialogView.show()

            return dialogView
        }

    }

    /** A permission request's result: granted, and finished either way. */
    open class SimpleCallback {
        /**
         * Both hooks do nothing by default, so subclasses override only the ones they need.
         */
        open fun onGranted() {}

        open fun onFinish() {}
    }
}
