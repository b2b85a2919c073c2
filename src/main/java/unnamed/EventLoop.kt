package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** A dispatcher served by one thread's loop; it also queues the unconfined tasks that thread runs in turn. */
abstract class EventLoop : CoroutineDispatcher() {
    private var useCount = 0L
    private var unconfinedQueue: ArrayDeque<DispatchedTask<*>>? = null

    val isUnconfinedLoopActive: Boolean get() = useCount >= delta(unconfined = true)

    fun dispatchUnconfined(task: DispatchedTask<*>) {
        (unconfinedQueue ?: ArrayDeque<DispatchedTask<*>>().also { unconfinedQueue = it }).addLast(task)
    }

    /** Runs the next queued unconfined task; false when there is none. */
    fun processUnconfinedEvent(): Boolean {
        val task = unconfinedQueue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
    }

    private fun delta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L
}

/** The event loop of the calling thread. */
object ThreadLocalEventLoop {
    val EVENT_LOOP: EventLoop get() = EventLoopHolder.getEventLoop()
}

/** Makes the event loop of a thread that has none yet. */
object EventLoopFactory {
    fun create(): EventLoop = BlockingEventLoop(Thread.currentThread())
}

/** The event loop of a thread that runs its own queue (see [DelayedEventLoop.processNextEvent]). */
class BlockingEventLoop(override val ownerThread: Thread) : DelayedEventLoop()
