/*
 * Requests a popup ad for one ad position from AdSdkManager and shows its view in an AdDialog,
 * either at once or from a one-entry cache filled by preloading. preloadAd calls loadAd(true),
 * whose success callback stores the model under cacheKey; showCachedOrLoad then shows that cached
 * view, or calls loadAd(false), which shows the view as soon as the request succeeds. The listener
 * reports to callback with onAdResult(true) on click, close, a non-preload error or a success
 * without a view, and with onAdResult(false) plus onAdShown on exposure. The shown flag stops a
 * second direct show until onAdNext clears it.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import java.util.concurrent.ConcurrentHashMap

class AdPopupManager(
    private val activity: Activity,
    private val adPosition: String,
    private val callback: AdCallback?
) {
    /**
     * Every read and write uses cacheKey, so this holds at most one model, and a later putAd
     * replaces the earlier one.
     */
    private val adCache = ConcurrentHashMap<String, OsAdCommModel<*>>()
    /**
     * The dialog created by the last showAdView call; dismissDialog and the next showAdView
     * dismiss it.
     */
    var dialog: AdDialog? = null
    /**
     * Set by showAdView and cleared only by onAdNext; while true, a direct-mode onAdSuccess does
     * not show another dialog.
     */
    private var shown = false
    private val cacheKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun loadAd(preload: Boolean) {
        // A per-call copy that the listener below captures, so onAdNext can switch only this
        // request from caching to showing.
        var preloadFlag = preload
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(adPosition)

        AdSdkManager.getInstance().requestAd(params, object : AdListener2 {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                callback?.onAdResult(true)
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                callback?.onAdResult(true)
            }

            override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // A preload error reports nothing and leaves the cache empty, so a later
                // showCachedOrLoad falls back to loadAd(false).
                if (!preloadFlag) {
                    dismissDialog()
                    callback?.onAdResult(true)
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                callback?.onAdResult(false)
                callback?.onAdShown()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                )
                // With no view to show, the result is reported as true and nothing is cached or
                // shown.
                if (model?.adView == null) {
                    callback?.onAdResult(true)
                    return
                }
                // In preload mode the model is only cached; in direct mode it is shown unless a
                // dialog was already shown for this manager.
                if (preloadFlag) {
                    putAd(model)
                } else if (!shown) {
                    showAdView(false, model)
                }
            }

            override fun onAdNext(model: OsAdCommModel<*>?) {
                super.onAdNext(model)
                // After this, later successes on this listener show directly instead of caching,
                // and any previously cached model is dropped.
                preloadFlag = false
                shown = false
                adCache.clear()
            }

            override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                super.onAdAnimShowNext(model)
            }

            override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                super.onAdVideoComplete(model)
            }

            override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                super.onImageLoadEnd(model)
            }

            override fun onStartActivity(
                model: OsAdCommModel<*>?,
                pkg: String?,
                cls: String?,
                className: String?
            ) {
                super.onStartActivity(model, pkg, cls, className)
            }
        })
    }

    /**
     * Any exception from dismiss is printed and swallowed, so callers never see it.
     */
    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun putAd(model: OsAdCommModel<*>) {
        adCache[cacheKey] = model
    }

    /**
     * When the switch is off no request is made, the cache stays empty, and showCachedOrLoad will
     * load directly.
     */
    fun preloadAd() {
        if (GlobalConfig.isOpenSapEnabled()) {
            loadAd(true)
        }
    }

    fun showCachedOrLoad() {
        // For example, after a successful preloadAd the cache holds the model and showAdView(true,
        // null) uses it; otherwise a fresh direct request is made.
        if (adCache[cacheKey] == null) {
            loadAd(false)
        } else {
            showAdView(true, null)
        }
    }

    private fun showAdView(hasPreLoad: Boolean, model: OsAdCommModel<*>?) {
        // Set before the activity check, so even when nothing can be shown, later direct successes
        // are still ignored.
        shown = true
        if (activity == null || activity.isDestroyed) return

        // The previous dialog is closed before the field is replaced; an exception there is
        // printed and the new dialog is still built.
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The cached model is removed once used, so the next showCachedOrLoad requests again; if
        // the cache was emptied meanwhile, the dialog gets a null view.
        dialog = if (hasPreLoad) {
            val cached = adCache[cacheKey]
            val dlg = AdDialog(activity, cached?.adView)
            adCache.remove(cacheKey)
            dlg
        } else {
            AdDialog(activity, model?.adView)
        }

        dialog?.show()
    }
}
