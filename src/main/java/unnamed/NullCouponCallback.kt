package unnamed

class NullCouponCallback internal constructor(
    private val callback: Callback2,
) {

    suspend operator fun invoke() {
        callback.onResult(null)
    }
}
