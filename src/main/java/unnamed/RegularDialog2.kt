/*
 * Dialog with the regular dialog layout that applies the given bean and then binds its click
 * handlers when constructed.
 */
package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean

class RegularDialog2(context: Context,dialogBean : OsDialogBean?):OsDialogView(context,dialogBean) {
    override val layoutId: Int get() = R.layout.lib_comm_regular_dialog


    init {
        applyDialogBean(dialogBean)
        bindClicks()
    }


}
