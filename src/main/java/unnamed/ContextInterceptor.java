/*
 * OkHttp interceptor whose intercept hands every chain straight to the RequestInterceptorHub
 * singleton and returns that Response; the Context passed in is kept in a public field.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ContextInterceptor  implements Interceptor {

    public final Context context;

    public ContextInterceptor(Context context) {
        this.context = context;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        return RequestInterceptorHub.getInstance().intercept(chain);
    }
}
