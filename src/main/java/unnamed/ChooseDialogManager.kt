/*
 * Shows the weather video card's date list in a single reused DateChoosePopup, which show, update
 * and hide all drive.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.module.video.core.bean.QjChooseBean

/** The date list of the weather video card, under the names that card uses. */
class ChooseDialogManager private constructor() {
    /**
     * One popup lives as long as the singleton, so each show rebuilds the same popup.
     */
    private val popup = DateChoosePopup()

    var dateList: List<QjChooseBean>? = null

    /**
     * The popup takes whatever dateList holds at the moment of the call, so set the list before
     * showing. A null dismissListener is tolerated.
     */
    fun show(context: Context?, container: ViewGroup?, listener: ChooseListener?, dismissListener: DismissListener?) {
        popup.setChooseList(dateList)
        popup.create(context, container, listener, object : PopupDismissListener {
            override fun onDismiss() {
                dismissListener?.onDismiss()
            }
        }, null)
        popup.show()
    }

    fun update() = popup.refresh()

    fun hide() = popup.dismiss()

    companion object {
        private val INSTANCE = ChooseDialogManager()

        @JvmStatic
        fun getInstance(): ChooseDialogManager = INSTANCE
    }
}
