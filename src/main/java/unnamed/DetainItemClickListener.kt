/*
 * Handles taps on one item in the retain popup: it records the click, opens the tapped item
 * through the popup, then reports a goods-detain click with the commodity names.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.R
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjShoppingStatisticHelper

class DetainItemClickListener(private val popup: ShoppingRetainPopup, private val popupKey: String, private val helper: RightsLuckDrawDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        // The position is read from the view's R.id.position tag, and the cast throws if that tag
        // is missing or is not an Int.
        popup.handleItemClick(view.getTag(R.id.position) as Int)
        QjShoppingStatisticHelper.goodsDetainPopupClick(
            popupKey,
            rx1.a(byteArrayOf(), byteArrayOf()),
            popup.adapter?.data?.let { helper.joinCommodityNames(it) }
        )
    }
}
