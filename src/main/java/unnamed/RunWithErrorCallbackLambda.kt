/*
 * Runs RequestByIdLambda for the id in a child scope; any exception it throws is printed and
 * reported through FinishFalseLambda on ScopeProvider.defaultDispatcher.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun RunWithErrorCallbackLambda(id: String, listener: FinishListener) {
    try {
        coroutineScope {
            RequestByIdLambda(id, listener)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(ScopeProvider.defaultDispatcher) {
            FinishFalseLambda(listener)
        }
    }
}
