package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/** The main thread for coroutines: its dispatcher, and a scope that runs on it. */
object MainDispatchers : CoroutineScope by MainScope() {
    @JvmStatic
    val main: CoroutineDispatcher
        get() = Dispatchers.Main

    @JvmStatic
    val mainScope: CoroutineScope = MainScope()

    @JvmStatic
    val scope: CoroutineScope
        get() = mainScope
}
