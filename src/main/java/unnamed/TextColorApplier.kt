/*
 * Applies a theme color attribute to a TextView's text color when a view is bound; any other view
 * is ignored.
 */
package unnamed

import android.view.View
import android.widget.TextView

class TextColorApplier(private val attrType: Int) : ViewConsumer {
    override fun bindView(view: View) {
        if (view is TextView) {
            try {
                val context = view.context
                val typedValue = context.theme.obtainStyledAttributes(intArrayOf(attrType))
                val index: Int = typedValue.getIndex(0)
                val colorStateList = typedValue.getColorStateList(index)
                // A missing color leaves the current text color in place, and any exception while
                // resolving is swallowed with the same effect.
                if (colorStateList != null) {
                    view.setTextColor(colorStateList)
                }
                typedValue.recycle()
            } catch (e: Throwable) {
            }
        }
    }

    fun getType(): Int {
        return this.attrType
    }
}
