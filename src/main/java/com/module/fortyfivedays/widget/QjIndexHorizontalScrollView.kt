package com.module.fortyfivedays.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** Horizontal scroller of the 45-day chart: tells the chart how far it has scrolled, so its marker follows. */
class QjIndexHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var chartView: QjSingleLineChartView? = null

    fun setTodayChartView(view: QjSingleLineChartView?) {
        chartView = view
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val child = if (childCount > 0) getChildAt(0) else null
        val maxOffset = if (child == null) 0 else (child.width - width).coerceAtLeast(0)
        chartView?.setScrollOffset(l, maxOffset)
    }
}
