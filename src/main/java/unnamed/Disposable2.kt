package unnamed

/** A resource that can be disposed of: RxJava's disposable. */
typealias Disposable2 = io.reactivex.disposables.Disposable
