package unnamed

/**
 * Fills the popup task stack (TaskStackTracker.refreshTasks): up to [size] configured task names, in their order,
 * leaving out those already shown ([saved]) and those already taken.
 */
class RefreshTasksAction(
    private val taskIds: List<String>,
    private val saved: List<String>,
    private val result: MutableList<String>,
    private val size: Int,
) : () -> Unit {
    override fun invoke() {
        for (id in taskIds) {
            if (result.size >= size) return
            if (id !in saved && id !in result) result.add(id)
        }
    }
}
