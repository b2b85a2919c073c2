package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps one row of a video list active (the one that plays): when the list comes to rest, the row most on
 * screen; a tapped row at once. The listener hears the row that stops being active and the one that starts.
 */
class PlayPositionCalculator(private val helper: RecyclerScrollHelper, private val listener: ActiveItemListener) {
    private var activePosition = -1

    init {
        helper.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recalculate()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (activePosition >= 0) {
                    listener.activeOnScrolling(helper.viewAt(activePosition), activePosition)
                }
            }
        })
    }

    /** Makes the row most on screen the active one. */
    fun recalculate() {
        val position = helper.mostVisiblePosition()
        if (position >= 0) {
            setActivePosition(position)
        }
    }

    fun setActivePosition(position: Int) {
        if (position == activePosition) return
        if (activePosition >= 0) {
            listener.deactivate(helper.viewAt(activePosition), activePosition)
        }
        activePosition = position
        listener.activeOnScrolled(helper.viewAt(position), position)
    }

    fun onItemClick(position: Int) = setActivePosition(position)

    /** Forgets the active row (the list was replaced) and finds it again. */
    fun resetPosition() {
        activePosition = -1
        recalculate()
    }
}
