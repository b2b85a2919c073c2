/*
 * Resuming stores the result and sends the resumption through a dispatcher instead of running it
 * in place; takeState hands that stored state over once and clears it.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A continuation resumed through [dispatcher]: each resume becomes a task run in the continuation's thread context. */
class DispatchedContinuation<in T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : DispatchedTask<T>(0), Continuation<T> {
    private var state: Any? = null

    @JvmField
    val threadState: Any? = continuation.context.initialCount

    override val context: CoroutineContext get() = continuation.context

    override val delegate: Continuation<T> get() = this

    override fun takeState(): Any? = state.also { state = null }

    override fun resumeWith(result: Result<T>) {
        // A failure is kept wrapped in CompletedExceptionally so DispatchedTask can tell it apart
        // from a successful value.
        state = result.exceptionOrNull()?.let { CompletedExceptionally(it) } ?: result.getOrNull()
        dispatch(resumeMode)
    }
}
