package com.component.modifycity.callbacks

/** The answer to a confirm dialog. */
interface QjChooseCallback {
    fun clickConfirm()

    fun clickCancel()
}
