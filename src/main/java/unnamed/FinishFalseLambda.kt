/*
 * Reports false to the optional listener's onFinish, ignoring the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FinishFalseLambda(
    private val listener: FinishListener?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener?.onFinish(false)
    }
}
