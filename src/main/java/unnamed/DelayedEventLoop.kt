package unnamed

import java.util.PriorityQueue
import kotlin.coroutines.CoroutineContext

/** An event loop with a queue of tasks and a queue of delayed tasks, run by [processNextEvent] on its thread. */
abstract class DelayedEventLoop : EventLoopDispatcher() {
    private val lock = Any()
    private val tasks = ArrayDeque<Runnable>()
    private val delayed = PriorityQueue<DelayedTask>()

    override fun dispatch(context: CoroutineContext, block: Runnable) = enqueue(block)

    fun enqueue(task: Runnable) {
        synchronized(lock) { tasks.addLast(task) }
        unparkThread()
    }

    /** Queues [delayedTask] for its time, or at once when that time is not after [now]. */
    fun schedule(now: Long, delayedTask: DelayedTask) {
        if (delayedTask.nanoTime <= now) return enqueue(delayedTask)
        synchronized(lock) { delayed.add(delayedTask) }
        unparkThread()
    }

    /** Runs the next due task; returns the nanoseconds until one is due (0 when more wait, Long.MAX_VALUE when none). */
    fun processNextEvent(): Long {
        val task = synchronized(lock) {
            val first = delayed.peek()
            if (first != null && first.nanoTime <= System.nanoTime()) tasks.addLast(delayed.poll())
            tasks.removeFirstOrNull()
        }
        task?.run()
        return synchronized(lock) {
            when {
                tasks.isNotEmpty() -> 0L
                else -> delayed.peek()?.let { maxOf(0L, it.nanoTime - System.nanoTime()) } ?: Long.MAX_VALUE
            }
        }
    }

    /** A task to run at [nanoTime] (System.nanoTime). */
    abstract class DelayedTask(@JvmField val nanoTime: Long) : Runnable, Comparable<DelayedTask> {
        override fun compareTo(other: DelayedTask): Int = nanoTime.compareTo(other.nanoTime)
    }
}
