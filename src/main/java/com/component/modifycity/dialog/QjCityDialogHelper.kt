/*
 * Builds, shows and returns BaseDialog instances through static functions callable from Java: an
 * add-city notice and a delete-default-city confirmation that forwards button taps to a
 * QjChooseCallback. Each attaches the Activity window when possible and wires its handlers before
 * show.
 */
package com.component.modifycity.dialog

import android.app.Activity
import android.content.Context
import com.component.modifycity.R
import com.component.modifycity.callbacks.QjChooseCallback
import unnamed.BaseDialog

class QjCityDialogHelper {

    companion object {

        /**
         * 显示添加城市的对话框
         */
        @JvmStatic
        fun showAddCityDialog(context: Context?): BaseDialog {
            // A null context throws here, because the nullable parameter is asserted non-null.
            val dialog = BaseDialog(context!!, 2131493447)
            if (context is Activity) {
                val window = (context as Activity).window
                dialog.setWindow(window)
            }
            // Tapping outside does not close this dialog; only the OK handler dismisses it.
            dialog.setTouchOutside(false)
            dialog.setOnClickListener(R.id.tv_ok) { _ ->
                dialog.dismiss()
            }
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun showDeleteDefaultCityConfirmDialog(context: Context?, callbackXt: QjChooseCallback?): BaseDialog {
            val dialog = BaseDialog(context!!, 2131493440)
            if (context is Activity) {
                val window = context.window
                dialog.setWindow(window)
            }
            // With no callback, neither button gets a click listener.
            if (callbackXt != null) {
                dialog.setOnClickListener(R.id.tv_ok) {
                    // The dialog is dismissed before the callback runs, so the callback sees it
                    // already closed.
                    dialog.dismiss()
                    callbackXt.clickConfirm()
                }
                dialog.setOnClickListener(R.id.tv_cancel) {
                    dialog.dismiss()
                    callbackXt.clickCancel()
                }
            }
            dialog.show()
            return dialog
        }
    }
}
