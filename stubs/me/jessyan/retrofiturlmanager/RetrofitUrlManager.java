// Stand-in for the RetrofitUrlManager library (me.jessyan.retrofiturlmanager), which no registry here serves.
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends a request whose "Domain-Name" header names a domain put with {@link #putDomain}
 * to that domain's scheme, host and port, keeping its path and query.
 */
public final class RetrofitUrlManager {
    private static final String TAG = "RetrofitUrlManager";
    private static final String DOMAIN_NAME_HEADER = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile boolean debug;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(rewrite(chain.request())));
    }

    private Request rewrite(Request request) {
        String name = request.header(DOMAIN_NAME_HEADER);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder(); // the header stays: the back-end stand-in tells services apart by it
        HttpUrl domain = domains.get(name);
        if (domain != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build();
            builder.url(url);
            if (debug) {
                Log.d(TAG, name + ": " + request.url() + " -> " + url);
            }
        } else if (debug) {
            Log.d(TAG, "no domain put for " + name + ", " + request.url() + " unchanged");
        }
        return builder.build();
    }
}
