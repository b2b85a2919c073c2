/*
 * Reports navigation-bar visibility by comparing the window's bottom inset with a reference height
 * passed in, then lets the view apply the insets as usual.
 */
package unnamed

import android.view.View
import android.view.WindowInsets

class NavigationInsetsListener(private val height: Int, private val listener: ScreenUtil2.OnNavigationStateListener?) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        var isShowing = true
        var navigationHeight = 0
        insets?.let {
            navigationHeight = it.systemWindowInsetBottom
            // 高度不一致则视为未显示
            if (navigationHeight != height) isShowing = false
        } ?: run { // 为null直接隐藏
            isShowing = false
        }
        // E.g. with height 63: an inset of 63 reports true, an inset of 0 reports false, and an
        // inset of 126 reports nothing.
        listener?.let {
            // 仅在高度不超过传入高度时回调
            if (navigationHeight <= height) it.onNavigationStateChanged(isShowing)
        }
        return v.onApplyWindowInsets(insets)
    }

}
