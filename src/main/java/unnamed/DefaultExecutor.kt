package unnamed

import java.util.concurrent.locks.LockSupport

/** The shared fallback loop: one daemon thread, started when first needed, that runs the tasks and delayed tasks given to it. */
object DefaultExecutor : DelayedEventLoop(), Runnable {
    @Volatile
    private var thread: Thread? = null

    override val ownerThread: Thread
        get() = thread ?: synchronized(this) {
            thread ?: Thread(this, "kotlinx.coroutines.DefaultExecutor").also {
                it.isDaemon = true
                thread = it
                it.start()
            }
        }

    override fun run() {
        while (true) {
            val wait = try {
                processNextEvent()
            } catch (e: Throwable) {
                reportException(this, e)
                0L
            }
            if (wait == Long.MAX_VALUE) LockSupport.park(this) else if (wait > 0) LockSupport.parkNanos(this, wait)
        }
    }
}

/** The fallback loop the app's dispatchers hand work to when their own pool can't take it. */
val CoroutineDispatchers.executor: DefaultExecutor get() = DefaultExecutor
