/*
 * Base class for one runnable HTTP request. Subclasses supply the URL, the POST body and any extra
 * request setup, and run() drives the rest, reporting through the listener. run() checks
 * connectivity, opens the URL with openUrl (which picks the HTTP or HTTPS opener and then applies
 * configure) and hands the connection to fetchWithRetry. fetchWithRetry builds the HttpResponse,
 * follows 3xx Location headers recursively and reopens the task's URL after socket timeouts. A
 * final code from 200 to 399 goes to onSuccess, while other codes and thrown exceptions go to
 * onError, and the response is closed at the end.
 */
package unnamed;

import android.text.TextUtils;

import com.halomobi.ssp.base.utils.FileUtils;
import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.NetworkUtils;
import com.halomobi.ssp.base.utils.Utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public abstract class HttpTask implements Task {


    /**
     * Receives the outcome callbacks. Every use checks it for null, so a task without a listener
     * runs without reporting.
     */
    public HttpListener listener;
    public RequestInfo dataSource;
    public boolean stopped = false;
    public boolean finished = false;
    /**
     * Holds one of the RequestMethod constants. configure() sets no method and writes no body for
     * any other value.
     */
    public int requestMethod;

    public HttpTask(int requestMethod) {
        this.requestMethod = requestMethod;
    }


    public final static class RequestMethod {
        public static final int GET = 1;
        public static final int POST = 2;

        protected RequestMethod() {
        }
    }



    /**
     * Opens an http connection.
     */
    public static HttpURLConnection openHttp(URL uri) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
        // Both timeouts are 100000 ms, or 100 seconds. fetchWithRetry catches a
        // SocketTimeoutException for retry.
        conn.setConnectTimeout(100000);
        conn.setReadTimeout(100000);
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("Accept-Charset", "UTF-8");
        return conn;
    }

    /**
     * Opens an https connection.
     */
    public static HttpsURLConnection openHttps(URL uri) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        HttpsURLConnection conn = (HttpsURLConnection) uri.openConnection();
        conn.setConnectTimeout(100000);
        conn.setReadTimeout(100000);
        // default trust managers and hostname verification
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, null, null);
        System.setProperty("https.protocols", "");
        conn.setSSLSocketFactory(sslContext.getSocketFactory());
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("Accept-Charset", "UTF-8");
        return conn;
    }


    public final void cancel() {
        // Only sets finished. run() and fetchWithRetry never read it, so a request already in
        // progress keeps going.
        finished = true;
    }

    public final void setListener(HttpListener listener) {
        this.listener = listener;
    }

    //当连接超时时，循环重试3次
    public final HttpResponse fetchWithRetry(HttpURLConnection httpConn, int tryTimes, int current) throws Exception {

        // openUrl returns null for an empty URL. That case is reported through onFailure rather
        // than onError.
        if (httpConn == null) {
            LogUtils.e("connection == null");
            if (listener != null) {
                listener.onFailure();
            }
            return null;
        }

        // tryTimes counts the connections in a redirect chain, starting at 1 from run(), and each
        // followed Location adds one. Connections 1 to 4 are served, and the one that would be
        // number 5 is refused with code -1, so a fourth redirect yields null.
        if (tryTimes >= 5) {
            LogUtils.e("循环重定向超过5次");
            if (listener != null) {
                listener.onError("" + getUrl(), -1);
            }
            return null;
        }

        HttpResponse httpResult = null;

        try {
            //响应数据结构
            httpResult = new HttpResponse(httpConn);
            //获取响应码
            int code = httpResult.getResponseCode();
            // Only codes 301 to 399 are followed. A 300, any other code, or a redirect without
            // Location returns the response as it is, and run() treats any code below 400 as
            // success.
            if (code > 300 && code < 400) {
                //响应码300~400  重定向跳转
                String location = httpConn.getHeaderField("Location");
                if (!TextUtils.isEmpty(location)) {
                    LogUtils.e("" + location);
                    HttpURLConnection c = openUrl(location);
                    // The nested result replaces httpResult, so a null from a refused chain
                    // propagates up to run().
                    httpResult = fetchWithRetry(c, tryTimes + 1, current);
                } else {
                    LogUtils.e(" location  == null");
                }
            }
        } catch (SocketTimeoutException e) {
            // current starts at 1. The first and second timeouts each trigger a retry, and the
            // third is rethrown to run(), so at most three attempts are made.
            if (current >= 3) {
                LogUtils.e("已达到重试上限");
                throw e;
            }
            // The retry reopens getUrl() rather than the redirect target and keeps the same
            // tryTimes count.
            HttpURLConnection c = openUrl(getUrl());
            httpResult = fetchWithRetry(c, tryTimes, current + 1);
            e.printStackTrace();
        }
        return httpResult;
    }

    public abstract byte[] getBody();

    public final HttpURLConnection configure(HttpURLConnection connection) throws Exception {

        connection.addRequestProperty("Accept-Encoding", "");
        connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");

        // The user agent comes from a stored preference and is sent only when it is non-empty.
        String userAgent = Utils.getSp().getString("UA_KEY_web", "");
        if (!TextUtils.isEmpty(userAgent)) {
            connection.addRequestProperty("User-agent", userAgent);
        }
        // prepareRequest runs after the shared headers, so a subclass can replace them. It must
        // run before the body is written, because request properties cannot be changed once
        // getOutputStream() has connected.
        prepareRequest(connection);

        switch (requestMethod) {
            case RequestMethod.POST:
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                OutputStream out = null;
                try {
                    out = connection.getOutputStream();
                    byte[] bytes = getBody();
                    // A null or empty body still sends a POST, just with no content.
                    if (bytes != null && bytes.length > 0) {
                        out.write(bytes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed before any response is read. If getOutputStream()
                    // itself failed, out is still null here.
                    FileUtils.close(out);
                }
                break;
            case RequestMethod.GET:
                connection.setRequestMethod("GET");
                break;
            default:
                break;
        }

        return connection;
    }

    public abstract void prepareRequest(HttpURLConnection connection);

    public final void notifyError(String msg, int code) {

        if (listener != null) {
            listener.onError(msg, code);
        }
    }

    public final HttpURLConnection openUrl(String location) throws Exception {
        if (TextUtils.isEmpty(location)) {
            LogUtils.e("url == null");
            return null;
        }
        URL uri = new URL(location);
        // The scheme is the text before the first colon, and new URL has already rejected strings
        // without one. The match is case-sensitive, so only a lowercase "https" takes openHttps.
        String protocol = location.substring(0, location.indexOf(":"));
        HttpURLConnection connection = null;
        if (protocol.equals("https")) {
            connection = openHttps(uri);
        } else {
            connection = openHttp(uri);
        }
        // Both paths go through configure, so the method, headers and body are in place before a
        // response is requested.
        return configure(connection);
    }

    public abstract String getUrl() throws Exception;

    @Override
    public void run() {
        // Without connectivity the task ends with onFailure before getUrl() is ever called.
        if (!NetworkUtils.isNetworkConnected(Utils.getContext())) {
            LogUtils.e("没有网络连接，网络任务中断");
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }
        HttpResponse httpResult = null;
        try {
            String url = getUrl();
            HttpURLConnection httpConn = openUrl(url);
            httpResult = fetchWithRetry(httpConn, 1, 1);
            // fetchWithRetry has already notified the listener about a null connection or a
            // refused redirect chain, so no further callback is made here.
            if (httpResult == null) {
                LogUtils.e("  httpResult  == null");
                LogUtils.e("  url  " + getUrl());
                return;
            }
            int code = httpResult.getResponseCode();
            LogUtils.d("resultCode  : " + code + " url :  " + url);
            // For example, a final 404 goes to onError with code 404 and the message from
            // describeResponseCode.
            if (code >= 200 && code < 400) {
                if (listener != null) {
                    listener.onSuccess(httpResult);
                }
            } else {
                notifyError("NetException:" + HttpResponse.describeResponseCode(code), code);
            }

        } catch (UnknownHostException e) {
            // Each exception type gets its own negative code: -1284 for an unknown host, -1283 for
            // FileNotFoundException, and -1 for anything else, including a timeout rethrown after
            // the third attempt.
            notifyError(LogUtils.getThrowable(e), -1284);

            e.printStackTrace();
        } catch (FileNotFoundException e) {
            notifyError(LogUtils.getThrowable(e), -1283);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(LogUtils.getThrowable(e), -1);
        } finally {
            // The close runs after the listener callbacks, so a listener must finish using the
            // response inside onSuccess.
            if (httpResult != null) {
                httpResult.close();
            }
        }
    }
}
