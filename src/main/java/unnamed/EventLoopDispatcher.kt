/*
 * Gives an event loop that runs on one owner thread two helpers: waking that thread from other
 * threads, and handing delayed tasks to the shared CoroutineDispatchers.executor. Subclasses
 * supply ownerThread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

abstract class EventLoopDispatcher : EventLoop() {
    abstract val ownerThread: Thread

    /**
     * Unpark owner thread if we are not on it.
     */
    fun unparkThread() {
        val thread = ownerThread
        if (Thread.currentThread() != thread) {
            // When ThreadUnparkers.current returns an unparker, it does the wake-up. Otherwise
            // LockSupport wakes the thread, and a thread that is not yet parked keeps the permit
            // for its next park.
            val unparker = ThreadUnparkers.current()
            if (unparker != null) {
                unparker.unpark(thread)
            } else {
                LockSupport.unpark(thread)
            }
        }
    }

    /**
     * The assertion, checked only when DebugFlags enables it, rejects the case where this loop is
     * the executor, since the task would then be handed back to the loop asking for help.
     */
    fun postDelayedTask(now: Long, delayedTask: DelayedEventLoop.DelayedTask) {
        if (DebugFlags.assertionsEnabled() && this === CoroutineDispatchers.executor)
            throw AssertionError()
        CoroutineDispatchers.executor.schedule(now, delayedTask)
    }
}
