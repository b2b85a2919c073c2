package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs [block] in a child scope of the caller's coroutine and waits for all it starts. */
suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
