package unnamed

import android.view.View

/** One change applied to a view. */
interface ViewModifier {
    fun bindView(view: View)
}
