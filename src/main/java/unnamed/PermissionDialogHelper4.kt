/*
 * Builds and shows permission prompt dialogs for the single permission type
 * `targetPermissionType`, and records what happens with them. `requestPermission` asks
 * `PermissionChecker` first and shows a tip dialog only when the check fails. That tip dialog's
 * listener reacts to a denial by opening the follow-up dialog from `showPermissionDialog`: after a
 * plain denial the follow-up lets the user ask again, and after "never ask again" it opens in
 * settings mode. The status of each permission is kept in `MmkvPrefs` under the key from
 * `resolvePermissionKey`. A stored DENIED status makes the next tip dialog open in settings mode.
 * The listeners also update `AgreementState.agreed` and send statistics events.
 */
package unnamed

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jalriria.component.regular.bean.OsDialogBean

class PermissionDialogHelper4 {
    /**
     * Holds the most recently built dialog, and each show call overwrites it. Because it is
     * lateinit, reading it before any dialog has been shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    companion object {
        /**
         * This is the only type for which the dialogs fill in permission text, a permission list
         * and usage tips. Every other type gets empty text and a null list.
         */
        @JvmField
        val targetPermissionType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * An eager singleton used by `requestPermission`. The constructor is public, so other
         * instances can exist, and each has its own `dialog` field.
         */
        private val sharedInstance = PermissionDialogHelper4()

//      获取实例
        fun getInstance(): PermissionDialogHelper4 {
            return sharedInstance
        }
    }

//  权限是否已被拒绝（SP）
    fun isPermissionDenied(permissionType: String?): Boolean {
        val permissionKey = resolvePermissionKey(permissionType)
        val status = MmkvPrefs.instance.getString3(permissionKey)
        // A missing stored value, or any other stored status such as REQUESTED, gives false.
        return PermissionStatus.DENIED.name == status
    }

    /**
     * Every type other than the target, null included, maps to the same fallback key, so marking
     * any one of them marks them all.
     */
    fun resolvePermissionKey(permissionType: String?): String {
        return if (TextUtils.equals(permissionType, targetPermissionType)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            ""
        }
    }

