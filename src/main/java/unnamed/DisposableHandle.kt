package unnamed

/** A handle whose dispose releases what it holds: the coroutines library's. */
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
