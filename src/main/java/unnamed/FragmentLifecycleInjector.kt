package unnamed

/** A module's set-up under the name the lucky-draw module uses. */
typealias FragmentLifecycleInjector = AppInitConfig
