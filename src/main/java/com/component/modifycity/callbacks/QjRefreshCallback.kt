package com.component.modifycity.callbacks

/** Told when a refresh of the recommended cities has finished. */
interface QjRefreshCallback {
    fun complete()
}
