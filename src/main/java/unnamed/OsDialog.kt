/*
 * Dialog on top of OsDialogView that uses os_layout_dialog and, during construction, applies the
 * given bean before binding click handlers.
 */
package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean

class OsDialog(context: Context,dailogBean: OsDialogBean?) : OsDialogView(context, dailogBean) {

    init {
        applyDialogBean(dailogBean)
        bindClicks()
    }

    override val layoutId: Int get() = R.layout.os_layout_dialog
}
