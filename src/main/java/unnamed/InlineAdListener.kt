/*
 * Fills the given container with the ad view from a successful load. On an error, a close, or a
 * success that carries no view, it hides and empties the container. The optional callback is told
 * in each case.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel

/** Puts an ad into a page's own slot; with no ad the slot hides and the page goes on. */
class InlineAdListener(
    private val activity: Activity,
    private val root: ViewGroup,
    private val callback: RetainCallback?
) : AdListener2 {
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        // Once the activity is finishing, nothing is touched, not even the callback.
        if (activity.isFinishing) return
        if (adView == null) return onAdClose(model)
        root.visibility = View.VISIBLE
        root.removeAllViews()
        root.addView(adView)
        // Passes on the gift name of the first yywList entry, but only when the list has an entry
        // and that entry's name is not null.
        model.yywList?.getOrNull(0)?.giftName?.let { callback?.onGiftNameChanged(it) }
        callback?.onAdShown()
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {}
    override fun onAdClicked(model: OsAdCommModel<*>?) {}
    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        root.visibility = View.GONE
        root.removeAllViews()
        callback?.onClosed()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        root.visibility = View.GONE
        root.removeAllViews()
        callback?.onClosed()
    }
}
