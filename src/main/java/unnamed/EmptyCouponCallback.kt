/*
 * Reports a null coupon result to the callback on every invocation; the scope overload ignores its
 * argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EmptyCouponCallback internal constructor(
    private val callback: Callback2,
) {

    suspend operator fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        callback.onResult(null)
    }
}
