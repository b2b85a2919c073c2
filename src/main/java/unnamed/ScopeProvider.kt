/*
 * Gathers coroutine dispatchers and an application-wide scope; most members resolve to
 * Dispatchers.Main.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object ScopeProvider {
    @JvmStatic
    val uiScope: CoroutineDispatcher = Dispatchers.Main
    val ioScope: CoroutineDispatcher = Dispatchers.IO

    /** The main-thread dispatcher. */
    @JvmStatic
    val defaultScope: CoroutineContext
        get() = Dispatchers.Main
    /** Where results go back to: the main thread. */
    @JvmStatic
    @get:JvmName("defaultDispatcherValue")
    val defaultDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main

    /**
     * The defaultDispatcher getter is renamed because its default JVM name, getDefaultDispatcher,
     * would clash with this function's signature.
     */
    @JvmStatic
    fun getDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Main
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its other
     * children.
     */
    @JvmStatic
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
