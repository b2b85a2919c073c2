package unnamed

 fun createScope(parent: CoroutineJob? = null): ChildJob {
    return NonCancellingChildJob(parent)
}
