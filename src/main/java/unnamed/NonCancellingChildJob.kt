/*
 * A ChildJobBase whose childCancelled returns false for every cause.
 */
package unnamed

class NonCancellingChildJob(parent: Job?) : ChildJobBase(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
