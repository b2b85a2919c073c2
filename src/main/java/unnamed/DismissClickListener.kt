/*
 * Click handler for the feedback dialog's send view: records the click with the applog tracker,
 * reports a paid-success popup click statistic, then dismisses the dialog.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjUserPayStatisticHelper

/**
 * 弹框消失监听
 */
internal class DismissClickListener(private val life: BaseCenterDialogLife) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // 埋点
        QjUserPayStatisticHelper.huafeiPaidSuccessPopClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        life.dismiss()
    }
}
