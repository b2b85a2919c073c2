/*
 * Holds a goods-dialog outcome; a retain dialog is due only when success and cancel are both true.
 */
package com.module.shopping.helper.pojo

data class QjGoodsDialogResult(var success: Boolean, var cancel: Boolean = false, var lastShowPosition: Int = -1) {
    fun needShowRetainDialog(): Boolean {
        return success && cancel
    }
}
