package unnamed

/** The start and end of a popup task's coroutine job. */
interface JobCallback {
    fun onJobStarted(job: Job?)
    fun onJobFinished(job: Job?)
}
