package com.comm.common_sdk.utils

import androidx.lifecycle.LifecycleOwner

/** Registers a lifecycle owner on the event bus for its life (see EventBusLifecycle). */
object EventBusHelper {
    @JvmStatic
    fun bindEventBus(owner: LifecycleOwner) {
        owner.bindEventBus()
    }
}
