/*
 * A context element that captures state from a context and later restores it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ContextState<S> : CoroutineContext.Element {

    fun restoreState(context: CoroutineContext, oldState: S)

    fun captureState(context: CoroutineContext): S
}
