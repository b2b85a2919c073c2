/*
 * Passes a stored coupon list to the callback when invoked; the secondary constructor drops null
 * entries, so [a, null, b] arrives as [a, b].
 */
package unnamed

import com.service.user.bean.QjCouponBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CouponListCallback internal constructor(
    private val callback: Callback2,
    private val couponsRef: Ref.ObjectRef<List<QjCouponBean>?>,
) {
    internal constructor(callback: Callback2, coupons: List<QjCouponBean?>?) :
        this(callback, Ref.ObjectRef<List<QjCouponBean>?>().apply { element = coupons?.filterNotNull() })

    /**
     * The scope argument is ignored.
     */
    suspend operator fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        callback.onResult(couponsRef.element)
    }
}
