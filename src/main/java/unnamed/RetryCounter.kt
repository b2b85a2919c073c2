package unnamed

/** How many times in a row the weather request has failed (the caller falls back to the cache after two). */
object RetryCounter {
    @JvmField
    var count = 0
}
