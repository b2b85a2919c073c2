/*
 * Drives a non-member shopping dialog that embeds an ad. When the ad loads, it inflates the ad
 * area, builds a paged, auto-scrolling list of the given commodities and wires up item clicks. An
 * item click, ad click, close or error ends the wait by resuming the supplied continuation with a
 * QjGoodsDialogResult, and each path checks that the continuation is still active. A Handler posts
 * a message every autoScrollDelay milliseconds to page the list and pauses while the user touches
 * it. The list fields stay null until onAdSuccess runs.
 */
package unnamed

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.R
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.createOverFlyingLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingNonmemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.simple.eventbus.EventBus

/**
 * The callback is the single continuation that every exit path completes, and the lists and keys
 * feed navigation and statistics.
 */
class ShoppingAdDialogHelper(
    private val life: BaseCenterDialogLife,
    private val helper: RightsLuckDrawDialog,
    private val items: List<QjCommodityBean>,
    private val callback: CancellableContinuation<QjGoodsDialogResult>,
    private val popupSource: String,
    private val popupKey: String,
) : AdListener2 {
    /**
     * The adapter, list and layout manager are null until onAdSuccess builds the list, and
     * onAdClose returns early while they are unset.
     */
    private var adapter: QjHomeShoppingNonmemberAdapter? =
        null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: OverFlyingLayoutManager? = null
    /**
     * Milliseconds between auto-scroll steps. onAdSuccess replaces it with the ad's first yyw
     * entry's interval, otherwise it stays at 3000.
     */
    private var autoScrollDelay: Long = 3000
    /**
     * The handler and the touch listener share this message code, so removeMessages cancels only
     * the scroll ticks.
     */
    private val scrollWhat: Int = 1

    // Advances the list by one item and reschedules itself
    private val scrollHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == scrollWhat) {
                val recyclerView = recyclerView
                val adapter = adapter
                val layoutManager = layoutManager
                // If the list, adapter or layout manager is null, the tick returns without
                // rescheduling, and the loop ends.
                if (recyclerView != null) {
                    if (adapter != null) {
                        if (layoutManager != null) {
                            // At the last index it does not scroll but keeps rescheduling. For
                            // example, with 5 items at position 4, the tick repeats without
                            // moving.
                            if (layoutManager.currentPosition != adapter.data.size - 1) {
                                recyclerView.smoothScrollToPosition(layoutManager.currentPosition + 1)
                            }
                            removeMessages(scrollWhat)
                            sendEmptyMessageDelayed(scrollWhat, autoScrollDelay)
                        }
                    }
                }
            }
        }
    }

    private fun onItemClick(position: Int) {
        if (adapter?.data == null || adapter!!.data.isEmpty()) return
        // Resuming a continuation twice throws, so every path checks isActive, and whichever of
        // item click, ad click, close or error comes first decides the result.
        if (callback.isActive) {
            callback.resume(QjGoodsDialogResult(true))
        }
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        // The address joins the cached server key with the item's uuid and adds an extra trailing
        // piece only when AppConfig.isOpenGcdEnabled() returns true.
        val itemData = adapter!!.data[position]
        helper.weatherService?.openWebUrl(
            ServerConfig.getCachedSecretKey() + if (AppConfig.isOpenGcdEnabled()) {
                rx1.a(byteArrayOf(), byteArrayOf()) + itemData.uuid + rx1.a(byteArrayOf(), byteArrayOf())
            } else {
                rx1.a(byteArrayOf(), byteArrayOf()) + itemData.uuid
            }
        )
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            popupSource,
            rx1.a(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { helper.joinCommodityNames(it) }
        )
    }

    // Index in the original list of the item shown when the dialog ends
    private fun buildDialogResult(
        adapter: QjHomeShoppingNonmemberAdapter,
        layoutManager: OverFlyingLayoutManager
    ) = QjGoodsDialogResult(
        true,
        true,
        if (layoutManager.currentPosition >= adapter.data.lastIndex) {
            // Worked case: with 4 items, position 1 gives items.indexOf(data[1]), and position 3
            // or beyond gives 3. indexOf yields -1 when no item is equal.
            adapter.data.lastIndex
        } else {
            items.indexOf(adapter.data[layoutManager.currentPosition])
        }
    )

    override fun onAdClicked(model: OsAdCommModel<*>) {
        // An ad click ends the dialog with a plain true result and no position.
        adapter?.release()
        if (callback.isActive) {
            callback.resume(QjGoodsDialogResult(true))
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // If this runs before onAdSuccess has built the list, close does nothing at all: no
        // release, no resume and no statistic.
        val layoutManager = layoutManager ?: return
        val adapter = adapter ?: return
        if (model?.closeShowAgain == true) {
            // With closeShowAgain set, the dialog is shown again first, and release and resume run
            // only after showGoodsDialogWithAd returns inside the coroutine.
            CoroutineLauncher.launch(scope = AppScope.scope) {
                helper.showGoodsDialogWithAd(life, items, popupKey, popupSource)
                adapter.release()
                if (callback.isActive) {
                    callback.resume(buildDialogResult(adapter, layoutManager))
                }
            }
        } else {
            adapter.release()
            if (callback.isActive) {
                callback.resume(buildDialogResult(adapter, layoutManager))
            }
        }
        // This statistic runs right away, before the coroutine branch finishes, and reads the
        // field rather than the local adapter.
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            popupSource,
            rx1.a(byteArrayOf(), byteArrayOf()),
            this.adapter?.data?.let { helper.joinCommodityNames(it) }
        )
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        // An ad error releases the adapter if one exists and resumes with a false result.
        adapter?.release()
        if (callback.isActive) {
            callback.resume(QjGoodsDialogResult(false))
        }
    }

    override fun onAdExposed(model: OsAdCommModel<*>) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(popupSource)
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // Without a model or an ad view, nothing is inflated and no auto-scroll starts, so the
        // list fields stay null.
        if (model == null) return
        val item: View? = model.adView
        if (item != null) {
            val content = life.dialogView
            val insertLayout = content.findViewById<ViewGroup>(R.id.insertLayout)
            // Inflates the shopping layout into insertLayout, and the ad slot, button and list
            // below are found in that tree.
            helper.activity.layoutInflater.inflate(R.layout.qj_nonmember_shopping_nb, insertLayout, true)
            // Takes the interval from the first yyw entry and falls back to 3000 ms when the list,
            // the entry or the interval is missing.
            autoScrollDelay = model.yywList?.getOrNull(0)?.getScrollInterval()?.toLong() ?: 3000L
            val nbView = content.findViewById<ViewGroup>(R.id.nbItemView)
            nbView!!.addView(item)
            val tvOpenVip = content.findViewById<View>(R.id.tvOpenVip)
            ViewAnimator.playAnimation(helper.activity, tvOpenVip)
            val listView = content.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView = listView
            layoutManager = listView!!.createOverFlyingLayoutManager(
                1f,
                0,
                false,
                Int.MAX_VALUE,
                false
            )

            // The snap helper settles each scroll on a single item, so each handler step pages one
            // item.
            PagerSnapHelper().attachToRecyclerView(listView)
            // Pause auto-scroll while the user touches the list
            listView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> scrollHandler.removeMessages(scrollWhat)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                            scrollHandler.removeMessages(scrollWhat)
                            scrollHandler.sendEmptyMessageDelayed(scrollWhat, autoScrollDelay)
                        }
                    }
                    // Returning false leaves the touch to the RecyclerView, so manual swiping
                    // still works.
                    return false
                }
            })
            // Starts the auto-scroll loop, and the first step comes after autoScrollDelay
            // milliseconds.
            scrollHandler.sendEmptyMessageDelayed(scrollWhat, autoScrollDelay)
            adapter = QjHomeShoppingNonmemberAdapter(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    // The position comes from the clicked view's R.id.position tag.
                    onItemClick(view.getTag(R.id.position) as Int)
                }
            })
            listView.adapter = adapter
            // The adapter shows the same items list that buildDialogResult maps positions back
            // into.
            adapter?.setNewData(items)
        }
    }
}
