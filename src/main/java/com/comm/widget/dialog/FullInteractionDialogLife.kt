package com.comm.widget.dialog

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AdDialog

/**
 * The ad dialog (AdDialog: the ad's view, with an optional tip view) for interstitial ads. It closes
 * itself when its page is destroyed.
 */
open class FullInteractionDialogLife @JvmOverloads constructor(
    private val activity: Activity, adView: View, tipView: View? = null
) : AdDialog(activity, adView, tipView) {

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
        })
    }

    override fun show() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.show()
    }
}
