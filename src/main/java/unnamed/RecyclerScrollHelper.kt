package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The rows of a vertical list that are on screen, and which of them shows the most of itself. */
class RecyclerScrollHelper(private val layoutManager: LinearLayoutManager, val recyclerView: RecyclerView?) {

    fun viewAt(position: Int): View? = layoutManager.findViewByPosition(position)

    /** The adapter position of the row most on screen, or -1 when no row shows. */
    fun mostVisiblePosition(): Int {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first < 0) return -1
        var best = -1
        var bestShown = -1
        for (position in first..last) {
            val shown = shownHeight(viewAt(position))
            if (shown > bestShown) {
                best = position
                bestShown = shown
            }
        }
        return best
    }

    private fun shownHeight(view: View?): Int {
        if (view == null) return 0
        val listHeight = recyclerView?.height ?: return view.height
        return minOf(view.bottom, listHeight) - maxOf(view.top, 0)
    }
}
