/*
 * A popup from the BasePopupWindow library that inflates the float tips layout and wires its
 * viewTips view to a TipsClickListener built with this popup. It slides in and out vertically by
 * the status bar height. The popup is shown through setShowPopupWindow.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.module.voicebroadcast.R
import razerdp.basepopup.BasePopupWindow
import unnamed.AnimationBuilder
import unnamed.AnimationFactory
import unnamed.StatusBarUtil

class QjTopTipsPopup(mContext: Context, val onClick: () -> Unit) : BasePopupWindow(mContext) {
    private val mContext: Context = mContext

    init {
        // The listener is attached before setContentView; the !! throws if the layout has no
        // viewTips.
        val contentView = createPopupById(R.layout.module_voice_layout_float)
        initView_2(contentView)
        setContentView(contentView)
    }

    private fun initView_2(contentView: View) {
        contentView.findViewById<View>(R.id.viewTips)!!.setOnClickListener(TipsClickListener(this))
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.setFromY(StatusBarUtil.getStatusBarHeight(mContext))
        builder.setToY(-StatusBarUtil.getStatusBarHeight(mContext))
        return AnimationFactory.getInstance().build(builder).dismissAnimation
    }

    /**
     * Example: with a 60-pixel status bar, the popup enters from -60 to 60, and the dismiss
     * animation runs from 60 back to -60.
     */
    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.setFromY(-StatusBarUtil.getStatusBarHeight(mContext))
        builder.setToY(StatusBarUtil.getStatusBarHeight(mContext))
        return AnimationFactory.getInstance().build(builder).showAnimation
    }

    fun setShowPopupWindow() {
        super.showPopupWindow()
    }
}
