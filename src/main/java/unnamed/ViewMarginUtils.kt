package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets one margin of a view that sits in a layout with margins. */
object ViewMarginUtils {
    @JvmStatic
    fun setTopMargin(view: View, margin: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin = margin; view.layoutParams = it }
    }

    @JvmStatic
    fun setBottomMargin(view: View, margin: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.bottomMargin = margin; view.layoutParams = it }
    }
}
