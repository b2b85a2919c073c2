package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** Adds the frames of a coroutine's suspended callers to an exception's stack trace. */
object StackTraceRecovery {
    fun <E : Throwable> recoverFromStackFrame(exception: E, frame: CoroutineStackFrame): E {
        val frames = generateSequence(frame) { it.callerFrame }.mapNotNull { it.getStackTraceElement() }.toList()
        if (frames.isEmpty() || frames[0] in exception.stackTrace) return exception
        exception.stackTrace = exception.stackTrace + frames
        return exception
    }
}
