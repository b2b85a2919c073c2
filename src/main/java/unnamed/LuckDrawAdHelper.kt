/*
 * Shows a lucky-draw entry dialog that wraps an ad view and reports through ResultCallback whether
 * the flow ended in a close or click (true) or in no commodities, an ad error or an unsupported
 * style (false). startDraw waits a configured interval and then runs one of two suspending flows.
 * Each flow fetches commodities from ProductRepository, requests an ad from AdManager3 and
 * suspends until its ad listener resumes the continuation. The listener fills a shared Ref holder
 * with the dialog so that later close and click callbacks can dismiss or report it. Commodities
 * rotate through pickCommodities, which keeps already shown uuids in PreferenceStore2, and every
 * click handler is throttled and logs a statistic.
 */
package unnamed

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.R
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.dravato.weather.helper.ad.adapter.QjHomeLuckDrawFourProductAdapter
import com.dravato.weather.helper.ad.adapter.QjHomeLuckDrawTwoProductAdapter
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.simple.eventbus.EventBus

/**
 * activity is used for the ad request, the dialog, image loading and navigation. callback gets at
 * most one result for each startDraw call, because a cancelled coroutine never reaches onResult.
 */
class LuckDrawAdHelper(val activity: FragmentActivity, val callback: ResultCallback) {

    /**
     * Resolved on first use and nullable, so the token written into the navigation bundle may be
     * null.
     */
    val userService: QjUserService? by lazy { h.c().g(QjUserService::class.java) }

    /**
     * Any order that matches neither constant reports false at once, with no delay. The returned
     * Job lets the caller cancel; a cancel during the delay or the ad wait ends the flow without a
     * callback.
     */
    fun startDraw(order: String): Job = zj.a.launch(rd.c()) {
        when (order) {
            rx1.a(byteArrayOf(), byteArrayOf()) -> {
                // The wait before the ad uses the interval configured for the ad position, or 0
                // when that position has no config.
                delay(getIntervalMillis(rx1.a(byteArrayOf(), byteArrayOf())))
                callback.onResult(showAd())
            }

            rx1.a(byteArrayOf(), byteArrayOf()) -> {
                delay(getIntervalMillis(rx1.a(byteArrayOf(), byteArrayOf())))
                callback.onResult(showCommodityAd())
            }

            else -> callback.onResult(false)
        }
    }

    /**
     * Converts the configured seconds to milliseconds; for example, intervalSeconds 3 gives 3000.
     */
    private fun getIntervalMillis(position: String): Long {
        val config = AdManager3.getInstance().getConfig(position) ?: return 0L
        return (config.intervalSeconds!! * 1000).toLong()
    }

    /**
     * Null or empty commodity data resolves false without requesting an ad. Otherwise zones are
     * fetched, the ad is requested, and LuckDrawAdListener resolves the continuation. startDraw
     * relies on the default arguments.
     */
    private suspend fun showAd(position: String = rx1.a(byteArrayOf(), byteArrayOf()), elementContent: String = rx1.a(byteArrayOf(), byteArrayOf())): Boolean = suspendCancellableCoroutine<Boolean> { cont ->
        ProductRepository.loader.fetchCommodities { commodityList ->
            if (commodityList.isNullOrEmpty()) {
                // The isActive check keeps a cancelled or already resumed continuation from being
                // resumed again, which would throw.
                if (cont.isActive) cont.resume(false)
            } else {
                ProductRepository.loader.fetchZones { zones ->
                    val dialogRef = Ref.ObjectRef<BaseCenterDialogLife?>()
                    val params = OsAdRequestParams()
                    params.setActivity(activity).setAdPosition(position)
                    // A null zone list is passed to the adapters as an empty list.
                    AdManager3.getInstance().requestAd(params, LuckDrawAdListener(cont, dialogRef, this, zones.orEmpty(), commodityList, elementContent, position))
                }
            }
        }
    }

    /**
     * A null adapter makes this a no-op. Otherwise new picks replace the data, and the exposure
     * statistic reads adapter.data after the update, so it logs exactly the names now on screen.
     */
    private fun updateAdapter(pojos: List<QjCommodityBean>, adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?, elementContent: String, listSize: Int, group: Boolean) {
        adapter ?: return
        adapter.setNewData(pickCommodities(pojos, listSize, group))
        val data = adapter.data
        QjLuckDrawStatisticHelper.choujiangEntryShow(elementContent, joinCommodityNames(data))
    }

