/*
 * Coroutine dispatcher that runs blocks on its own Scheduler pool built from the given sizes,
 * keep-alive and name. When the pool rejects a block, the work goes to the shared
 * CoroutineDispatchers.executor instead, so dispatch does not fail on saturation.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.RejectedExecutionException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

internal open class ThreadPoolDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleWorkerKeepAliveNs: Long,
    val schedulerName: String
) : BaseExecutorDispatcher() {
    /**
     * Built during construction from the primary-constructor values, so the secondary
     * constructor's defaults also reach the pool.
     */
    private var pool = createPool()
    constructor(
        corePoolSize: Int = SchedulerDefaults.CORE_POOL_SIZE,
        maxPoolSize: Int = SchedulerDefaults.MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(corePoolSize, maxPoolSize, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName)
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            pool.dispatch(block)
        } catch (e: RejectedExecutionException) {
            //如果池子饱和了 会又走传统的dispatch
            CoroutineDispatchers.executor.dispatch(context, block)
        }
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        try {
            // tailDispatch set to true passes the yield hint to the scheduler. The fallback also
            // uses the yield path.
            pool.dispatch(block, tailDispatch = true)
        } catch (e: RejectedExecutionException) {
            //如果池子饱和了 会又走传统的dispatch
            CoroutineDispatchers.executor.dispatchYield(context, block)
        }
    }

    private fun createPool(): Scheduler {
        return Scheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
    }
    fun dispatchTask(block: Runnable, context: StatusListener, tailDispatch: Boolean) {
        try {
            pool.dispatch(block, context, tailDispatch)
        } catch (e: RejectedExecutionException) {
            // On rejection the block and its StatusListener are first wrapped by the pool into a
            // task and then queued on the shared executor, so the listener stays attached.
            CoroutineDispatchers.executor.enqueue(pool.createTask(block, context))
        }
    }


}
