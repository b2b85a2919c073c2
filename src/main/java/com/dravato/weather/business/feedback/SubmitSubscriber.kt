/*
 * Receives the outcome of a feedback request and tells the user with a toast. On failure it first
 * hands the error to the RxErrorHandler through the superclass. It then chooses between a
 * no-network message and a server-down message. Any exception raised while showing either toast is
 * caught and logged, so it never escapes the subscriber.
 */
package com.dravato.weather.business.feedback

import android.content.Context
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsNetworkUtils
import com.dravato.weather.R
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.ToastUtils3

class SubmitSubscriber(
    val context: Context,
    val model: QjVideoFeedbackViewModel,
    mErrorHandler: RxErrorHandler,
) : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

    override fun onError(t: Throwable) {
        // Calling super first keeps the shared error handler's own processing ahead of the toast.
        super.onError(t)
        try {
            // Network availability is checked against the view model's stored context, not the
            // subscriber's own context. If no network is available, the user sees the network
            // message; otherwise the user sees the server message.
            if (!TsNetworkUtils.isNetworkAvailable(model.mContext)) {
                ToastUtils3.show(context.resources.getString(R.string.app_network_request))
            } else {
                ToastUtils3.show(
                    context.resources.getString(R.string.app_network_server_down)
                )
            }
        } catch (e: Exception) {
            Logger2.error(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
        }
    }

    /**
     * The success toast appears for any response that is delivered, whatever its contents.
     */
    override fun onNext(t: BaseResponse<String>) {
        try {
            ToastUtils3.show(
                context.resources.getString(R.string.app_feedback_success)
            )
        } catch (e: Exception) {
            Logger2.error(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
        }
    }

}
