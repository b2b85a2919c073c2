/*
 * Tells the user how a feedback submission went once the request finishes. A delivered response
 * shows a CloseableDialog. An error is first passed to the RxErrorHandler base class, then a toast
 * says either that there is no network or that submitting failed. Exceptions thrown while showing
 * this UI are caught and logged, so they never leave the Rx callback.
 */
package com.module.panorama.busness.feedback

import android.content.Context
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsNetworkUtils
import com.module.panorama.R
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.CloseableDialog
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.ToastUtils3

class FeedbackSubscriber(
    val context: Context?,
    val model: QjVideoFeedbackViewModel,
    handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<String>>(handler) {

    /**
     * The response body is never read, so any delivered response shows the dialog; a null context
     * makes context!! throw, and the catch below logs it.
     */
    override fun onNext(objectBaseResponse: BaseResponse<String>) {
        try {
            CloseableDialog(context!!).show()
        } catch (e: Exception) {
            Logger2.logError(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
        }
    }

    override fun onError(t: Throwable) {
        // Calling the base handler first means the RxErrorHandler still sees every error before
        // the toast is chosen.
        super.onError(t)
        try {
            // The network check uses the view model's mContext, which submitFeedBack sets, while
            // the toast text comes from this subscriber's own context.
            if (!TsNetworkUtils.isNetworkAvailable(model.mContext)) {
                ToastUtils3.show(context!!.resources.getString(R.string.qj_not_network))
            } else {
                ToastUtils3.show(context!!.resources.getString(R.string.qj_submit_fail))
            }
        } catch (e: Exception) {
            Logger2.logError(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
        }
    }
}
