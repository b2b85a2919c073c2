/*
 * Hides the soft keyboard for a given view or for an activity. Hiding needs a view whose window
 * token can be passed to InputMethodManager. So when nothing in the activity has focus,
 * hideKeyboard reuses or creates a tagged EditText in the decor view, focuses it, and passes it to
 * hideSoftInput.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardUtils {
    companion object {
        /**
         * 隐藏软键盘
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            var currentFocus = activity.currentFocus
            if (currentFocus == null) {
                val view = activity.window.decorView
                val keyView = view.findViewWithTag<View>(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The tagged view is looked up first so that repeated calls reuse one EditText
                // rather than adding another each time. A new one is added at index 0 with zero
                // width and height.
                currentFocus = if (keyView == null) {
                    val dummyView = EditText(activity)
                    dummyView.tag =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    (view as ViewGroup).addView(dummyView, 0, 0)
                    dummyView
                } else {
                    keyView!!
                }
                currentFocus.requestFocus()
            }
            hideSoftInput(currentFocus)
        }

        @JvmStatic
        fun hideSoftInput(view: View?) {
            if (view == null) return
            // Throws when the input method service cannot be obtained, while a null view simply
            // returns.
            val inputMethodManager = view.context.getSystemService(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as InputMethodManager? ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }
}
