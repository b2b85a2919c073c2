/*
 * A FrameLayout offering an Observable of Int: subscribing only stores the subscriber in the
 * public observer field, replacing any earlier one, so other code can reach it there.
 */
package com.dravato.weather.main.view.news

import android.content.Context
import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.Observer

class QjNewsFlipperViews protected constructor(context: Context) : FrameLayout(context) {
    @JvmField
    var observer: Observer<in Int>? = null

    private fun getObservable(): Observable<Int?> {
        return object : Observable<Int?>() {
            /**
             * Nothing is emitted here; the subscription just hands the observer to the view.
             */
            public override fun subscribeActual(observer: Observer<in Int?>) {
                setObserver(observer)

            }
        }
    }

    private fun setObserver(observer: Observer<in Int?>?) {
        this.observer = observer
    }
}
