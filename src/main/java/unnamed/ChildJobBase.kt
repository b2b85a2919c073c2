package unnamed

import kotlin.coroutines.EmptyCoroutineContext

/** A job with a parent that runs no block of its own: cancelling it ends it once its children end. */
open class ChildJobBase(parent: Job?) : AbstractCoroutineJob<Unit>(parent ?: EmptyCoroutineContext, true) {
    @Volatile
    private var ended = false

    override fun onCancelling(cause: Throwable?) {
        if (cause == null || ended) return
        ended = true
        resumeWith(Result.success(Unit))
    }
}
