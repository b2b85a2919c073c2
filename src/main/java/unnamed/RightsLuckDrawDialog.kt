/*
 * Decides whether to show a luck-draw shopping entry or an interaction ad, and reports the outcome
 * through the callback as one boolean. runLuckDrawFlow drives the sequence: fetchRights fills the
 * shared rights list, the flow waits for a cooldown, and then it calls tryShowLuckDraw and
 * showInteractionAd in an order set by the luck-draw mode. Each suspend method wraps an ad load in
 * suspendCancellableCoroutine and hands the continuation to a listener object, which later resumes
 * it with the result. Commodity picking keeps a history of shown uuids in ConfigManager2 so that
 * repeat items are avoided across runs.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The activity is passed into every ad request, and callback.onResult receives the single outcome
 * of runLuckDrawFlow.
 */
class RightsLuckDrawDialog(
    val activity: FragmentActivity,
    val callback: ResultCallback
) {

    /**
     * These services are resolved on first use and may be null, so every call through them uses ?.
     * and is skipped when the service is absent.
     */
    val userService: QjUserService? by lazy { ServiceLocator.getInstance().getService(QjUserService::class.java) }
    val adConfigService: OsAdConfigService? by lazy { ServiceLocator.getInstance().getService(OsAdConfigService::class.java) }
    val weatherService: QjWeatherServerDelegate? by lazy { ServiceLocator.getInstance().getService(QjWeatherServerDelegate::class.java) }

    /**
     * Holds the rights from the most recent fetchRights callback. It is cleared and refilled as a
     * whole, and it is empty until that callback runs.
     */
    val rights = ArrayList<QjRightsBean.RightDTO>()
    /**
     * tryShowLuckDraw uses these as entry indexes: 0 for the first branch and 1 for the second. If
     * neither branch matches, idx stays -1.
     */
    val defaultIndex = 1
    var currentIndex = 0

    /**
     * Returns null when no right has the type, or when rights has not been loaded. A null status
     * never equals true or false, so a missing right fails every status check in tryShowLuckDraw.
     */
    private fun findRight(type: String) = rights.firstOrNull { it.rightType == type }

    fun getCooldownMillis(position: String): Long {
        val cfg = AdSdkManager.getInstance().buildAdInfo(position)
        // Converts the ad config's delay from seconds to milliseconds. For example, a delaySeconds
        // of 3 gives 3000 ms for delay().
        return (cfg.delaySeconds!! * 1000).toLong()
    }

    fun joinCommodityNames(list: List<QjCommodityBean>): String {
        return list.map { it.commodityName }.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getStoredUuids(): MutableList<String> {
        val stored = ConfigManager2.getInstance()
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // A stored null is treated as an empty string before splitting.
        return (stored ?: "").split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toMutableList()
    }

    fun saveStoredUuids(uuids: List<String>) {
        ConfigManager2.getInstance()
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uuids.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    /**
     * Picks up to size items, preferring items whose uuids are not in the stored history. For
     * example, with A already stored, list [A, B] and size 2, the first pass selects only B. The
     * history is then cleared and a second pass adds A, which returns [B, A]. The result can still
     * be shorter than size if the list has fewer distinct uuids.
     */
    fun pickUniqueCommodities(list: List<QjCommodityBean>, size: Int): ArrayList<QjCommodityBean> {
        val stored = getStoredUuids()
        val selected = ArrayList<QjCommodityBean>()
        // This is a copy, so the list read from storage is not changed while items are added.
        val updated = ArrayList(stored)
        // Picks commodities not shown before, remembering their uuids
        fun pick() {
            for (item in list) {
                if (item.uuid in updated) continue
                // Prevents duplicate items when the list repeats a uuid and during the second pass
                // after the reset.
                if (selected.any { it.uuid == item.uuid }) continue
                selected.add(item)
                updated.add(item.uuid)
                // The history is saved after every addition, not once at the end.
                saveStoredUuids(updated)
                if (selected.size >= size) break
            }
        }
        pick()
        // Not enough unseen items: forget the history and pick again
        if (selected.size < size) {
            // The selected list is kept, so the second pass only adds to what the first pass
            // found.
            updated.clear()
            saveStoredUuids(updated)
            pick()
        }
        return selected
    }

    fun setAdapterData(pojos: List<QjCommodityBean>, adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
                       elementContent: String, listSize: Int) {
        // With no adapter, nothing is picked, stored or reported.
        if (adapter == null) return
        val picked = pickUniqueCommodities(pojos, listSize)
        adapter.setNewData(picked)
        // The names are read back from adapter.data after setNewData, so the statistic reports the
        // items that were picked.
        val names = joinCommodityNames(adapter.data)
        QjLuckDrawStatisticHelper.choujiangEntryShow(elementContent, names)
    }

    /**
     * Suspends until the rights listener fires, copies its list into rights and then resumes with
     * null. Callers must await this before reading rights.
     */
    suspend fun fetchRights(): Any? = suspendCancellableCoroutine { cont ->
        userService?.registerPayCallback(object : RightsListCallback {
            override fun onRightsLoaded(list: ArrayList<QjRightsBean.RightDTO>) {
                rights.clear()
                rights.addAll(list)
                cont.resume(null)
            }
        })
    }

    /**
     * Resumes false when no commodities come back. Otherwise the result comes from
     * ShoppingRetainPopup, which receives the continuation, title, content and idx.
     */
    suspend fun tryShowLuckDraw(position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): Boolean = suspendCancellableCoroutine { cont ->
        var idx = -1
        var title = ""
        var content = ""
        // Choose which entry to show depending on the user's rights and ad config
        if (findRight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.status == false &&
            findRight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.status == false &&
            adConfigService?.getAdPositionStatus(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0
        ) {
            // Taken only when both rights exist with status false and the ad position status is 0.
            idx = currentIndex; title = StringDecoder.decode(byteArrayOf(), byteArrayOf()); content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (findRight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.status == true ||
            findRight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.status == true ||
            (findRight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.status == true &&
                adConfigService?.getAdPositionStatus(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0)
        ) {
            idx = defaultIndex; title = StringDecoder.decode(byteArrayOf(), byteArrayOf()); content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // If neither branch matched, idx is -1 and the else value is used as the tag.
        val tag = if (idx == currentIndex) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        CommodityLoader.Companion.fetchCommodities({ list ->
            if (!list.isNullOrEmpty()) {
                AdManager2.getInstance().loadAd(
                    OsAdRequestParams().apply { setActivity(activity).setAdPosition(position) },
                    ShoppingRetainPopup(this, title, cont, content, idx, list)
                )
            } else if (cont.isActive) {
                cont.resume(false)
            }
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)
    }

    suspend fun showInteractionAd(position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): Boolean = suspendCancellableCoroutine { cont ->
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        AdManager2.getInstance().loadAd(OsAdRequestParams().apply { setActivity(activity).setAdPosition(position) }, AdPopupListener(dialogRef, this, cont))
    }

    /**
     * Only the listener differs from showGoodsDialogWithAd: this method uses
     * GoodsDialogAdListener, and the listener decides the QjGoodsDialogResult.
     */
    suspend fun showGoodsDialog(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): QjGoodsDialogResult = suspendCancellableCoroutine { cont ->
        AdManager2.getInstance().loadAd(
            OsAdRequestParams().apply { setActivity(activity).setAdPosition(position) },
            GoodsDialogAdListener(dialog, this, pojos, elementContent, cont, position)
        )
    }

    suspend fun showGoodsDialogWithAd(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): QjGoodsDialogResult = suspendCancellableCoroutine { cont ->
        AdManager2.getInstance().loadAd(
            OsAdRequestParams().apply { setActivity(activity).setAdPosition(position) },
            ShoppingAdDialogHelper(dialog, this, pojos, cont, elementContent, position)
        )
    }

    suspend fun loadAdAndShowCommodities(
        datas: List<QjCommodityBean>,
        lastShowPosition: Int = -1,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { cont ->
        val list = datas.toMutableList()
        AdManager2.getInstance().loadAd(
            OsAdRequestParams().apply { setActivity(activity).setAdPosition(position) },
            CommodityAdListener(this, list, lastShowPosition, elementContent, cont)
        )
    }

    /**
     * Launches in GlobalScope on the dispatcher from rd.c(). isVip is computed after fetchRights,
     * because rights is empty before that. In mode 0 the luck draw is tried first, and the
     * interaction ad is used as a fallback for non-VIP users. In mode 1 the ad comes first. Any
     * other mode reports false at once, and each branch calls onResult exactly once.
     */
    fun runLuckDrawFlow(): Job = GlobalScope.launch(rd.c()) {
        fetchRights()
        val gate = AppConfig.getLuckDrawMode()
        val isVip = AppConfig.isLogin() && rights.isShoppingVip()
        when {
            gate == 0 -> {
                delay(getCooldownMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                if (tryShowLuckDraw()) callback.onResult(true)
                else if (!isVip) callback.onResult(showInteractionAd()) else callback.onResult(false)
            }
            gate == 1 -> {
                delay(getCooldownMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                when {
                    // Short-circuit evaluation means VIP users never load the interaction ad; they
                    // go straight to the luck draw.
                    !isVip && showInteractionAd() -> callback.onResult(true)
                    tryShowLuckDraw() -> callback.onResult(true)
                    else -> callback.onResult(false)
                }
            }
            else -> callback.onResult(false)
        }
    }
}
