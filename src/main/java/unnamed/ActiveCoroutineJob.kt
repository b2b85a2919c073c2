/*
 * Unit-result coroutine job that passes each exception it gets to reportException with its context
 * and returns true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public open class ActiveCoroutineJob(parentContext: CoroutineContext, active: Boolean) : AbstractCoroutineJob<Unit>(parentContext, active) {
    override fun handleException(exception: Throwable): Boolean {
        reportException(context, exception)
        return true
    }
}
