package unnamed

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher

/** The pool sizes of the coroutine scheduler, from the library's system properties. */
object SchedulerDefaults {
    @JvmField
    val CORE_POOL_SIZE: Int = systemProp("kotlinx.coroutines.scheduler.core.pool.size")?.toIntOrNull()
        ?: maxOf(2, Runtime.getRuntime().availableProcessors())

    @JvmField
    val MAX_POOL_SIZE: Int = systemProp("kotlinx.coroutines.scheduler.max.pool.size")?.toIntOrNull() ?: ((1 shl 21) - 2)

    @JvmField
    val IDLE_WORKER_KEEP_ALIVE_NS: Long = TimeUnit.SECONDS.toNanos(
        systemProp("kotlinx.coroutines.scheduler.keep.alive.sec")?.toLongOrNull() ?: 60L
    )
}

/** A dispatcher that runs its blocks on a pool of its own. */
abstract class BaseExecutorDispatcher : CoroutineDispatcher()

/** A pool of named daemon workers; each task's [StatusListener] hears when it has run. */
class Scheduler(corePoolSize: Int, maxPoolSize: Int, idleWorkerKeepAliveNs: Long, private val schedulerName: String) {
    private val executor = ThreadPoolExecutor(
        corePoolSize, maxOf(corePoolSize, maxPoolSize), idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, LinkedBlockingQueue(),
        NamedThreadFactory({ r -> Thread(r).apply { isDaemon = true } }, "$schedulerName-worker")
    )

    /** Queues [block]; all tasks share one queue in order, so [tailDispatch] needs no other handling. */
    fun dispatch(block: Runnable, context: StatusListener = NonBlockingStatus, tailDispatch: Boolean = false) {
        executor.execute(createTask(block, context))
    }

    fun createTask(block: Runnable, context: StatusListener): Runnable = Runnable {
        try {
            block.run()
        } finally {
            context.onEvent()
        }
    }

    /** The status of a plain task: nothing to do after it runs. */
    object NonBlockingStatus : StatusListener {
        override val code: Int = 0

        override fun onEvent() {}
    }
}
