/*
 * Runs a suspending block as a coroutine job: the block becomes an undispatched continuation at
 * construction, and the starter resumes it only when the job's onStart fires.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as bb
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class BlockCoroutine(
    parentContext: CoroutineContext,
    block: suspend bb.() -> Unit
) : ActiveCoroutineJob(parentContext, false) {
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        CoroutineStarter.start(continuation, this)
    }
}
