/*
 * Tip view with two text fields from one inflated layout. Callers fill them with setContentFirst
 * and setContentSecond, and the second also accepts null.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.comm.widget.databinding.TsViewItemAdTipBeforeBinding

class TsAdTwoTipsView : LinearLayout {
    private var binding: TsViewItemAdTipBeforeBinding? = null

    /**
     * Every constructor reaches the three-argument one, so the binding is inflated once per
     * instance, before any setter runs.
     */
    constructor(mContext: Context) : this(mContext, null)
    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initBinding(mContext)
    }

    private fun initBinding(mContext: Context) {
        binding = TsViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun setContentFirst(string: String) {
        binding?.textFirst?.text = string
    }

    fun setContentSecond(string: String?) {
        binding?.textSecond?.text = string
    }
}