    /**
     * Single-commodity variant: it fetches no zone list up front, because bindDialogViews loads
     * the zone of each picked commodity.
     */
    private suspend fun showCommodityAd(position: String = rx1.a(byteArrayOf(), byteArrayOf()), elementContent: String = rx1.a(byteArrayOf(), byteArrayOf())): Boolean = suspendCancellableCoroutine<Boolean> { cont ->
        ProductRepository.loader.fetchCommodities { pojos ->
            if (pojos.isNullOrEmpty()) {
                if (cont.isActive) cont.resume(false)
            } else {
                val dialogRef = Ref.ObjectRef<BaseCenterDialogLife?>()
                val listener = CommodityAdListener(dialogRef, this, cont, elementContent, position, pojos)
                val params = OsAdRequestParams()
                params.setActivity(activity).setAdPosition(position)
                AdManager3.getInstance().requestAd(params, listener)
            }
        }
    }

    /**
     * Two separate keys hold the history, chosen by isGroup, and the list is mutable so that
     * pickCommodities can append to it.
     */
    private fun loadSavedIds(isGroup: Boolean) =
        (PreferenceStore2.kvManager.store.getString(if (isGroup) rx1.a(byteArrayOf(), byteArrayOf()) else rx1.a(byteArrayOf(), byteArrayOf()), "") ?: "").split(rx1.a(byteArrayOf(), byteArrayOf())).toMutableList()

    /**
     * Joins with the same separator that loadSavedIds splits on, so a saved list reads back as the
     * same entries.
     */
    private fun saveCommodities(list: List<String>, isGroup: Boolean) {
        PreferenceStore2.kvManager.store.putString(if (isGroup) rx1.a(byteArrayOf(), byteArrayOf()) else rx1.a(byteArrayOf(), byteArrayOf()), list.joinToString(rx1.a(byteArrayOf(), byteArrayOf())))
    }

    // Picks commodities not shown yet; when too few are left, the saved ids are reset and picking runs again.
    private fun pickCommodities(list: List<QjCommodityBean>, count: Int, isGroup: Boolean): ArrayList<QjCommodityBean> {
        // pool holds both the stored history and the uuids picked during this call.
        val pool = loadSavedIds(isGroup)
        val out = ArrayList<QjCommodityBean>()
        // A commodity is skipped if its uuid is in the history or already in out. Each pick is
        // saved at once, and the return inside the inline forEach leaves pickFrom as soon as count
        // is reached.
        fun pickFrom() {
            list.forEach {
                if (!pool.contains(it.uuid) && out.none { ex -> ex.uuid == it.uuid }) {
                    out.add(it)
                    pool.add(it.uuid)
                    saveCommodities(pool, isGroup)
                    if (out.size >= count) return
                }
            }
        }
        pickFrom()
        // Example with uuids A to E, count 4 and history A,B,C: the first pass yields D,E. The
        // history is cleared, and the second pass skips D,E through the out check and adds A,B.
        // The result is D,E,A,B and the stored history is A,B. With fewer distinct uuids than
        // count, the result stays short.
        if (out.size < count) {
            pool.clear()
            saveCommodities(pool, isGroup)
            pickFrom()
        }
        return out
    }

    /**
     * Builds the joined name string used as a statistics parameter.
     */
    private fun joinCommodityNames(list: List<QjCommodityBean>) = list.map { it.commodityName }.joinToString(rx1.a(byteArrayOf(), byteArrayOf()))

    /**
     * Drives the one-commodity dialog. A close or a click resumes true, and an ad error resumes
     * false.
     */
    private class CommodityAdListener(private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>, private val helper: LuckDrawAdHelper, private val cont: CancellableContinuation<Boolean>, private val elementContent: String, private val position: String, private val pojos: List<QjCommodityBean>) : AdListener2 {
        //运营位选中的商品
        private var mCommodityBean: QjCommodityBean? = null

