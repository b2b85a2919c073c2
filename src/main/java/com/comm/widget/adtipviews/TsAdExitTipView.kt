/*
 * Shows an exit tip with exit and keep-on buttons, inflated into this LinearLayout. Each click is
 * reported to Tracker and then passed to the optional ExitTipCallback through the companion
 * helpers, which do nothing while no callback is set.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bytedance.applog.tracker.Tracker
import com.comm.widget.databinding.TsViewItemAdTipExitBinding

class TsAdExitTipView : LinearLayout {
    private var callback: ExitTipCallback? = null
    private var binding: TsViewItemAdTipExitBinding? = null

    /**
     * Delegates first, so the layout and listeners exist before the callback is stored. This is
     * fine because listeners read the callback only when clicked.
     */
    constructor(mContext: Context, callback: ExitTipCallback) : this(mContext, null) {

        this.callback = callback

    }

    /**
     * Used by layout inflation. Views built this way have no callback, so both buttons only report
     * to Tracker.
     */
    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initView(mContext)

    }


    fun initView(mContext: Context?) {
        binding = TsViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext),this,true)
        binding?.exit?.setOnClickListener {
            Tracker.onClick(it)
            handleExitClick(this)
        }
        binding?.keepOn?.setOnClickListener {
            Tracker.onClick(it)
            handleKeepOnClick(
                this
            )
        }
    }

    interface ExitTipCallback {
        fun onExit()
        fun onKeepOn()
    }

    companion object {
        private fun handleExitClick(view: TsAdExitTipView) {
            if (view.callback != null) {
                view.callback!!.onExit()
            }
        }

        private fun handleKeepOnClick(view: TsAdExitTipView) {
            if (view.callback != null) {
                view.callback!!.onKeepOn()
            }
        }
    }
}
