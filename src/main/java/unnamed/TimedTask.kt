/*
 * Runnable base that holds a submission time and a context; the no-argument form uses 0 and
 * DefaultPriority.
 */
package unnamed

abstract class TimedTask(@JvmField var submissionTime: Long, @JvmField var taskContext: StatusListener) : Runnable {
    constructor() : this(0, DefaultPriority)
}
