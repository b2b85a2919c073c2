// Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler), which no registry here serves.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** An observer whose errors go to the {@link RxErrorHandler}'s listener; subclasses handle the items. */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler handler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        if (handler != null) {
            handler.handleError(t);
        }
    }
}
