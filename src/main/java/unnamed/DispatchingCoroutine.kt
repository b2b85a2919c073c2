/*
 * One atomic flag settles the race between the block finishing and the caller asking for its
 * result. Whichever side leaves UNDECIDED first decides whether the caller suspends or reads the
 * value in place.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/** The job of a block sent to another dispatcher: the caller suspends until the block's result comes back on its own dispatcher. */
class DispatchingCoroutine<in T>(context: CoroutineContext, uCont: Continuation<T>) : ScopeCoroutine<T>(context, uCont, false) {
    private val decision = AtomicInteger(UNDECIDED)
    @Volatile
    private var result: Any? = null

    fun initParentJob() = initParentJob(parentContext[Job])

    override fun afterCompletion(state: Any?) = afterResume(state)

    override fun resumeInContext(state: Any?) {
        result = state
        // If the block finishes before getResult, the flag becomes RESUMED and getResult returns
        // the stored value. Otherwise the caller has already suspended, so its continuation is
        // resumed through its own dispatcher.
        if (decision.compareAndSet(UNDECIDED, RESUMED)) return
        uCont.intercepted().resumeWith(state.toState(uCont))
    }

    fun getResult(): Any? {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        val state = result
        if (state is CompletedExceptionally) throw state.cause
        return state
    }

    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2
    }
}
