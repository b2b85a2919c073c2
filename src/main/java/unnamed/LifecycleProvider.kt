package unnamed

import io.reactivex.subjects.Subject

/** A page that publishes its lifecycle, so requests made for it can end with it. */
interface LifecycleProvider<E> {
    fun provideLifecycleSubject(): Subject<E>
}