//    检测权限
    fun requestPermission(activity: FragmentActivity, dialogCallback: PermissionListener) {
        // Exceptions from the check or from building the dialog are only printed, and then the
        // callback gets no call at all.
        try {
          val permissionKey =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val checkStatus = PermissionChecker.getInstance().check(activity,permissionKey);
            if (checkStatus) {
//              已获得权限
                dialogCallback.onGranted()
            } else {
//              没获得权限弹框提示用户开启
                val dialogTitle =  activity.resources.getString(R.string.notice_read_note)
                // Goes through `sharedInstance` instead of `this`, so the singleton's `dialog`
                // field is updated even when this method is called on another instance.
                sharedInstance.showPermissionDialogNoFragment(activity,
                    targetPermissionType,
                    dialogTitle,
                    R.drawable.top_notice_icon,
                    dialogCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showPermissionDialogNoFragment(
        activity: FragmentActivity,
        permissionType: String?,
        title: String,
        topIconResource: Int,
        dialogCallback: PermissionListener?,
    ): Dialog {
        return showPermissionTipDialog(
            activity,
            null, permissionType, title, topIconResource, dialogCallback
        )
    }
// 显示权限提示框（没有权限弹框）
    fun showPermissionTipDialog(
        activity: FragmentActivity,
        fragment: Fragment?,
        permissionType: String?,
        title: String,
        topIconResource: Int,
        dialogCallback: PermissionListener?,
    ): Dialog {
//      查询权限是否已被拒绝
        val isAllowScan = isPermissionDenied(permissionType)
        // Styling is applied first. The ok text set here is replaced further down when the
        // permission was already denied.
        val dialogBean = OsDialogBean()
        applyDialogStyle(dialogBean)
        dialogBean.cancel = activity.resources.getString(R.string.cancel)
        dialogBean.ok = activity.resources.getString(R.string.compressx_go_to_allow)
        var permission = ""
        var permissions: Array<String>? = null
        var permissionUseDesc = ""
        // For a non-target type, the content is built with an empty permission name and
        // `permissions` stays null.
        if (TextUtils.equals(permissionType, targetPermissionType)) {
            permission =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
            permissions = arrayOf()
            permissionUseDesc = activity.resources.getString(
                R.string.to_use_of_permissions,
                activity.getString(R.string.notice)
            )
        }
        dialogBean.content = activity.resources.getString(R.string.which_permission, permission)
        dialogBean.title = title
        dialogBean.icon = topIconResource
        dialogBean.highLightText = arrayOf(permission)
        dialogBean.permissions = permissions
        // A stored DENIED status comes from an earlier "never ask again". In that case the dialog
        // switches to settings mode, with usage tips and the settings-style ok text.
        if (isAllowScan) {
            dialogBean.permissionTips = permissionUseDesc
            dialogBean.isSetting = true
            dialogBean.ok = activity.resources.getString(R.string.go_to_allow)
        }
        dialog = DialogBuilder.builder.showPermissionTipDialog(activity, fragment, dialogBean, object : PermissionListener {
            override fun onGranted() {
                // Every outcome clears the agreed flag and a positive click sets it, so the flag
                // is true only from the ok tap until the result arrives.
                AgreementState.agreed = false
                dialogCallback?.onGranted()
                reportGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onDenied(permissions: List<String?>?) {
                AgreementState.agreed = false
                // After a plain denial, the follow-up dialog is shown without an icon and without
                // settings mode, so it offers the request again. The caller's listener is handed
                // on rather than told about the denial here.
                showPermissionDialogDefault(activity, permissionType, false, dialogCallback)
                reportGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onNeverAskAgain(permissions: List<String?>?) {
                AgreementState.agreed = false
                // The status is stored as DENIED before the follow-up opens in settings mode, so
                // later tip dialogs for this type also start in settings mode.
                markPermissionDenied(permissionType)
                showPermissionDialogDefault(activity, permissionType, true, dialogCallback)
                reportGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onPositiveClick(view: View?) {
                AgreementState.agreed = true
                dialogCallback?.onPositiveClick(view)
                // The click is tracked with this dialog's ok text, which may be the settings-mode
                // text, together with the caller's title.
                trackDialogClick(dialogBean.ok, title)
            }
            override fun onNegativeClick(button: View?) {
                dialogCallback?.onNegativeClick(button)
                trackDialogClick(dialogBean.cancel, title)
            }
        })
        return dialog
    }


        //   显示权限弹框
    fun showPermissionDialogDefault(
        activity: FragmentActivity, permissionType: String?,
        isSetting: Boolean, permissionCallback: PermissionListener?,
    ): Dialog {
        // An icon of 0 sends `showPermissionDialog` down its text-title branch.
        return showPermissionDialog(activity, permissionType, isSetting, 0, permissionCallback)
    }
    fun showPermissionDialog(
        activity: FragmentActivity, permissionType: String?,
        isSetting: Boolean, iconResId: Int, permissionCallback: PermissionListener?,
    ): Dialog {
        val dialogBean = OsDialogBean()
        applyDialogStyle(dialogBean)
        dialogBean.cancel = activity.resources.getString(R.string.pen_dialog_cancel)
        // Only the ok text depends on `isSetting`; the cancel text is the same either way.
        if (isSetting) {
            dialogBean.ok = activity.resources.getString(R.string.go_to_allow)
        } else {
            dialogBean.ok = activity.resources.getString(R.string.pen_dialog_votes_nums)
        }
        var title = ""
        var permissions: Array<String>? = null
        var permissionTips = ""
        var content = ""
        if (TextUtils.equals(permissionType, targetPermissionType)) {
            title =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
            content = activity.resources.getString(R.string.read_start_tip)
            permissions = arrayOf()
            permissionTips = activity.resources.getString(R.string.to_use_of_permissions,
                activity.getString(R.string.notice))
        }
        dialogBean.content = content
        dialogBean.permissions = permissions
        if (isSetting) {
            dialogBean.permissionTips = permissionTips
            dialogBean.isSetting = true
        }
        // A nonzero icon shows that icon and leaves the title unset. With 0, the title is built
        // from the permission name, and the name is highlighted.
        if (iconResId != 0) {
            dialogBean.isShowTitleIcon = true
            dialogBean.icon = iconResId
        } else {
            dialogBean.title = activity.resources.getString(R.string.will_get_permissions, title)
            dialogBean.highLightText = arrayOf(title)
        }
        dialog = DialogBuilder.builder.showPermissionDialog(activity, dialogBean,
            object : PermissionListener {
                // Counts how many `onResult` calls have been skipped so far. It lives only as long
                // as this dialog's listener.
                private var count = 0
                override fun onGranted() {
                    // In settings mode, neither the outcomes nor the clicks touch the agreed flag.
                    if (!isSetting) {
                        AgreementState.agreed = false
                    }
                    permissionCallback?.onGranted()
                    reportGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onDenied(permissions: List<String?>?) {
                    if (!isSetting) {
                        AgreementState.agreed = false
                    }
                    permissionCallback?.onDenied(permissions)
                    reportGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onResult(permissions: List<String?>?) {
                    // The first two results are dropped. Count goes 0→1 and returns, then 1→2 and
                    // returns, and the third call is the first one processed. From then on count
                    // stays at 2, so every later call is processed too.
                    if (count < 2) {
                        count++
                        return
                    }
                    // A null or empty result is treated as a denial, and the caller receives null
                    // rather than a list.
                    if (permissions == null || permissions.isEmpty()) {
                        permissionCallback?.onDenied(null)
                        reportGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return
                    }
                    // Each entry of the dialog's own permission list is marked as requested,
                    // whatever the result list contains. For the target type that list is empty.
                    for (permission in dialogBean.permissions) {
                        markPermissionRequested(permission)
                    }
                    // A grant is reported only when more than one permission comes back. A result
                    // of exactly one permission marks the entries but makes no callback and no
                    // report.
                    if (permissions.size > 1) {
                        permissionCallback?.onGranted()
                        reportGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                override fun onNeverAskAgain(permissions: List<String?>?) {
                    if (!isSetting) {
                        AgreementState.agreed = false
                    }
                    markPermissionDenied(permissionType)
                    permissionCallback?.onNeverAskAgain(permissions)
                    reportGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onPositiveClick(view: View?) {
                    if (!isSetting) {
                        AgreementState.agreed = true
                    }
                    permissionCallback?.onPositiveClick(view)
                    trackDialogClick(dialogBean.ok, dialogBean.title)
                }

                override fun onNegativeClick(button: View?) {
                    permissionCallback?.onNegativeClick(button)
                    trackDialogClick(dialogBean.cancel, dialogBean.title)
                }
            })
        return dialog
    }

    /**
     * Click events carry the button text and the dialog title.
     */
    private fun trackDialogClick(name: String, title: String) {
        QjStatisticHelper.dialogClick(name, title)
    }

    fun markPermissionRequested(permissionType: String?) {
        val permissionKey = resolvePermissionKey(permissionType)
        // Storing REQUESTED overwrites DENIED, so `isPermissionDenied` then returns false for this
        // key.
        MmkvPrefs.instance.putString3(permissionKey, PermissionStatus.REQUESTED.name)
    }
//    权限拒绝
    fun markPermissionDenied(permissionType: String?) {
        val permissionKey = resolvePermissionKey(permissionType)
        MmkvPrefs.instance.putString3(permissionKey, PermissionStatus.DENIED.name)
    }

    /**
     * Only the target type is reported to statistics; calls for any other type do nothing.
     */
    private fun reportGrant(type: String?, result: String) {
        if (TextUtils.equals(type, targetPermissionType)) {
            QjStatistic.grand(StringDecoder.decode(byteArrayOf(), byteArrayOf()),result)
        }
    }


    /**
     * Shared look for both dialogs. It must run before the texts are set, because it only sets
     * colours, backgrounds and blur.
     */
    fun applyDialogStyle(dialogBean: OsDialogBean) {
        dialogBean.bigBackground = R.color.transparent
        dialogBean.smallBackground = R.drawable.compressx_pic_dialog_bg
        dialogBean.titleColor = R.color.title_color
        dialogBean.contentColor = R.color.bg_gray_color
        dialogBean.cancelColor = R.color.blue_text
        dialogBean.isBlur = false
        dialogBean.cancelNormalColor = 2131100022
    }
}
