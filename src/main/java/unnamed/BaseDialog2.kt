package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * The base of the app's standard dialogs: a layout of its own on a transparent window, a listener
 * for its buttons, and small setters for the views the layout holds.
 */
abstract class BaseDialog2(context: Context, val data: OsDialogBean?) : Dialog(context) {

    abstract val layoutId: Int

    var listener: PermissionListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutId)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setEventListener(listener: PermissionListener?) {
        this.listener = listener
    }

    fun setText(id: Int, text: CharSequence?) {
        (findViewById<View>(id) as? TextView)?.text = text ?: ""
    }

    /** Text colour from a colour (or colour-state-list) resource. */
    fun setColor(id: Int, colorRes: Int) {
        val colors = ContextCompat.getColorStateList(context, colorRes) ?: return
        (findViewById<View>(id) as? TextView)?.setTextColor(colors)
    }

    /** Background from a colour or drawable resource. */
    fun setBackgroundColor(id: Int, res: Int) {
        findViewById<View>(id)?.setBackgroundResource(res)
    }

    fun setOnClick(id: Int, click: (View) -> Unit) {
        findViewById<View>(id)?.setOnClickListener { click(it) }
    }

    // the same setters under the names the regular dialog calls them by
    fun setViewText(id: Int, text: CharSequence?) = setText(id, text)

    fun setViewTextColor(id: Int, colorRes: Int) = setColor(id, colorRes)

    fun setViewBackground(id: Int, res: Int) = setBackgroundColor(id, res)

    fun setViewClickListener(id: Int, click: View.OnClickListener) {
        findViewById<View>(id)?.setOnClickListener(click)
    }

    /** A click on one of the dialog's buttons. */
    abstract class ButtonClickListener : View.OnClickListener
}
