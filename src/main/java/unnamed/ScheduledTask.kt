/*
 * Runs a wrapped Runnable as a TimedTask and notifies the task's StatusListener once the Runnable
 * finishes.
 */
package unnamed

/**
 * A task that executes a [Runnable].
 */
public class ScheduledTask(
    @JvmField public val block: Runnable,
    submissionTime: Long,
    taskContext: StatusListener
) : TimedTask(submissionTime, taskContext) {
    override fun run() {
        // The finally block makes onEvent fire even when block throws, and the exception still
        // propagates afterwards.
        try {
            block.run()
        } finally {
            taskContext.onEvent()
        }
    }

    override fun toString(): String = "Task[${classSimpleName(block)}@${hexAddress(block)}, $submissionTime, $taskContext]"
}
