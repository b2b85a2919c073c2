/*
 * Handles a click on the goods dialog's entry view. After a throttle check, it logs a click
 * statistic and asks the controller to reload the grid adapter owned by GoodsDialogAdListener with
 * the same goods and span count.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.service.user.bean.QjCommodityBean

class GoodsEntryClickListener(
    private val statId: String,
    private val listener: GoodsDialogAdListener,
    private val controller: RightsLuckDrawDialog,
    private val goods: List<QjCommodityBean>,
    private val spanCount: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        if (ClickThrottle.isThrottled()) return
        QjShoppingStatisticHelper.goodsEntryPopupClick(statId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), listener.adapter?.data?.let { controller.joinCommodityNames(it) })
        controller.setAdapterData(goods, listener.adapter, statId, spanCount)
    }
}
