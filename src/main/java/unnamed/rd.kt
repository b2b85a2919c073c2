package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher that the code's short names reach (`rd.c()`). */
object rd {
    @JvmStatic
    fun c(): CoroutineDispatcher = Dispatchers.Main
}
