/*
 * Once a linear banner row stops scrolling, snaps it to whichever page covers more of its start
 * edge.
 */
package com.comm.common_sdk.banner.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** When a banner row stops between two pages, scrolls it on to the nearer one. */
class CenterScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val view = manager.findViewByPosition(first) ?: return
        val horizontal = manager.orientation == RecyclerView.HORIZONTAL
        val offset = if (horizontal) view.left else view.top
        val size = if (horizontal) view.width else view.height
        // A zero offset means the page is already aligned, which also ends the repeat that the
        // snap's own idle state triggers.
        if (offset == 0 || size == 0) return
        // With width 300 and left -200, 200 > 150, so the row moves to the next page; with left
        // -100 it stays on first. size/2 rounds down.
        val target = if (-offset > size / 2) first + 1 else first
        recyclerView.smoothScrollToPosition(target)
    }
}
