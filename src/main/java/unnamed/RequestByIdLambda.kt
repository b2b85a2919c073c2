/*
 * Fetches a coupon by its id through a Retrofit-created ApiService and reports success or failure
 * to the optional listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RequestByIdLambda(
    private val couponId: String,
    private val listener: FinishListener?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val client = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
        val api = client!!.create(ApiService::class.java)
        val resp = api.getCouponById(couponId)
        // A null response counts as failure, since the safe call yields null rather than true.
        if (resp?.isSuccess() == true) {
            withContext(rd.c()) {
                listener?.onFinish(true)
            }
        } else {
            withContext(rd.c()) {
                listener?.onFinish(false)
            }
        }
    }
}
