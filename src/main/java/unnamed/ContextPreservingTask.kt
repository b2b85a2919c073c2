/*
 * Resumes the wrapped continuation with the completion state, capturing the context's thread state
 * first and restoring it afterwards, even when resumption throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ContextPreservingTask<T>(context: CoroutineContext, uCont: Continuation<T>) : ScopeCoroutine<T>(context, uCont) {

    override fun resumeInContext(state: Any?) {
        val outcome = state.toState(uCont)
        val context = uCont.context
        val oldValue = captureThreadState(context, null)
        try {
            uCont.resumeWith(outcome)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    }
}
