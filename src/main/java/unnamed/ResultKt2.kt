package unnamed

import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Converts the given [state] back into a [Result]: a [CompletedExceptionally] becomes a failure,
 * with its stack trace recovered against [uCont] when enabled.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> unwrap(state: Any?, uCont: Continuation<T>): Result<T> =
        if (state is CompletedExceptionally) {
            val cause = state.cause
            Result.failure(if (DebugFlags.recoverStackTraces() && uCont is CoroutineStackFrame) StackTraceRecovery.recoverFromStackFrame(cause, uCont) else cause)
        } else {
            Result.success(state as T)
        }

/**
 * Converts the given [result] into a state: a failure becomes a [CompletedExceptionally],
 * with its stack trace recovered against [caller] when enabled.
 */
internal fun <T> wrapFailure(result: Result<T>, caller: CancellableContinuation<*>): Any? {
    val e = result.exceptionOrNull() ?: return result.getOrNull() // not a failure
    return if (DebugFlags.recoverStackTraces() && caller is CoroutineStackFrame) {
        CompletedExceptionally(StackTraceRecovery.recoverFromStackFrame(e, caller))
    } else {
        CompletedExceptionally(e)
    }
}

/**
 * Converts the given [result] into a state: a failure becomes a [CompletedExceptionally],
 * a success is wrapped into a [CompletedWithCancel] if the provided [onCancellation] is not `null`.
 */
internal fun <T> wrapOnCancellation(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)? = null): Any? {
    val e = result.exceptionOrNull()
    val value = result.getOrNull()
    return when {
        e == null -> if (onCancellation != null) CompletedWithCancel(value, onCancellation) else value
        else -> CompletedExceptionally(e)
    }
}
