/*
 * Looks up the attribute id held in type in the view's theme and, for CompoundButton views only,
 * sets the resolved drawable as the button drawable; other views are left unchanged.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton

/**
 * 根据 attr resId 设置对应的样式
 */
class ButtonStyleApplier(val type: Int) : ViewConsumer {

    override fun bindView(view: View) {
        // runCatching catches any failure, such as an attribute that cannot be resolved, and
        // ignores it, so bindView never throws.
        runCatching {
            val context = view.context
            val typedArray = context.theme.obtainStyledAttributes(intArrayOf(type))
            if (view is CompoundButton) {
                val drawable = typedArray.getDrawable(typedArray.getIndex(0))
                view.buttonDrawable = drawable
            }
            typedArray.recycle()
        }.onFailure {

        }
    }

}
