package unnamed

/** The coroutine job that the popup tasks launch and cancel. */
typealias Job = kotlinx.coroutines.Job
