package unnamed

import android.view.View

/** A click listener that lets through no second click that follows too soon (ClickThrottle). */
fun View.setOnDebouncedClickListener(listener: View.OnClickListener) {
    setOnClickListener { if (!ClickThrottle.isThrottled()) listener.onClick(it) }
}
