/*
 * Handles taps on the retain popup's confirm control: it records the click, opens the adapter's
 * selected item through the popup, then reports a goods-detain click with the commodity names.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter

class DetainRetainClickListener(private val popup: ShoppingRetainPopup, private val adapter: QjHomeShoppingRetainAdapter, private val popupKey: String, private val helper: RightsLuckDrawDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        // The position comes from adapter.selectIndex rather than a view tag, so this opens
        // whichever item the adapter currently marks as selected.
        popup.handleItemClick(adapter.selectIndex)
        QjShoppingStatisticHelper.goodsDetainPopupClick(
            popupKey,
            rx1.a(byteArrayOf(), byteArrayOf()),
            popup.adapter?.data?.let { helper.joinCommodityNames(it) }
        )
    }
}
