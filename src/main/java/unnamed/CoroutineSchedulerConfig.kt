/*
 * Chooses the default coroutine dispatcher from a system property and builds child coroutine
 * contexts. A debug id is attached when DEBUG is set, and Dispatchers.Default is added when no
 * interceptor is present.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * An unset, empty or "on" value selects the scheduler and "off" selects the pool. Any other value
 * throws IllegalStateException when this value is first initialised.
 */
internal val useScheduler = when (val value = systemProp("kotlinx.coroutines.scheduler")) {
    null, "", "on" -> true
    "off" -> false
    else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$value'")
}

internal fun createDefaultDispatcher(): CoroutineDispatcher =
    if (useScheduler) SchedulerDispatcher else PoolDispatcher

public fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext + context
    val debug = if (DEBUG) combined + CoroutineId(coroutineIdCounter.incrementAndGet()) else combined
    // The check looks at the merged context, but the debug variant is what gets returned. So the
    // coroutine id survives and Default is appended only when no ContinuationInterceptor was
    // supplied.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        debug + Dispatchers.Default else debug
}

/**
 * The name of the currently running coroutine for debugging diagnostics.
 */
public fun CoroutineContext.getCoroutineName(): String? {
    // Returns null when DEBUG is off or no id was attached. For example, name "load" with id 7
    // gives "load#7", and an unnamed coroutine gives "coroutine#7".
    if (!DEBUG) return null
    val coroutineId = this[CoroutineId] ?: return null
    val coroutineName = this[CoroutineName]?.name ?: "coroutine"
    return "$coroutineName#${coroutineId.id}"
}
