/*
 * Shows a modal dialog with a fixed downloading title and a horizontal progress bar that runs from
 * 0 to 100. setProgress takes a percentage.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Shows the progress of the new version's download. */
class UpgradeProgressDialog(context: Context) : Dialog(context) {
    private val title = TextView(context)
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = DensityUtils3.dpToPx(context, 20)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        title.setText(R.string.upgrade_downloading)
        bar.max = 100
        layout.addView(title)
        layout.addView(bar)
        setContentView(layout)
        // The user cannot dismiss the dialog with back or an outside tap, so it stays until the
        // code closes it.
        setCancelable(false)
    }

    fun setProgress(percent: Int) {
        // Out-of-range values are clamped: 130 shows as 100 and -5 shows as 0.
        bar.progress = percent.coerceIn(0, 100)
    }
}
