package unnamed

/** The state of a coroutine that ended with [cause]. */
open class CompletedExceptionally(@JvmField val cause: Throwable) {
    override fun toString(): String = "CompletedExceptionally[$cause]"
}
