/*
 * Delivers one QjPayEvent from the default EventBus to a callback for the life of a lifecycle
 * owner, subscribing on ON_CREATE and unsubscribing after its first event or on ON_DESTROY.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.service.user.event.QjPayEvent

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.PayEventCallback

class QjPayEventObserver(val lifecycleOwner: LifecycleOwner, val callback: PayEventCallback, val payRequestCode: Int) :
    LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private fun onPayEvent(event: QjPayEvent) {
        // Only an event with the same payRequestCode as this observer reaches the callback.
        if (event.payRequestCode == payRequestCode) {
            callback.onPayEvent(event)
        }
        // Detaches after any pay event, matching or not, so a later request needs a new observer.
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }
}
