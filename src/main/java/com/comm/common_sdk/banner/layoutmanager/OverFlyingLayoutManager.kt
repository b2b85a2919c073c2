package com.comm.common_sdk.banner.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A banner row: items side by side (or stacked), one page at a time; tells a listener the page
 * that the row settles on. Items away from the centre may be drawn smaller, down to [minScale].
 */
class OverFlyingLayoutManager(
    val minScale: Float,
    val itemSpace: Int,
    orientation: Int
) : LinearLayoutManager(null, orientation, false) {

    private var infinite = false
    private var maxVisibleItemCount = 3
    private var listener: OnPageChangeListener? = null

    /** The page at the start of the row. */
    val currentPosition: Int
        get() = findFirstCompletelyVisibleItemPosition().let { if (it >= 0) it else findFirstVisibleItemPosition().coerceAtLeast(0) }

    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }

    fun setMaxVisibleItemCount(count: Int) {
        maxVisibleItemCount = count
    }

    fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        this.listener = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        listener?.onPageScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            listener?.onPageSelected(currentPosition)
        }
    }

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)

        fun onPageScrollStateChanged(state: Int)
    }
}
