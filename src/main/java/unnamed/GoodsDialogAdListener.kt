/*
 * Fills an existing centered goods dialog with an ad view and a four-column grid of commodities,
 * then reports what the user did to a suspended caller as a QjGoodsDialogResult. onAdSuccess
 * inflates the content, attaches the ad and builds the adapter. It also wires a
 * GoodsEntryClickListener that reads this listener's adapter field. Item clicks, ad clicks and
 * errors resume the continuation directly. A close either resumes at once or, when the model asks
 * to show again, first reopens the dialog through the controller on GlobalScope. Every resume
 * checks isActive, so only the first outcome reaches the caller.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.R
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingMemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

class GoodsDialogAdListener(
    private val dialog: BaseCenterDialogLife,
    private val controller: RightsLuckDrawDialog,
    private val goods: List<QjCommodityBean>,
    private val statId: String,
    private val continuation: CancellableContinuation<QjGoodsDialogResult>,
    private val extraId: String
) : AdListener2 {
    /**
     * Null until onAdSuccess receives an ad view; onItemClick and onAdClose return early while it
     * is null.
     */
    var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null

    private fun onItemClick(position: Int) {
        val currentAdapter = adapter ?: return
        if (currentAdapter.data.isNullOrEmpty()) return
        // Resumes with a positive result, then posts an event to switch to the shopping tab and
        // opens a URL made of the cached key plus the item's uuid, joined differently when
        // AppConfig.isOpenGcdEnabled() is true.
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(true))
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        val item = currentAdapter.data[position]
        controller.weatherService?.openWebUrl(
            ServerConfig.getCachedSecretKey() + (if (AppConfig.isOpenGcdEnabled()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.uuid + StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.uuid)
        )
        QjShoppingStatisticHelper.goodsEntryPopupClick(statId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adapter?.data?.let { controller.joinCommodityNames(it) })
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (model == null) return
        val adView = model.adView
        if (adView != null) {
            val dialogView = dialog.dialogView
            val contentContainer = dialogView.findViewById<ViewGroup>(2131296729)
            controller.activity.layoutInflater.inflate(2131493461, contentContainer, true)
            dialogView.findViewById<ViewGroup>(2131296347)!!.addView(adView)
            ViewAnimator.playAnimation(controller.activity, dialogView.findViewById(2131299012))
            val recyclerView = dialogView.findViewById<RecyclerView>(2131298849)
            // Four spans; the same 4 is passed to setAdapterData and to GoodsEntryClickListener.
            recyclerView!!.createGridLayoutManager(4, 0)
            adapter = QjHomeShoppingMemberAdapter(View.OnClickListener {
                Tracker.onClick(it)
                // The clicked item's position is read from its R.id.position view tag.
                onItemClick(it.getTag(R.id.position) as Int)
            })
            recyclerView.adapter = adapter
            controller.setAdapterData(goods, adapter, statId, 4)
            dialogView.findViewById<View>(2131299936)!!.setOnClickListener(GoodsEntryClickListener(statId, this, controller, goods, 4))
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        val currentAdapter = adapter ?: return
        if (model != null && model.closeShowAgain) {
            // The caller is resumed only after showGoodsDialog returns inside the launched
            // coroutine.
            GlobalScope.launch {
                controller.showGoodsDialog(dialog, goods, extraId, statId)
                if (continuation.isActive) continuation.resume(buildResult(currentAdapter))
            }
        } else {
            if (continuation.isActive) continuation.resume(buildResult(currentAdapter))
        }
        // Sent on every close once the adapter exists, whichever branch ran.
        QjShoppingStatisticHelper.goodsEntryPopupClick(statId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adapter?.data?.let { controller.joinCommodityNames(it) })
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(false))
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(true))
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(statId)
    }

    /**
     * The third field is the index in goods of the adapter's last shown commodity; e.g. goods
     * [A,B,C,D,E] with the adapter showing [A,B,C,D] gives 3, and indexOf yields -1 if that item
     * is not in goods.
     */
    private fun buildResult(adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>) =
        QjGoodsDialogResult(true, true, goods.indexOf(adapter.data.last()))
}
