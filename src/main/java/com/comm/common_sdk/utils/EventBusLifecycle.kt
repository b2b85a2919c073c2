/*
 * Ties EventBus registration to a lifecycle owner; bindEventBus subscribes the owner itself, and
 * the others subscribe any given object.
 */
package com.comm.common_sdk.utils

import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.bindEventBus() {
    lifecycle.addObserver(EventBusUtil(this))
}

fun LifecycleOwner.bindEventBusTo(subscriber: Any) {
    lifecycle.addObserver(EventBusUtil(subscriber))
}

fun LifecycleOwner.registerWithLifecycle(subscriber: Any) = bindEventBusTo(subscriber)
