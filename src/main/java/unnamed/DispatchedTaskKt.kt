/*
 * Routes a finished dispatched task back to its continuation. dispatch either hands the task to
 * the delegate's dispatcher, runs it on this thread's unconfined event loop, or resumes it
 * directly. resumeDelegate turns the taken state into a Result. In undispatched mode it wraps the
 * resume in the continuation's thread-context state.
 */
package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    if (assertionsEnabled && mode == -1) throw AssertionError() // invalid execution mode
    // Example: mode 0 with resumeMode 1 differs in cancellability, so even a
    // DispatchedContinuation delegate goes straight to resumeDelegate.
    val delegate = this.delegate

    // 模式 4：不经调度器，直接在当前线程恢复
    val undispatched = mode == 4

    // 仅当 delegate 是 DispatchedContinuation 且两者的可取消性一致时，才交由其调度器处理
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {

        val dispatcher = delegate.dispatcher

        val context = delegate.context

        if (dispatcher.isDispatchNeeded(context)) {
            // 需要调度时，交给调度器执行
            dispatcher.dispatch(context, this)
            // Returning here keeps the task from also running inline below after the dispatcher
            // has taken it.
            return
        }

        // 无需调度时，在当前线程的 EventLoop 中执行
        dispatchUnconfined()
    } else resumeDelegate(delegate, undispatched)
}

/**
 * 取出任务状态并恢复 [delegate]；[undispatched] 为 true 时在其线程上下文中直接恢复
 */
internal fun <T> DispatchedTask<T>.resumeDelegate(delegate: Continuation<T>, undispatched: Boolean) {
    // The state is taken once; a non-null exceptional result selects failure, otherwise the
    // successful value is wrapped.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = when {
        // 存在异常的执行
        exception != null -> Result.failure(exception)

        // 没有异常
        else -> Result.success(getSuccessfulResult(state))
    }
    if (undispatched) {
        val dc = delegate as DispatchedContinuation<T>
        val context = dc.context
        // The old thread state is captured first so the finally block can restore it even if
        // resumeWith throws.
        val oldState = captureThreadState(context, dc.threadState)
        try {
            // 恢复协程
            dc.continuation.resumeWith(result)
        } finally {
            // 恢复当前线程的上下文状态
            restoreThreadContext(context, oldState)
        }
    } else {
        // 将结果交给 delegate 恢复协程
        delegate.resumeWith(result)
    }
}

internal fun DispatchedTask<*>.dispatchUnconfined() {
    val eventLoop = ThreadLocalEventLoop.EVENT_LOOP
    // If an unconfined loop is already running on this thread, the task is queued rather than
    // resumed here, which stops nested resumes from deepening the stack.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
    } else {
        // 增加事件循环的使用计数
        eventLoop.incrementUseCount(unconfined = true)
        // After resuming, queued unconfined tasks are drained; any throwable goes to
        // handleFatalException, and the use count is decremented in every case.
        try {
            // 在当前线程直接恢复
            resumeDelegate(delegate, undispatched = true)
            // 循环处理事件循环中排队的任务
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            // 减少事件循环的使用计数
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

// 模式 1、2 为可取消模式，其中模式 2 还可复用
internal inline val Int.isCancellableMode: Boolean get() = this == 1 || this == 2
internal inline val Int.isReusableMode: Boolean get() = this == 2