        // Fills the dialog with one newly picked commodity and installs both click handlers. The
        // refresh handler calls this again, and setOnClickListener replaces the earlier handlers
        // with ones that capture the new pick.
        private fun bindDialogViews(dialogView: View) {
            //运营位重新选择一个商品
            val commodity = helper.pickCommodities(pojos, 1, true).getOrNull(0)
            // mCommodityBean changes only when a pick exists. The handlers below are installed
            // even when commodity is null.
            if (commodity != null) {
                mCommodityBean = commodity
                // The text and image are filled only after the zone arrives; a null zone falls
                // back to a default QjZonePojo.
                ProductRepository.loader.fetchZoneById({ zone ->
                    val zonePojo = zone ?: QjZonePojo()
                    dialogView.findViewById<TextView>(2131299511)!!.text = rx1.a(byteArrayOf(), byteArrayOf()) + zonePojo.random() + ""
                    val tvText2 = dialogView.findViewById<TextView>(2131299462)!!
                    // An empty price list shows a constant instead of a price. Otherwise the first
                    // price entry is formatted with a suffix trimmed, and a fixed character is
                    // appended.
                    tvText2.text = rx1.a(byteArrayOf(), byteArrayOf()) + (if (commodity.commodityPriceList.isEmpty()) rx1.a(byteArrayOf(), byteArrayOf()) else PriceFormatter.format(commodity.commodityPriceList[0].commodityPrice).removeSuffix(rx1.a(byteArrayOf(), byteArrayOf()))) + '\u5143'
                    // Assigning the flags replaces any paint flags set earlier, leaving only
                    // anti-aliasing and strike-through.
                    tvText2.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    dialogView.findViewById<TextView>(2131299500)!!.text = if (commodity.commodityPriceList.isEmpty()) rx1.a(byteArrayOf(), byteArrayOf()) else PriceFormatter.format(commodity.commodityPriceList[0].price).removeSuffix(rx1.a(byteArrayOf(), byteArrayOf()))
                    dialogView.findViewById<TextView>(2131299461)!!.text = commodity.commodityName

                    val ivIcon = dialogView.findViewById<ImageView>(2131297368)!!
                    // The cover gets rounded corners of 10dp on all four corners. CenterCrop runs
                    // first, so the rounding applies to the cropped image.
                    val roundedCornersTransform = RoundedCornersTransform(helper.activity, DensityUtils.dp2px(helper.activity, 10f))
                    roundedCornersTransform.setCorners(true, true, true, true)
                    val options = RequestOptions().transform(CenterCrop(), roundedCornersTransform)
                    ImageLoader.loadImageWithOptions(helper.activity, ivIcon, commodity.commodityCoverUrl, options)
                    // The exposure statistic is sent from inside the zone callback, so each bound
                    // commodity is logged once its zone has loaded.
                    QjLuckDrawStatisticHelper.choujiangEntryShow(elementContent, commodity.commodityName)
                }, commodity.luckDrawZone)
            }
            // The handler captures the commodity of this bind, which may be null.
            dialogView.findViewById<View>(2131299952)!!.setOnClickListener(CommodityJsActionClick(elementContent, commodity))
            dialogView.findViewById<View>(2131299936)!!.setOnClickListener {
                // Drops repeated clicks that ClickThrottle reports as too close together.
                if (ClickThrottle.isThrottled()) return@setOnClickListener
                bindDialogViews(dialogView)
                // Runs after the rebind, but commodity here is still the one captured before the
                // refresh, so the click is logged against the commodity being replaced.
                QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), commodity?.commodityName)
            }
        }

        // A null model or ad view returns without building a dialog and without resuming the
        // continuation.
        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            model ?: return
            val adView = model.adView ?: return
            dialogRef.element = BaseCenterDialogLife(helper.activity, 2131493002)
            val dialogView = dialogRef.element!!.getDialogView()
            dialogView.findViewById<ViewGroup>(2131296347)!!.addView(adView)

            bindDialogViews(dialogView)

            // Outside touches and cancel are disabled, so the dialog leaves only through the close
            // and click callbacks, which dismiss it or hand it to AdExposureReporter.
            dialogRef.element?.run { setTouchOutside(false);setCancel(false); show() }
        }

        // With closeShowAgain the outer flow resolves true only after a nested showCommodityAd
        // finishes, and the nested result is discarded. Otherwise it resolves true at once.
        override fun onAdClose(model: OsAdCommModel<*>?) {
            if (model?.closeShowAgain == true) zj.a.launch {
                helper.showCommodityAd(position, elementContent)
                if (cont.isActive) cont.resume(true)
            } else if (cont.isActive) cont.resume(true)

            // With a non-null model, the dialog goes to AdExposureReporter with the position
            // index. With a null model, it is dismissed here instead.
            model?.let { AdExposureReporter.report(dialogRef.element, helper.activity, AdManager3.getInstance().getPositionIndex(it.adPosition)) } ?: dialogRef.element?.dismiss()
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), mCommodityBean?.commodityName)
        }

        // With no commodity bound the click is ignored. Otherwise the flow resolves true, the
        // dialog closes, a tab event switches to the luck-draw tab, and navigation opens a
        // constant path with the commodity id and the user token.
        override fun onAdClicked(model: OsAdCommModel<*>?) {
            // The local copy shadows the field, so the non-null value checked here is the one used
            // below.
            val mCommodityBean = mCommodityBean ?: return
            if (cont.isActive) cont.resume(true)
            dialogRef.element?.dismiss()
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))
            val bundle = Bundle()
            bundle.putInt(rx1.a(byteArrayOf(), byteArrayOf()), mCommodityBean.id)
            bundle.putBoolean(rx1.a(byteArrayOf(), byteArrayOf()), true)
            bundle.putString(rx1.a(byteArrayOf(), byteArrayOf()), helper.userService?.getUserToken(helper.activity))
            bundle.putString(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()))
            bundle.putString(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()))
            h.c().a(rx1.a(byteArrayOf(), byteArrayOf())).with(bundle).navigation(helper.activity)
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), mCommodityBean.commodityName)
        }

        // Resolves false; no dialog has been created at this point.
        override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            if (cont.isActive) cont.resume(false)
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {}
    }

    /**
     * Logs the names currently shown before refilling the adapter with a new set of up to
     * fourColumn commodities. That order makes the click record the set being replaced.
     */
    private class FourProductRefreshClick(private val elementContent: String, private val listener: LuckDrawAdListener, private val helper: LuckDrawAdHelper, private val pojos: List<QjCommodityBean>, private val fourColumn: Int) : View.OnClickListener{
        override fun onClick(v: View) {
            if (ClickThrottle.isThrottled()) return
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), listener.adapter?.data?.let { helper.joinCommodityNames(it) })
            helper.updateAdapter(pojos, listener.adapter, elementContent, fourColumn, true)
        }
    }

    /**
     * Runs a JS action through OsAppJsActionService and logs the click. The dialog stays open and
     * the continuation is not resumed.
     */
    private class FourProductJsActionClick(private val elementContent: String, private val listener: LuckDrawAdListener, private val helper: LuckDrawAdHelper) : View.OnClickListener{
        override fun onClick(v: View) {
            if (ClickThrottle.isThrottled()) return
            h.c().g(OsAppJsActionService::class.java)?.executeAction(SafeInt.SAFE_INT_14)
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), listener.adapter?.data?.let { helper.joinCommodityNames(it) })
        }
    }

    /**
     * Same order as the four-product refresh: log the current names, then refill with up to
     * threeColumn picks.
     */
    private class WideProductRefreshClick(private val elementContent: String, private val listener: LuckDrawAdListener, private val helper: LuckDrawAdHelper, private val pojos: List<QjCommodityBean>, private val threeColumn: Int) : View.OnClickListener{
        override fun onClick(v: View) {
            if (ClickThrottle.isThrottled()) return
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), listener.adapter?.data?.let { helper.joinCommodityNames(it) })
            helper.updateAdapter(pojos, listener.adapter, elementContent, threeColumn, true)
        }
    }

    /**
     * Runs the same JS action for the wide layout. The dialog and the continuation are left as
     * they are.
     */
    private class WideProductJsActionClick(private val elementContent: String, private val listener: LuckDrawAdListener, private val helper: LuckDrawAdHelper) : View.OnClickListener{
        override fun onClick(v: View) {
            if (ClickThrottle.isThrottled()) return
            h.c().g(OsAppJsActionService::class.java)?.executeAction(SafeInt.SAFE_INT_14)
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), listener.adapter?.data?.let { helper.joinCommodityNames(it) })
        }
    }

    /**
     * Logs the current names, then refills with up to twoColumn picks from the group history.
     */
    private class TwoProductRefreshClick(private val elementContent: String, private val listener: LuckDrawAdListener, private val helper: LuckDrawAdHelper, private val pojos: List<QjCommodityBean>, private val twoColumn: Int) : View.OnClickListener{
        override fun onClick(v: View) {
            if (ClickThrottle.isThrottled()) return
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), listener.adapter?.data?.let { helper.joinCommodityNames(it) })
            helper.updateAdapter(pojos, listener.adapter, elementContent, twoColumn, true)
        }
    }

    /**
     * Runs the same JS action for the two-product layout and logs the names shown.
     */
    private class TwoProductJsActionClick(private val elementContent: String, private val listener: LuckDrawAdListener, private val helper: LuckDrawAdHelper) : View.OnClickListener{
        override fun onClick(v: View) {
            if (ClickThrottle.isThrottled()) return
            h.c().g(OsAppJsActionService::class.java)?.executeAction(SafeInt.SAFE_INT_14)
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), listener.adapter?.data?.let { helper.joinCommodityNames(it) })
        }
    }

    /**
     * Runs the same JS action as the grid dialogs but logs only the single commodity it was built
     * with, which may be null.
     */
    private class CommodityJsActionClick(private val elementContent: String, private val commodity: QjCommodityBean?) : View.OnClickListener{
        override fun onClick(v: View) {
            if (ClickThrottle.isThrottled()) return
            h.c().g(OsAppJsActionService::class.java)?.executeAction(SafeInt.SAFE_INT_14)
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), commodity?.commodityName)
        }
    }

    /**
     * Drives the grid dialogs. four is the commodity source for every layout, and pojos holds the
     * zones passed to the adapters.
     */
    private class LuckDrawAdListener(private val cont: CancellableContinuation<Boolean>, private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>, private val helper: LuckDrawAdHelper, private val pojos: List<QjZonePojo>, private val four: List<QjCommodityBean>, private val elementContent: String, private val position: String) : AdListener2 {
        /**
         * Null until a show*Dialog method runs. The refresh handlers, the JS-action handlers and
         * openLuckDraw all read it.
         */
        var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            model ?: return
            val adView = model.adView ?: return
            // The ad style chooses the grid layout; an unknown style resolves false without
            // showing a dialog.
            when (model.adStyle) {
                rx1.a(byteArrayOf(), byteArrayOf()) -> showWideProductDialog(adView, model.adStyle)
                rx1.a(byteArrayOf(), byteArrayOf()) -> showTwoProductDialog(adView, model.adStyle)
                rx1.a(byteArrayOf(), byteArrayOf()) -> showFourProductDialog(adView, model.adStyle)
                else -> if (cont.isActive) cont.resume(false)
            }
        }


        /**
         * Two-column grid filled with two commodities.
         */
        private fun showTwoProductDialog(adView: View, style: String?) {
            dialogRef.element = BaseCenterDialogLife(helper.activity, 2131493007)
            val view = dialogRef.element!!.getDialogView()
            val adContainer = view.findViewById<ViewGroup>(2131296347)!!
            adContainer.addView(adView)
            val rvList = view.findViewById<RecyclerView>(2131298849)!!
            rvList.createGridLayoutManager(2, 0)
            // An item click reads its position from the view tag under R.id.position, so the
            // adapter must store an Int there.
            adapter = QjHomeLuckDrawTwoProductAdapter(pojos, View.OnClickListener {
                openLuckDraw(it.getTag(R.id.position) as Int, style)
            })
            rvList.adapter = adapter
            // The initial fill also logs the first exposure statistic.
            helper.updateAdapter(four, adapter, elementContent, 2, true)
            view.findViewById<View>(2131299952)!!.setOnClickListener(TwoProductJsActionClick(elementContent, this, helper))
            view.findViewById<View>(2131299936)!!.setOnClickListener(TwoProductRefreshClick(elementContent, this, helper, four, 2))

            dialogRef.element?.run { setTouchOutside(false);setCancel(false); show() }
        }

        /**
         * Four-product layout: a two-column grid filled with four commodities, using its own
         * adapter class.
         */
        private fun showFourProductDialog(adView: View, style: String?) {
            dialogRef.element = BaseCenterDialogLife(helper.activity, 2131493004)
            val view = dialogRef.element!!.getDialogView()
            val adContainer = view.findViewById<ViewGroup>(2131296347)!!
            adContainer.addView(adView)
            val rvList = view.findViewById<RecyclerView>(2131298849)!!
            rvList.createGridLayoutManager(2, 1)
            adapter = QjHomeLuckDrawFourProductAdapter(pojos, View.OnClickListener {
                openLuckDraw(it.getTag(R.id.position) as Int, style)
            })
            rvList.adapter = adapter
            helper.updateAdapter(four, adapter, elementContent, 4, true)
            view.findViewById<View>(2131299952)!!.setOnClickListener(FourProductJsActionClick(elementContent, this, helper))
            view.findViewById<View>(2131299936)!!.setOnClickListener(FourProductRefreshClick(elementContent, this, helper, four, 4))

            dialogRef.element?.run { setTouchOutside(false);setCancel(false); show() }
        }

        /**
         * An empty adapter makes the click a no-op. Otherwise the flow resolves true, the dialog
         * closes, the tab switches and the commodity at index is opened. A style-dependent string
         * goes into the bundle: three known styles map to fixed values, and any other style maps
         * to a default.
         */
        private fun openLuckDraw(index: Int, style: String?) {
            if (adapter?.data.isNullOrEmpty()) return
            if (cont.isActive) cont.resume(true)
            dialogRef.element?.dismiss()
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))
            val bundle = Bundle()
            // The isNullOrEmpty check above means adapter is non-null here. index must lie within
            // the displayed data.
            bundle.putInt(rx1.a(byteArrayOf(), byteArrayOf()), adapter!!.data[index].id)
            bundle.putBoolean(rx1.a(byteArrayOf(), byteArrayOf()), true)
            bundle.putString(rx1.a(byteArrayOf(), byteArrayOf()), helper.userService?.getUserToken(helper.activity))
            bundle.putString(rx1.a(byteArrayOf(), byteArrayOf()), rx1.a(byteArrayOf(), byteArrayOf()))
            bundle.putString(rx1.a(byteArrayOf(), byteArrayOf()), when (style) {
                rx1.a(byteArrayOf(), byteArrayOf()) -> rx1.a(byteArrayOf(), byteArrayOf())
                rx1.a(byteArrayOf(), byteArrayOf()) -> rx1.a(byteArrayOf(), byteArrayOf())
                rx1.a(byteArrayOf(), byteArrayOf()) -> rx1.a(byteArrayOf(), byteArrayOf())
                else -> rx1.a(byteArrayOf(), byteArrayOf())
            })
            h.c().a(rx1.a(byteArrayOf(), byteArrayOf())).with(bundle).navigation(helper.activity)
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), adapter?.data?.let { helper.joinCommodityNames(it) })
        }

        /**
         * Three-column grid of three commodities that reuses the two-product adapter class.
         */
        private fun showWideProductDialog(adView: View, style: String?) {
            dialogRef.element = BaseCenterDialogLife(helper.activity, 2131493006)
            val view = dialogRef.element!!.getDialogView()
            val adContainer = view.findViewById<ViewGroup>(2131296347)!!
            adContainer.addView(adView)
            val rvList = view.findViewById<RecyclerView>(2131298849)!!
            rvList.createGridLayoutManager(3, 0)
            adapter = QjHomeLuckDrawTwoProductAdapter(pojos, View.OnClickListener {
                openLuckDraw(it.getTag(R.id.position) as Int, style)
            })
            rvList.adapter = adapter
            helper.updateAdapter(four, adapter, elementContent, 3, true)
            view.findViewById<View>(2131299952)!!.setOnClickListener(WideProductJsActionClick(elementContent, this, helper))
            view.findViewById<View>(2131299936)!!.setOnClickListener(WideProductRefreshClick(elementContent, this, helper, four, 3))

            dialogRef.element?.run { setTouchOutside(false);setCancel(false); show() }
        }

        /**
         * Same resolve order as the one-commodity close: re-show through showAd when
         * closeShowAgain is set, resolving true after it finishes, or else resolve true at once.
         */
        override fun onAdClose(model: OsAdCommModel<*>?) {
            if (model?.closeShowAgain == true) zj.a.launch {
                helper.showAd(position, elementContent)
                if (cont.isActive) cont.resume(true)
            } else if (cont.isActive) cont.resume(true)

            model?.let { AdExposureReporter.report(dialogRef.element, helper.activity, AdManager3.getInstance().getPositionIndex(it.adPosition)) } ?: dialogRef.element?.dismiss()
            // Logs the close with the names still held by the adapter.
            QjLuckDrawStatisticHelper.choujiangEntryClick(elementContent, rx1.a(byteArrayOf(), byteArrayOf()), adapter?.data?.let { helper.joinCommodityNames(it) })
        }

        /**
         * A click on the ad itself opens the first displayed commodity with the model's style; a
         * null model is ignored.
         */
        override fun onAdClicked(model: OsAdCommModel<*>?) {
            model?.run { openLuckDraw(0, adStyle) }
        }

        /**
         * Resolves false before any dialog exists.
         */
        override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            if (cont.isActive) cont.resume(false)
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {}
    }

}
