/*
 * A dialog built on AdCountdownDialog that touches outside cannot close; its close button calls
 * dismiss, which notifies the optional DialogListener2 before closing.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker

class CloseableDialog(
    private val context: Context,
    private val listener: DialogListener2? = null
) : AdCountdownDialog(context, 2131493471),
    View.OnClickListener {

    private val closeButtonLazy = lazy {
        dialogView.findViewById<TextView>(R.id.ad_close_btn)!!
    }
    private val closeButton by closeButtonLazy

    init {
        setTouchOutside(false)
        // Reading closeButton here runs the lazy lookup during construction, so a missing
        // ad_close_btn makes the !! throw right away.
        closeButton.setOnClickListener(this)
    }

    override fun dismiss() {
        // The listener is told before super.dismiss actually closes the dialog.
        listener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.ad_close_btn -> {
                this.dismiss()
            }
        }
    }
}
