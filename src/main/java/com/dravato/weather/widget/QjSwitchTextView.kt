/*
 * Two-option text switch that records the chosen option and reports it as 0 or 1. A tap on the
 * first text selects 0. A tap on the second selects 1 only while canSecondSelect is true, and
 * otherwise calls noCanSelectedListener. Selecting an option hides its text and shows the other,
 * so the visible text is always the option not currently chosen. setSelected follows the same
 * rules from code, but it skips an index that is already selected.
 */
package com.dravato.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.dravato.weather.R

/**
 * 切换文本框
 */
class QjSwitchTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var firstView: TextView
    lateinit var secondView: TextView
    var canSecondSelect = true;
    private var selectedIndex = 0
    public var changeListener: ((Int) -> Unit)? = null
    public var noCanSelectedListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_switch_text, this)
        firstView = findViewById<TextView>(R.id.first)!!
        secondView = findViewById<TextView>(R.id.second)!!
        firstView.setOnClickListener { view ->
            Tracker.onClick(view)
            // The first text has no canSecondSelect or same-index check, so tapping it again
            // reports 0 again.
            selectedIndex = 0
            switchVisibility(firstView, secondView)
            changeListener?.invoke(0)
        }
        secondView.setOnClickListener { view ->
            Tracker.onClick(view)
            if (canSecondSelect) {
                selectedIndex = 1
                switchVisibility(secondView, firstView)
                changeListener?.invoke(1)
            } else {
                noCanSelectedListener?.invoke();
            }
        }
        notifyInitialSelection()
    }

    /**
     * The selected text becomes GONE and the other becomes VISIBLE, not the other way round.
     */
    fun switchVisibility(selected: TextView, canceled: TextView) {
        selected.visibility = View.GONE
        canceled.visibility = View.VISIBLE
    }

    /**
     * Always reports 0, whatever selectedIndex holds. Inside init the listener is still null, so
     * the call there does nothing.
     */
    fun notifyInitialSelection() {
        changeListener?.invoke(0)
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        noCanSelectedListener = noCanSelectListener
    }

    /**
     * Any index other than 0 counts as 1; for example, 5 selects the second option. When
     * canSecondSelect is false that request is dropped without calling noCanSelectedListener,
     * unlike a tap.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) return
        when (index) {
            0 -> {
                selectedIndex = 0
                switchVisibility(firstView, secondView)
                changeListener?.invoke(0)
            }

            else -> {
                if (canSecondSelect) {
                    selectedIndex = 1
                    switchVisibility(secondView, firstView)
                    changeListener?.invoke(1)
                }
            }
        }
    }

    /**
     * Sizes are read as dip units, for example 14f becomes 14 dip on both texts.
     */
    fun setTextSize(textSize: Float) {
        firstView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }
}
