/*
 * Holds one request's method and URL, fixed when it is built, plus a cache flag, timeouts and the
 * NetworkTask to notify, all set afterwards through the setters.
 */
package unnamed;

import java.io.FileNotFoundException;

/** One HTTP request of a task: method, address, cache use, timeouts and the task that hears it. */
public class HttpRequest {
    public final HttpMethod method;
    public final String url;
    public boolean useCache;
    public int connectTimeout;
    public int readTimeout;
    public NetworkTask listener;

    /**
     * A null or empty URL throws FileNotFoundException before any field is set, so only requests
     * that pass this check add one to NetworkUtils2.requestCount.
     */
    public HttpRequest(HttpMethod method, String url) throws FileNotFoundException {
        if (url == null || url.isEmpty()) {
            throw new FileNotFoundException(url);
        }
        this.method = method;
        this.url = url;
        NetworkUtils2.requestCount++;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setTimeouts(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public void setListener(NetworkTask listener) {
        this.listener = listener;
    }
}
