// Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler), which no registry here serves.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Receives the errors of the streams subscribed with an {@code ErrorHandleSubscriber}. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
