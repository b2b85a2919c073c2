package unnamed

import kotlin.coroutines.Continuation

/** The resumption of a continuation as a task a dispatcher runs; [resumeMode] tells how it may be resumed. */
abstract class DispatchedTask<in T>(@JvmField var resumeMode: Int) : Runnable {
    abstract val delegate: Continuation<T>

    abstract fun takeState(): Any?

    open fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun getSuccessfulResult(state: Any?): @UnsafeVariance T = state as T

    override fun run() {
        try {
            resumeDelegate(delegate, undispatched = true)
        } catch (e: Throwable) {
            handleFatalException(e, null)
        }
    }

    /** A failure of the resuming itself (not of the coroutine's code) goes to the context's exception handler. */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        val cause = exception ?: finallyException ?: return
        if (exception != null && finallyException != null) exception.addSuppressed(finallyException)
        reportException(delegate.context, IllegalStateException("Fatal exception in coroutines machinery for $this", cause))
    }
}
