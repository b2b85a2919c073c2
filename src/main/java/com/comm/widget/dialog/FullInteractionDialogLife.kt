package com.comm.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A full-screen dialog holding an interstitial ad's view. It closes itself when its page is
 * destroyed.
 */
open class FullInteractionDialogLife(private val activity: Activity, private val adView: View) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        (adView.parent as? ViewGroup)?.removeView(adView)
        setContentView(adView)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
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
