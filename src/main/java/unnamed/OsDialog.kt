package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean

class OsDialog(context: Context,dailogBean: OsDialogBean?) : OsDialogView(context, dailogBean) {

    init {
        refresh(dailogBean)
        bindClicks()
    }

    override fun getLayoutId(): Int = R.layout.os_layout_dialog
}
