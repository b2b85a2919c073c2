package unnamed

/** Gets the user's coupons that a rights refresh loaded (null or empty when there are none). */
fun interface RightsLoadCallback {
    fun onSuccess(list: List<Any?>?)
}
