package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs [block] in a child scope that waits for the coroutines it starts. */
suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
