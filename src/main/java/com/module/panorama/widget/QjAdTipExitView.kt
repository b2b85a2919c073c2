/*
 * A LinearLayout that inflates the ad-tip exit layout and forwards its two buttons to an
 * ExitCallback: exit calls onExit and keep-on calls onKeepOn. Every constructor ends in the
 * three-argument one, which inflates the view. The callback constructor assigns its callback only
 * after that. Clicks made while no callback is set do nothing.
 */
package com.module.panorama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.panorama.databinding.QjViewItemAdTipExitBinding

class QjAdTipExitView : LinearLayout {
    @JvmField
    var binding: QjViewItemAdTipExitBinding? = null
    @JvmField
    var callback: ExitCallback? = null
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr){
        initView(mContext)
    }
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    constructor(mContext: Context, callback: ExitCallback) : this(mContext, null as AttributeSet?) {
        this.callback = callback
    }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view, so there is no
     * need to call addView.
     */
    fun initView(mContext: Context) {
        // 使用 View Binding 初始化视图
        binding = QjViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)
        // 设置点击事件监听器
        binding?.exit?.setOnClickListener {
            callback?.onExit()
        }
        binding?.keepOn?.setOnClickListener {
            callback?.onKeepOn()
        }
    }

    interface ExitCallback{
        fun onExit()
        fun onKeepOn()
    }
}
