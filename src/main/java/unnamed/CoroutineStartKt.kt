/*
 * Two coroutine builders: launchInScope starts a child of the receiver scope and returns its Job,
 * and runInContext runs a suspending block under a merged context and returns the block's result.
 * launchInScope chooses a lazy or an active coroutine from the start mode before starting it.
 * runInContext chooses one of three paths by comparing the merged context with the caller's:
 * identical, same interceptor, or different interceptor.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ensureActive as ensureJobActive
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public fun CoroutineScope.launchInScope(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)

    // Only the lazy variant is handed the block, which it keeps for when it is started later.
    val coroutine = if (start.isLazy) {
        BlockCoroutine(newContext, block)
    } else {
        ActiveCoroutineJob(newContext, true)
    }

    coroutine.start(start, coroutine, block)
    return coroutine
}

public suspend fun <T> runInContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldContext = uCont.context
    // Elements of context replace the caller's elements with the same key; everything else is
    // inherited.
    val newContext = oldContext + context

    // A cancelled job in the merged context makes this throw before the block runs.
    newContext.ensureJobActive()

    if (newContext === oldContext) {
        // Context unchanged: run the block directly in the caller's context
        val coroutine = SameContextCoroutine(newContext, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // Same dispatcher: run in place with the new context's thread state installed
        val coroutine = SameDispatcherCoroutine(newContext, uCont)
        // The new context's thread state is installed for the in-place run and restored in the
        // finally block, even when the block throws or suspends.
        val oldState = captureThreadState(newContext, null)
        try {
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(newContext, oldState)
        }
    } else {
        // Different dispatcher: dispatch the block and wait for its result
        val coroutine = DispatchingCoroutine(newContext, uCont)
        coroutine.initParentJob()
        block.startCoroutineCancellable(coroutine, coroutine)
        // Per the suspendCoroutineUninterceptedOrReturn contract, this value is either the block's
        // result or the suspension marker, after which the caller is resumed through uCont.
        coroutine.getResult()
    }
}
