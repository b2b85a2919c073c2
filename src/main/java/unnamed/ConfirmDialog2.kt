/*
 * Builds a countdown dialog from a fixed layout, with one view wired to report its click to
 * Tracker and then dismiss the dialog.
 */
package unnamed

import android.content.Context

import com.bytedance.applog.tracker.Tracker

class ConfirmDialog2(context: Context) : AdCountdownDialog(context, 2131493818) {
    init {
        val dialog: ConfirmDialog2 = this
        getView(2131299270).setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
    }
}
