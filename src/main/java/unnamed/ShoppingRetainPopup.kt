/*
 * Waits on an ad for the luck-draw flow and, once it loads, shows it in a centred dialog with the
 * goods list under it. It then reports through the continuation whether the popup was shown. Every
 * ending (an item click, a load error, an ad click or an ad close) goes through finish, which
 * stops the scroll messages, dismisses the dialog and resumes the caller at most once.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.createOverFlyingLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.R
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter
import com.service.user.bean.QjCommodityBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.simple.eventbus.EventBus

/** The retain popup of the luck-draw flow: the ad with the goods under it; shown only when the ad fills. */
class ShoppingRetainPopup(
    private val controller: RightsLuckDrawDialog,
    private val popupKey: String,
    private val continuation: CancellableContinuation<Boolean>,
    private val elementContent: String,
    private val selectIndex: Int,
    private val goods: List<QjCommodityBean>
) : AdListener2 {
    /**
     * The message code and delay of the scroll message; the first one is queued 3000 ms after the
     * dialog shows.
     */
    val scrollWhat = 1
    var scrollDelay = 3000L
    var adapter: QjHomeShoppingRetainAdapter? = null
    var recyclerView: RecyclerView? = null
    var layoutManager: OverFlyingLayoutManager? = null
    private var dialog: BaseCenterDialogLife? = null
    /**
     * Built with this popup; finish removes its pending messages so none stays queued after the
     * popup ends.
     */
    private val scrollHandler = RetainScrollHandler(this)

    /**
     * Ends the popup; shown is true for every ending except a failed ad load. The isActive check
     * matters because more than one ending can arrive, such as an item click and then the ad's own
     * close, and resuming twice would throw.
     */
    private fun finish(shown: Boolean) {
        scrollHandler.removeMessages(scrollWhat)
        if (dialog?.isShowing == true) dialog?.dismiss()
        if (continuation.isActive) continuation.resume(shown)
    }

    /** Opens the page of the goods at [position] on the shopping tab. */
    fun handleItemClick(position: Int) {
        // A position outside the adapter's data, or no adapter yet, does nothing.
        val item = adapter?.data?.getOrNull(position) ?: return
        // The popup is closed and the caller resumed before the shopping tab is selected and the
        // page at the cached key followed by the item's uuid is opened.
        finish(true)
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        controller.weatherService?.openWebUrl(ServerConfig.getCachedSecretKey() + item.uuid)
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // Without an ad view nothing is shown and the continuation is left as it is.
        val adView: View = model?.adView ?: return
        val popup = BaseCenterDialogLife(controller.activity, R.layout.qj_dialog_home_retain)
        dialog = popup
        popup.getChildView<FrameLayout>(R.id.ad_container).addView(adView)
        val list = popup.getChildView<RecyclerView>(R.id.recyclerView)
        recyclerView = list
        layoutManager = list.createOverFlyingLayoutManager(1f, 0, false, Int.MAX_VALUE, false)
        val retainAdapter = QjHomeShoppingRetainAdapter(DetainItemClickListener(this, popupKey, controller))
        adapter = retainAdapter
        list.adapter = retainAdapter
        // clickTag gets selectIndex only after the goods are set, so it applies to this list.
        retainAdapter.setNewData(goods)
        retainAdapter.clickTag(selectIndex)
        // Cancel and confirm each get a listener holding this popup, the key and the controller;
        // the cancel one also gets the ad model and the confirm one the adapter.
        popup.setOnClickListener(R.id.vCancel, DetainCloseClickListener(this, model, popupKey, controller))
        popup.setOnClickListener(R.id.vConfirm, DetainRetainClickListener(this, retainAdapter, popupKey, controller))
        popup.show()
        // Queued only after show; finish removes it again.
        scrollHandler.sendEmptyMessageDelayed(scrollWhat, scrollDelay)
        QjShoppingStatisticHelper.goodsDetainPopupShow(elementContent)
    }

    /**
     * A load error resumes the caller with false, the only false ending.
     */
    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) = finish(false)

    override fun onAdExposed(model: OsAdCommModel<*>?) {}

    /**
     * Clicking or closing the ad counts as shown.
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) = finish(true)

    override fun onAdClose(model: OsAdCommModel<*>?) = finish(true)
}
