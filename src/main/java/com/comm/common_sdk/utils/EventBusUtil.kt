/*
 * Registers the subscriber with the default EventBus on ON_CREATE and unregisters it on
 * ON_DESTROY.
 */
package com.comm.common_sdk.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.simple.eventbus.EventBus

internal class EventBusUtil(@JvmField val subscriber: Any) : LifecycleObserver {

    /**
     * An observer added after creation still gets ON_CREATE replayed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(subscriber)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(subscriber)
    }
}
