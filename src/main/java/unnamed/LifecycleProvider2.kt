package unnamed

/** An activity that publishes its lifecycle. */
interface LifecycleProvider2 : LifecycleProvider<LifecycleEvent>
