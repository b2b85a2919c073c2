package unnamed

import java.util.concurrent.ForkJoinPool
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/** The library's default scheduler. */
internal val SchedulerDispatcher: CoroutineDispatcher = Dispatchers.Default

/** A dispatcher on the JVM's common fork-join pool. */
internal val PoolDispatcher: CoroutineDispatcher by lazy { ForkJoinPool.commonPool().asCoroutineDispatcher() }
