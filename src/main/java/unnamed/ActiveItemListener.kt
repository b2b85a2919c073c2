package unnamed

import android.view.View

/** Hears which row of a scrolling video list is the active one (the one that plays). */
interface ActiveItemListener {
    fun activeOnScrolled(activeView: View?, position: Int)

    fun activeOnScrolling(activeView: View?, position: Int)

    fun deactivate(currentView: View?, position: Int)
}
