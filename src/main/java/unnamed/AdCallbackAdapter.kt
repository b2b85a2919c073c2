package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

/** Hands the end of an ad request (no ad, or the ad closed) to the video page's callback, so its video goes on. */
class AdCallbackAdapter(private val callback: AdCallback7?) : AdListener2 {
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (model?.adView == null) {
            callback?.onAdFinished()
        }
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        callback?.onAdFinished()
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        callback?.onAdFinished()
    }
}
