package unnamed

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSchedulers {
  companion object {
    /** Transformer that subscribes on the IO scheduler and observes on the main thread */
    @JvmStatic
    fun <T> ioMainTransformer(): FlowableTransformer<T, T> {
      return FlowableTransformer { upstream: Flowable<T> ->
        upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
      }
    }

    @JvmStatic
    fun <T> applySchedulers(): FlowableTransformer<T, T> = ioMainTransformer()
  }
}
