/*
 * Dismisses the dialog held by an InteractionAdLoader.AdResult whenever the observed lifecycle
 * gets ON_PAUSE; it does nothing if that dialog is null.
 */
package com.dravato.main.modules.flash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.InteractionAdLoader

class LoadAdPauseObserver(private val pojo:InteractionAdLoader.AdResult) : LifecycleObserver{

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pojo.dialog?.dismiss()
    }

}
