/*
 * Makes transformers that end a stream at the step closing the one the page was in when the stream
 * was bound. The first event the subject gives is mapped to its closing step, and later events are
 * compared with it. The first match fires the signal that LifecycleTransformer's takeUntil waits
 * for.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.Subject

/** Binds a stream to the step that closes the page's current step (start → stop, resume → pause...). */
object LifecycleTransforms {
    @JvmStatic
    fun <T> bindSubject(subject: Subject<LifecycleEvent>): LifecycleTransformer<T> = bind(subject, ::activityEnd)

    @JvmStatic
    fun <T> bindSubjectFragment(subject: Subject<LifecycleEvent>): LifecycleTransformer<T> = bind(subject, ::fragmentEnd)

    private fun <T> bind(subject: Subject<LifecycleEvent>, endOf: (LifecycleEvent) -> LifecycleEvent): LifecycleTransformer<T> {
        val shared = subject.share()
        // When bound during START, the end step is STOP: a later PAUSE compares false and is
        // filtered out, while the STOP that follows gives true and ends the stream.
        val end: Observable<Boolean> = Observable.combineLatest(
            shared.take(1).map(endOf),
            shared.skip(1),
            { endEvent: LifecycleEvent, event: LifecycleEvent -> event == endEvent }
        ).filter { it }
        return LifecycleTransformer(end)
    }

    /**
     * Activity STOP, DESTROY and any other unmapped step end at DESTROY.
     */
    private fun activityEnd(event: LifecycleEvent): LifecycleEvent = when (event) {
        LifecycleEvent.CREATE -> LifecycleEvent.DESTROY
        LifecycleEvent.START -> LifecycleEvent.STOP
        LifecycleEvent.RESUME -> LifecycleEvent.PAUSE
        LifecycleEvent.PAUSE -> LifecycleEvent.STOP
        else -> LifecycleEvent.DESTROY
    }

    /**
     * A stream bound after STOP ends at DESTROY_VIEW, and DESTROY_VIEW, DESTROY, DETACH and others
     * end at DETACH.
     */
    private fun fragmentEnd(event: LifecycleEvent): LifecycleEvent = when (event) {
        LifecycleEvent.ATTACH -> LifecycleEvent.DETACH
        LifecycleEvent.CREATE -> LifecycleEvent.DESTROY
        LifecycleEvent.CREATE_VIEW -> LifecycleEvent.DESTROY_VIEW
        LifecycleEvent.START -> LifecycleEvent.STOP
        LifecycleEvent.RESUME -> LifecycleEvent.PAUSE
        LifecycleEvent.PAUSE -> LifecycleEvent.STOP
        LifecycleEvent.STOP -> LifecycleEvent.DESTROY_VIEW
        else -> LifecycleEvent.DETACH
    }
}
