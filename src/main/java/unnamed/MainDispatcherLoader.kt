/*
 * Picks the main coroutine dispatcher once, from the MainDispatcherFactory with the highest
 * loadPriority. Factories are found either by the fast loader or by the standard ServiceLoader,
 * depending on a config flag. Any failure, or finding no factory, yields the missing-dispatcher
 * fallback instead of throwing.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.tryCreateDispatcher

internal object CoroutineDispatcherLodaerWithPriority {
    /**
     * Defaults to true, so the fast loader is used unless the config flag is explicitly set to
     * false.
     */
    private val useFastLoader: Boolean = getBoolConfig("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val mainDispatcher: MainCoroutineDispatcher2 = invoke()

    // 选出优先级最高的工厂创建主线程调度器
    operator fun invoke(): MainCoroutineDispatcher2 {
        return try {
            val factories = if (useFastLoader) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).toList()
            }
            // With an empty factory list, maxByOrNull returns null and the fallback is used. All
            // factories are passed along so the winner can see the others.
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // Any error during loading or creation is wrapped into the fallback dispatcher rather
            // than escaping initialization.
            createMissingDispatcher(e)
        }
    }
}
