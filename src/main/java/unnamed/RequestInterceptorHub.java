package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The one place the app's interceptors hand a request on: it sends the request down the chain. */
public final class RequestInterceptorHub {
    private static final RequestInterceptorHub INSTANCE = new RequestInterceptorHub();

    public static RequestInterceptorHub getInstance() {
        return INSTANCE;
    }

    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
