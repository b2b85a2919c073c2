package unnamed

class EmptyCouponCallback internal constructor(
    private val callback: Callback2,
) {

    suspend operator fun invoke() {
        callback.onResult(null)
    }
}
