package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs a block in a child scope that ends when all its work ends. */
object ScopeBuilder {
    suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)

    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}
