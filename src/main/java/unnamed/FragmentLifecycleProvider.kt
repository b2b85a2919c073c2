package unnamed

/** A fragment that publishes its lifecycle. */
interface FragmentLifecycleProvider : LifecycleProvider<LifecycleEvent>
