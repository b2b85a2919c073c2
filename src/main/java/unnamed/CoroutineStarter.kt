package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

/** Starts a created coroutine through its dispatcher; a failure to start goes to its [completion]. */
object CoroutineStarter {
    fun start(continuation: Continuation<Unit>, completion: Continuation<*>) {
        try {
            continuation.intercepted().resume(Unit)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}

/** Creates the coroutine of this block and starts it through its dispatcher. */
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>) =
    CoroutineStarter.start(createCoroutineUnintercepted(receiver, completion), completion)
