/*
 * Handles taps on the retain popup's close control: it records the click, passes the ad model to
 * the popup's close handling, then reports a goods-detain click with the popup key and the joined
 * commodity names.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjShoppingStatisticHelper

class DetainCloseClickListener(private val popup: ShoppingRetainPopup, private val model: OsAdCommModel<*>, private val popupKey: String, private val helper: RightsLuckDrawDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        popup.onAdClose(model)
        // The names argument is null when the popup has no adapter or its data is null.
        QjShoppingStatisticHelper.goodsDetainPopupClick(
            popupKey,
            rx1.a(byteArrayOf(), byteArrayOf()),
            popup.adapter?.data?.let { helper.joinCommodityNames(it) }
        )
    }
}
