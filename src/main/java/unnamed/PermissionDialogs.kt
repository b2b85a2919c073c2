/*
 * Builds permission-related prompts as OsDialogBean objects and hands each one, with an anonymous
 * PermissionListener, to a PermissionDialogHelper show method. Three of the four entry points
 * (showPermission, showLocation, showNotification) first ask PermissionManager whether a
 * permission is already held; if it is, they report onCancel to the caller and show nothing.
 * showTips always shows its dialog. Every listener writes the shared flag AgreementState.agreed,
 * forwards some events to the caller's optional listener, then passes the outcome to trackResult
 * or trackClick. All dialog text comes from StringDecoder.decode at call time.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * Holds no instance state; everything sits in the companion, so callers use
 * PermissionDialogs.showTips(...) and the others without creating an instance.
 */
class PermissionDialogs {
    companion object {

        @JvmField
        val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val prefKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val resultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())



        /**
         * Shows its dialog unconditionally and is the only entry point that fills tipsColor and
         * permissionTips. dialogCallback may be null: every forward uses ?., so with null the
         * caller hears nothing, but AgreementState and tracking still update.
         */
        fun showTips(activity: FragmentActivity, dialogCallback: PermissionListener?) {
            val dialogTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Decoded once per call, so every listener method reports results under the same key.
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // apply sets each property on the new bean and returns the bean itself. The listener
            // below captures this instance and reads its ok and cancel labels later, when a button
            // is clicked.
            val dialog = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.ic_permission_security
                title = dialogTitle
                titleColor = R.color.black
                contentColor = R.color.main_text_color
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tipsColor = R.color.color_bg
                permissionTips = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                okColor = R.color.btn_bg_color_selector
                ok = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                cancelColor = R.color.recent_delete_bg
                cancel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Event mapping shared by all four dialogs: onOk sets agreed to true; onDenied,
            // onCancel and onRefused set it to false; onCancelClick leaves it alone. Only
            // onCancel, onOk and onCancelClick reach dialogCallback. onDenied and onRefused are
            // recorded only.
            val callback = object : PermissionListener {
                override fun onDenied(permission: MutableList<String>?) {
                    AgreementState.agreed = false
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onCancel() {
                    AgreementState.agreed = false
                    // The flag is cleared before forwarding, so the caller's onCancel already sees
                    // agreed = false.
                    dialogCallback?.onCancel()
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onRefused(permission: MutableList<String>?) {
                    AgreementState.agreed = false
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onOk(v: View?) {
                    // Set before forwarding, so a caller that reads AgreementState.agreed inside
                    // its own onOk sees true.
                    AgreementState.agreed = true
                    dialogCallback?.onOk(v)
                    // Tracks after the caller has been notified, using the label stored on the
                    // captured bean and the title decoded for this call.
                    trackClick(dialog.ok, dialogTitle)
                }

                // A click on cancel does not change AgreementState. Any flag change comes only
                // through the onCancel, onDenied or onRefused events.
                override fun onCancelClick(v: View?) {
                    dialogCallback?.onCancelClick(v)
                    trackClick(dialog.cancel, dialogTitle)
                }

            }
            // The bean and listener are passed on together. After this call, every event for this
            // dialog arrives through the listener above.
            PermissionDialogHelper.showSettingDialog(activity, dialog, callback)
        }


        /**
         * Early exit: when the permission is already held, dialogCallback.onCancel() runs directly
         * and the method returns. No dialog appears, AgreementState keeps its previous value and
         * nothing is tracked. That differs from a user cancel, which also clears the flag.
         */
        fun showPermission(activity: FragmentActivity, dialogCallback: PermissionListener?) {
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                dialogCallback?.onCancel()
                return
            }
            val dialogTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dialog = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.ic_permission_alert
                title = dialogTitle
                titleColor = R.color.color_bg
                contentColor = R.color.black
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                okColor = R.color.btn_bg_color_selector
                ok = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                cancelColor = R.color.recent_delete_bg
                cancel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Same event mapping as the tips dialog. Only the key and title captured from this
            // call differ.
            val callback = object : PermissionListener {
                override fun onDenied(permission: MutableList<String>?) {
                    AgreementState.agreed = false
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onCancel() {
                    AgreementState.agreed = false
                    dialogCallback?.onCancel()
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onRefused(permission: MutableList<String>?) {
                    AgreementState.agreed = false
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onOk(v: View?) {
                    AgreementState.agreed = true
                    dialogCallback?.onOk(v)
                    trackClick(dialog.ok, dialogTitle)
                }

                override fun onCancelClick(v: View?) {
                    dialogCallback?.onCancelClick(v)
                    trackClick(dialog.cancel, dialogTitle)
                }
            }
            // This dialog goes through showRationaleDialog. The other three use showSettingDialog
            // or showConfirmDialog.
            PermissionDialogHelper.showRationaleDialog(activity, dialog, callback)
        }


        /**
         * Same flow as showPermission: the early onCancel when the permission is held, then the
         * same listener shape. It differs in icon, colours, decoded text and the use of
         * showConfirmDialog.
         */
        fun showLocation(activity: FragmentActivity, dialogCallback: PermissionListener?) {
            // If the check passes, the caller receives onCancel with no dialog and no change to
            // AgreementState, exactly as in showPermission.
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                dialogCallback?.onCancel()
                return
            }
            val dialogTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dialog = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.ic_permission_location
                title = dialogTitle
                titleColor = R.color.black
                contentColor = R.color.color_bg
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                okColor = R.color.btn_bg_color_selector
                ok = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                cancelColor = R.color.recent_delete_bg
                cancel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Same flag and forwarding rules as the other listeners.
            val callback = object : PermissionListener {
                override fun onDenied(permission: MutableList<String>?) {
                    AgreementState.agreed = false
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onCancel() {
                    AgreementState.agreed = false
                    dialogCallback?.onCancel()
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onRefused(permission: MutableList<String>?) {
                    AgreementState.agreed = false
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onOk(v: View?) {
                    AgreementState.agreed = true
                    dialogCallback?.onOk(v)
                    trackClick(dialog.ok, dialogTitle)
                }

                override fun onCancelClick(v: View?) {
                    dialogCallback?.onCancelClick(v)
                    trackClick(dialog.cancel, dialogTitle)
                }

            }
            PermissionDialogHelper.showConfirmDialog(activity, dialog, callback)
        }


        /**
         * Matches showLocation in structure and helper call. Only the icon and the decoded strings
         * differ, and the title and content colour choices are identical.
         */
        fun showNotification(activity: FragmentActivity, dialogCallback: PermissionListener?) {

            // Held permission: onCancel is forwarded and the method returns before any bean is
            // built.
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                dialogCallback?.onCancel()
                return
            }
            val dialogTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dialog = OsDialogBean().apply {
                isBlur = false
                permissions = arrayOf()
                icon = R.mipmap.ic_permission_notification
                title = dialogTitle
                titleColor = R.color.black
                contentColor = R.color.color_bg
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                okColor = R.color.btn_bg_color_selector
                ok = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                cancelColor = R.color.recent_delete_bg
                cancel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Each call builds a fresh listener, so results from separate dialogs never share
            // captured key or title values.
            val callback = object : PermissionListener {
                override fun onDenied(permission: MutableList<String>?) {
                    AgreementState.agreed = false
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onCancel() {
                    AgreementState.agreed = false
                    dialogCallback?.onCancel()
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onRefused(permission: MutableList<String>?) {
                    AgreementState.agreed = false
                    trackResult(key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onOk(v: View?) {
                    // Only onOk ever sets the shared flag to true. The three rejection events and
                    // a cancel event all clear it.
                    AgreementState.agreed = true
                    dialogCallback?.onOk(v)
                    trackClick(dialog.ok, dialogTitle)
                }

                override fun onCancelClick(v: View?) {
                    dialogCallback?.onCancelClick(v)
                    trackClick(dialog.cancel, dialogTitle)
                }

            }
            // Uses the same helper as showLocation. Whatever showConfirmDialog does with the bean
            // applies to both.
            PermissionDialogHelper.showConfirmDialog(activity, dialog, callback)
        }

        private fun trackResult(permission: String, grant: String) {
        }

        private fun trackClick(name: String, title: String) {
        }
    }
}
