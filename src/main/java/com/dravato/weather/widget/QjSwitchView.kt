/*
 * Two-option switch that marks the chosen option by styling it instead of hiding it. setSelected
 * records 0 or 1, restyles the two texts and notifies changeListener. Index 1 is accepted only
 * when canSecondSelect is set, which defaults to false here.
 */
package com.dravato.weather.widget

import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravato.weather.R

/**
 * 切换文本框
 */
class QjSwitchView protected constructor(context: Context) : FrameLayout(context) {
    private lateinit var firstView: TextView
    private lateinit var secondView: TextView
    /**
     * Defaults to false, so setSelected(1) has no effect until this is set to true.
     */
    var canSecondSelect = false
    private var selectedIndex = 0
    @JvmField
    public var changeListener: ((Int) -> Unit)? = null
    @JvmField
    var noCanSelectedListener: (() -> Unit)? = null

    /**
     * The selected text gets the drawable background and the ts_color_FFFFFF color. The other text
     * gets a transparent background (color 0) and the ts_color_383840 color.
     */
    fun applyTabStyle(selected: TextView, canceled: TextView) {
        selected.setBackgroundResource(R.drawable.ts_home_fast_detail_and_air_project_detail_bg)
        selected.setTextColor(ContextCompat.getColor(context, R.color.ts_color_FFFFFF))
        canceled.setBackgroundColor(0)
        canceled.setTextColor(ContextCompat.getColor(context, R.color.ts_color_383840))
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        noCanSelectedListener = noCanSelectListener
    }

    /**
     * An index already selected returns without restyling or a callback. Any index other than 0 is
     * treated as 1.
     */
    public fun setSelected(index: Int) {
        if (index == selectedIndex) return
        when (index) {
            0 -> {
                selectedIndex = 0
                applyTabStyle(firstView, secondView)
                changeListener?.invoke(0)
            }

            else -> {
                if (canSecondSelect) {
                    selectedIndex = 1
                    applyTabStyle(secondView, firstView)
                    changeListener?.invoke(1)
                }
            }
        }
    }

    public fun setTextSize(textSize: Float) {
        firstView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }
}
