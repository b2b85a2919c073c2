/*
 * Supplies an ObservableTransformer for compose() that subscribes upstream on the RxJava io
 * scheduler and delivers emissions on the Android main thread.
 */
package com.component.modifycity.utils

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QjRxHelper {
    companion object {

        /**
         * Observable 线程切换：io线程订阅，主线程观察
         */
        @JvmStatic
        fun <T> rxSchedulerHelper(): ObservableTransformer<T, T> {    //compose simplify code
            // Each call builds a new transformer typed to the stream's T.
            return ObservableTransformer { observable ->
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

}
