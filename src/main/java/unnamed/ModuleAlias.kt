package unnamed

/** A provider made when first asked for, under the name the activity callbacks use. */
typealias Module<T> = LazyProvider<T>
