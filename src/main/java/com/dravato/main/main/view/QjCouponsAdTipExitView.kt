/*
 * Shows an exit tip as a LinearLayout that inflates its content into itself and forwards taps on
 * the cancel and positive areas to an ExitCallback. Every constructor ends in the three-argument
 * one, which runs initView.
 */
package com.dravato.main.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bytedance.applog.tracker.Tracker
import com.dravato.main.databinding.QjCouponsAdTipsViewBinding

class QjCouponsAdTipExitView : LinearLayout {
    @JvmField
    var binding: QjCouponsAdTipsViewBinding? = null
    @JvmField
    var callback: ExitCallback? = null

    constructor(
        mContext: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(mContext, attrs, defStyle) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    /**
     * initView runs inside the delegated call before callback is assigned; this still works
     * because the listeners read callback only when tapped.
     */
    constructor(mContext: Context, callback: ExitCallback) : this(mContext, null) {
        this.callback = callback
    }

    fun initView(mContext: Context) {
        binding = QjCouponsAdTipsViewBinding.inflate(LayoutInflater.from(mContext),this,true)
        // Each tap is reported to Tracker first; with no callback set, the tap is only tracked.
        binding?.cancleButton?.setOnClickListener {
            Tracker.onClick(it)
            if (callback != null) {
                callback!!.onCancel()
            }
        }

        binding?.positiveRllt?.setOnClickListener {
            Tracker.onClick(it)
            if (callback != null) {
                callback!!.onConfirm()
            }
        }

    }

    interface ExitCallback {
        fun onConfirm()
        fun onCancel()
    }
}
