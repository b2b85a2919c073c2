@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/** A coroutine that is its own job (the library's [AbstractCoroutine]); [handleException] takes the failures no parent takes. */
abstract class AbstractCoroutineJob<in T>(
    @JvmField protected val parentContext: CoroutineContext,
    active: Boolean,
    initParent: Boolean = true
) : AbstractCoroutine<T>(parentContext, initParent, active) {
    protected open fun handleException(exception: Throwable): Boolean = false

    override fun handleJobException(exception: Throwable): Boolean = handleException(exception)
}

/** Hands an uncaught coroutine failure to the context's handler, else to the thread's. */
fun reportException(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)
