/*
 * Handles failed requests by logging the throwable's message under a decoded tag, then choosing a
 * message by failure type: unknown host, socket timeout, HTTP error, or one of four JSON and parse
 * exception types. HTTP errors are mapped by status code in getHttpErrorMessage, which falls back
 * to the response's own message for codes it does not list.
 */
package unnamed;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 请求异常处理
 *
 */
public class RequestErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Logger3.tag(StringDecoder.decode(new byte[]{},new byte[]{})).log(t.getMessage());
        String errorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        // Checks run in order and the first matching type wins; any other throwable keeps the
        // decoded default message.
        if (t instanceof UnknownHostException) {
            errorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (t instanceof SocketTimeoutException) {
            errorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        }else if (t instanceof HttpException) {
            errorMessage = getHttpErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) {
            errorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    /**
     * Codes 500, 404, 403, 401 and 307 each get their own decoded text; any other code, such as
     * 502, returns e.message(), the status message carried by Retrofit's HttpException.
     */
    public final String getHttpErrorMessage(HttpException e) {
        String httpErrorMessage;
        if (e.code() == 500) {
            httpErrorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (e.code() == 404) {
            httpErrorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (e.code() == 403) {
            httpErrorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (e.code() == 401) {
            httpErrorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (e.code() == 307) {
            httpErrorMessage = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            httpErrorMessage = e.message();
        }
        return httpErrorMessage;
    }
}
