package unnamed

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** The error-handling subscriber under the name the life-index presenters use. */
typealias ErrorHandlerSubscriber<T> = ErrorHandleSubscriber<T>
