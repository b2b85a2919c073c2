package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/** Runs the block in a child scope: a failure inside ends the block and reaches the caller. */
suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

/** Where results are handed back to the pages: the main thread. */
fun defaultContext(): CoroutineContext = Dispatchers.Main
