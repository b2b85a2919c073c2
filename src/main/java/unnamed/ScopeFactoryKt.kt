/*
 * Wraps an optional parent CoroutineJob in a NonCancellingChildJob.
 */
package unnamed

import kotlinx.coroutines.Job as ChildJob

 fun createScope(parent: CoroutineJob? = null): ChildJob {
    return NonCancellingChildJob(parent)
}
