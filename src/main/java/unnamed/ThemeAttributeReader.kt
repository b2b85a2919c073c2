/*
 * When bound, it resolves one theme attribute, given by id, as a colour on the view's context and
 * ignores any error thrown.
 */
package unnamed

import android.view.View

class ThemeAttributeReader(val type: Int) : ViewConsumer {
    override fun bindView(view: View) {
        try {
            view.context.theme.obtainStyledAttributes(intArrayOf(type)).apply {
                getColor(getIndex(0), 0)
                recycle()
            }
        } catch (_: Throwable) {}
    }
}
