/*
 * Builds RxErrorHandler instances bound to the given context, with RequestErrorHandler as the
 * response error listener. getErrorHandler() does the work and the other four methods just call
 * it. Every call builds a new handler instead of reusing one.
 */
package unnamed;

import android.content.Context;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The error handler the app's requests report their failures to (logged by {@link RequestErrorHandler}). */
public class ErrorHandlerFactory {
    private final Context context;

    public ErrorHandlerFactory(Context context) {
        this.context = context;
    }

    public RxErrorHandler getErrorHandler() {
        return RxErrorHandler.builder()
                .with(context)
                .responseErrorListener(new RequestErrorHandler())
                .build();
    }

    public RxErrorHandler build() {
        return getErrorHandler();
    }

    public RxErrorHandler create() {
        return getErrorHandler();
    }

    public RxErrorHandler getHandler() {
        return getErrorHandler();
    }

    public RxErrorHandler createHandler() {
        return getErrorHandler();
    }
}
