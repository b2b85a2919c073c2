package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** Ends a stream when the page reaches the lifecycle step it was bound to. */
class LifecycleTransformer<T>(private val end: Observable<*>) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.takeUntil(end)
}
