/*
 * Looks up the theme attribute held in type as a color state list and sets it as a TabLayout's tab
 * text colors; views of other types are ignored.
 */
package unnamed

import android.view.View
import com.google.android.material.tabs.TabLayout

class TabTextColorApplier(val type: Int) : ViewConsumer {

    override fun bindView(view: View) {
        if (view is TabLayout) {
            // Any Throwable is swallowed, leaving the tab colors unchanged.
            try {
                val attrs = intArrayOf(type)
                val ta =
                    view.context.theme.obtainStyledAttributes(
                        attrs
                    )
                val csl = ta.getColorStateList(0)
                if (csl != null) {
                    view.setTabTextColors(csl)
                }
                ta.recycle()
            } catch (_: Throwable) {
            }
        }
    }

}
