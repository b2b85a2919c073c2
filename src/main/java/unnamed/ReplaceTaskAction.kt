package unnamed

/**
 * Puts one configured task name in the place of a task that gave up (TaskStackTracker.replaceTask): the first
 * that was neither shown ([saved]) nor is in the stack ([stack]) already.
 */
class ReplaceTaskAction(
    private val taskIds: List<String>?,
    private val saved: List<String>,
    private val stack: MutableList<String>,
) : () -> Unit {
    override fun invoke() {
        val next = taskIds?.firstOrNull { it !in saved && it !in stack } ?: return
        stack.add(next)
    }
}
