package unnamed

import com.service.user.bean.QjCouponBean
import kotlin.jvm.internal.Ref

class CouponListCallback internal constructor(
    private val callback: Callback2,
    private val couponsRef: Ref.ObjectRef<List<QjCouponBean>?>,
) {

    suspend operator fun invoke() {
        callback.onResult(couponsRef.element)
    }
}
