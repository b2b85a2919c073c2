package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the home list posts its items on: the main thread. */
object rd {
    @JvmStatic
    fun c(): CoroutineDispatcher = Dispatchers.Main
}
