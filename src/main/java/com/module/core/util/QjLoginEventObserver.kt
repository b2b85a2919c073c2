/*
 * Delivers one QjLoginEvent from the default EventBus to a callback for the life of a lifecycle
 * owner. Construction attaches it to the lifecycle, ON_CREATE subscribes it, and the first event
 * or ON_DESTROY ends the subscription.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.service.user.event.QjLoginEvent

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.LoginEventCallback

class QjLoginEventObserver(val lifecycleOwner: LifecycleOwner, val callback: LoginEventCallback, val loginSource: String?) : LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private fun onLoginEvent(event: QjLoginEvent) {
        // A null loginSource accepts every source; otherwise only an event whose fromSource equals
        // it reaches the callback.
        if (loginSource == null || event.fromSource == loginSource) {
            callback.onLoginEvent(event)
        }
        // Runs even when the source did not match, so an unrelated login event still ends
        // observation.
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
