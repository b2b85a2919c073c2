package unnamed

/** A result that still runs [onCancellation] when the coroutine is cancelled before it takes the result. */
data class CompletedWithCancel(@JvmField val result: Any?, @JvmField val onCancellation: (cause: Throwable) -> Unit)
