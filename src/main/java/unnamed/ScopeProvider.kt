package unnamed

object ScopeProvider {
    @JvmStatic
    val uiScope: CoroutineDispatcher = MainScopeProvider.getMainScope2()
    val ioScope: CoroutineDispatcher = AppComponents.dispatcher

    @JvmStatic
    val defaultScope: CoroutineContext2
        get() = MainDispatcherLoader.mainDispatcher
    @JvmStatic
    val appScope = CoroutineSchedulerConfig.getDefaultScope()
}
