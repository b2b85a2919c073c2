/*
 * One picker shared by the whole process wraps a single DateChoosePopup. setData hands it the
 * list, show builds it in the given container and opens it, and refresh and dismiss act on that
 * same popup.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.module.video.core.bean.QjChooseBean

/** The date list of the farming video card, under the names that card uses. */
class PickerHelper private constructor() {
    private val popup = DateChoosePopup()

    fun setData(list: List<QjChooseBean>?) = popup.setChooseList(list)

    fun show(context: Context?, container: ViewGroup?, listener: ChooseListener?, dismissListener: DismissListener?) {
        // Adapts the caller's DismissListener, which may be null, to the popup's own dismiss
        // listener.
        popup.create(context, container, listener, object : PopupDismissListener {
            override fun onDismiss() {
                dismissListener?.onDismiss()
            }
        }, null)
        popup.show()
    }

    fun refresh() = popup.refresh()

    fun dismiss() = popup.dismiss()

    companion object {
        private val INSTANCE = PickerHelper()

        @JvmStatic
        fun getInstance(): PickerHelper = INSTANCE
    }
}
