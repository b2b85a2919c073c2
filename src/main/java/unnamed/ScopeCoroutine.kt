package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** The job of a block run in the caller's scope: when it ends, the caller [uCont] gets its result. */
open class ScopeCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val uCont: Continuation<T>,
    initParent: Boolean = true
) : AbstractCoroutineJob<T>(context, true, initParent), CoroutineStackFrame {
    private var returnDirectly = false
    private var directState: Any? = NO_STATE

    final override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null
    final override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        uCont.intercepted().resumeWith(stateOf(state).toState(uCont))
    }

    override fun afterResume(state: Any?) {
        if (returnDirectly) directState = stateOf(state) else resumeInContext(stateOf(state))
    }

    open fun resumeInContext(state: Any?) {
        uCont.resumeWith(state.toState(uCont))
    }

    // the ended job's state, a failure as a CompletedExceptionally
    private fun stateOf(state: Any?): Any? =
        if (isCompletedExceptionally) CompletedExceptionally(getCompletionExceptionOrNull()!!) else state

    // ends this job with the block's own result; NO_STATE while its children still run
    @Suppress("UNCHECKED_CAST")
    internal fun completeDirectly(result: Any?): Any? {
        returnDirectly = true
        try {
            resumeWith(if (result is CompletedExceptionally) Result.failure(result.cause) else Result.success(result as T))
        } finally {
            returnDirectly = false
        }
        return directState
    }

    internal companion object {
        val NO_STATE = TextSymbol("NO_STATE")
    }
}

/** Runs [block] at once on this thread: its result, or COROUTINE_SUSPENDED when the caller is resumed later. */
fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = completeDirectly(result)
    if (state === ScopeCoroutine.NO_STATE) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state
}

/** The result a state stands for (see [unwrap]). */
fun <T> Any?.toState(uCont: Continuation<T>): Result<T> = unwrap(this, uCont)

typealias SameContextCoroutine<T> = ScopeCoroutine<T>

internal typealias SameDispatcherCoroutine<T> = ContextPreservingTask<T>
