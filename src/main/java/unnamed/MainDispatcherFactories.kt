@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlin.coroutines.CoroutineContext

typealias MainCoroutineDispatcher2 = MainCoroutineDispatcher

/** A main dispatcher for when none can be had: each use fails with the reason. */
fun createMissingDispatcher(cause: Throwable? = null): MainCoroutineDispatcher2 = MissingMainDispatcher(cause)

private class MissingMainDispatcher(private val cause: Throwable?) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun dispatch(context: CoroutineContext, block: Runnable): Nothing = missing()

    private fun missing(): Nothing =
        throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher", cause)
}

/** Finds the main dispatcher factories: Android's by name, else those the service files list. */
object FastServiceLoader {
    fun loadMainDispatcherFactory(): List<MainDispatcherFactory> =
        try {
            listOf(Class.forName("kotlinx.coroutines.android.AndroidDispatcherFactory").getDeclaredConstructor().newInstance() as MainDispatcherFactory)
        } catch (e: ReflectiveOperationException) {
            ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).toList()
        }
}
