package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope for background work that outlives any screen. */
object AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    @JvmStatic
    val scope: CoroutineScope
        get() = this

    val instance: CoroutineScope
        get() = this
    val appScope: CoroutineScope
        get() = this
}
