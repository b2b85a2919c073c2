package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

/** Waits for an ad and tells [callback] when it is over: closed, or no ad came. */
class FinishAdListener(private val callback: AdDialogController.FinishCallback?) : AdListener2 {
    override fun onAdSuccess(model: OsAdCommModel<*>?) {}
    override fun onAdExposed(model: OsAdCommModel<*>?) {}
    override fun onAdClicked(model: OsAdCommModel<*>?) {}
    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        callback?.onFinish()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        callback?.onFinish()
    }
}
