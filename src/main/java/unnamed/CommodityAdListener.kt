/*
 * Shows the goods popup once the ad loads, then resumes the waiting coroutine with whether the
 * popup counted as shown. onAdSuccess builds the dialog, reorders the goods and binds the grid
 * adapter. A goods click, an ad click, an ad close or an ad error all end in finish, which
 * dismisses the dialog and resumes the continuation.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.R
import com.module.shopping.adapter.QjHomeShoppingMemberAdapter
import com.service.user.bean.QjCommodityBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.simple.eventbus.EventBus

/** The goods popup with an ad: goods after the last one shown come first; shown only when the ad fills. */
class CommodityAdListener(
    private val controller: RightsLuckDrawDialog,
    private val goods: MutableList<QjCommodityBean>,
    private val lastShowPosition: Int,
    private val elementContent: String,
    private val continuation: CancellableContinuation<Boolean>
) : AdListener2 {
    private var dialog: BaseCenterDialogLife? = null
    private var adapter: QjHomeShoppingMemberAdapter? = null

    /**
     * Several events can arrive, for example a click followed by a close. The isActive check
     * resumes the continuation only once, since a second resume would throw.
     */
    private fun finish(shown: Boolean) {
        if (dialog?.isShowing == true) dialog?.dismiss()
        if (continuation.isActive) continuation.resume(shown)
    }

    /**
     * The position comes from the clicked view's tag, and a position outside the data returns
     * without closing. The popup closes first, then the shopping tab is selected and the page
     * opens at ServerConfig's cached value joined to the item's uuid.
     */
    private fun openItem(position: Int) {
        val item = adapter?.data?.getOrNull(position) ?: return
        finish(true)
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        controller.weatherService?.openWebUrl(ServerConfig.getCachedSecretKey() + item.uuid)
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView: View = model?.adView ?: return
        val popup = BaseCenterDialogLife(controller.activity, R.layout.qj_dialog_home_member)
        dialog = popup
        popup.getChildView<FrameLayout>(R.id.ad_container).addView(adView)
        // Rotates the goods so the one after the last shown comes first. With 5 goods and
        // lastShowPosition 2, start is 3 and the order is 3,4,0,1,2. With -1, or any value at or
        // past the end, coerceIn keeps the original order.
        val start = (lastShowPosition + 1).coerceIn(0, goods.size)
        val ordered = goods.subList(start, goods.size) + goods.subList(0, start)
        val list = popup.getChildView<RecyclerView>(R.id.recyclerView)
        // The grid has four columns, matching the 4 passed to setAdapterData.
        list.createGridLayoutManager(4)
        val memberAdapter = QjHomeShoppingMemberAdapter(View.OnClickListener {
            openItem(it.getTag(androidx.constraintlayout.widget.R.id.position) as Int)
        })
        adapter = memberAdapter
        list.adapter = memberAdapter
        controller.setAdapterData(ordered, memberAdapter, elementContent, 4)
        popup.show()
        QjShoppingStatisticHelper.goodsEntryPopupShow(elementContent)
    }

    /**
     * An ad that fails to load means no popup, so the caller receives false.
     */
    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) = finish(false)

    override fun onAdExposed(model: OsAdCommModel<*>?) {}

    /**
     * A click on the ad or a close of the ad counts as shown.
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) = finish(true)

    override fun onAdClose(model: OsAdCommModel<*>?) = finish(true)
}
