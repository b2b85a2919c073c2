/*
 * Builds fire-and-forget GET reports. builder() returns a fresh Builder that collects a host,
 * query parameters, a cache flag and a scheduler, and build() turns them into one OkHttp request
 * sent on that scheduler. Every Builder uses the singleton's single OkHttpClient. The outcome is
 * only logged or dropped, so the caller learns nothing back.
 */
package unnamed;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Reports to the statistics host: a GET with the parameters given, sent on the scheduler given. */
public final class RequestBuilder2 {
    private static final RequestBuilder2 INSTANCE = new RequestBuilder2();
    private final OkHttpClient client = new OkHttpClient();

    private RequestBuilder2() {
    }

    public static RequestBuilder2 getInstance() {
        return INSTANCE;
    }

    public Builder builder() {
        return new Builder();
    }

    public final class Builder {
        private String host;
        private boolean cache;
        /**
         * The scheduler defaults to the IO scheduler, and setScheduler(null) keeps the current
         * one.
         */
        private Scheduler scheduler = Schedulers.io();
        /**
         * Parameters keep their insertion order in the query. A repeated key replaces its value
         * but keeps its first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public Builder setScheduler(Scheduler scheduler) {
            if (scheduler != null) {
                this.scheduler = scheduler;
            }
            return this;
        }

        public Builder addParam(String key, String value) {
            if (!TextUtils.isEmpty(key)) {
                // Null or empty keys are dropped, and a null value becomes an empty string, so
                // addParam("a", null) yields a= in the query.
                params.put(key, value == null ? "" : value);
            }
            return this;
        }

        /** Sends the report; a host that isn't a URL sends nothing. */
        public void build() {
            // HttpUrl.parse returns null for text that is not an http or https URL, which ends the
            // call here.
            HttpUrl url = host == null ? null : HttpUrl.parse(host);
            if (url == null) {
                Logger2.d("RequestBuilder2", "no report host");
                return;
            }
            HttpUrl.Builder target = url.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Parameters are appended after any query already in the host, and OkHttp encodes
                // each key and value.
                target.addQueryParameter(param.getKey(), param.getValue());
            }
            Request.Builder request = new Request.Builder().url(target.build());
            // A report asks for no-cache unless setCache(true) was called.
            if (!cache) {
                request.header("Cache-Control", "no-cache");
            }
            Request built = request.build();
            // Any failure of the call is swallowed by onErrorComplete. The Response is closed by
            // try-with-resources after its status code is logged.
            Completable.fromAction(() -> {
                try (Response ignored = client.newCall(built).execute()) {
                    Logger2.d("RequestBuilder2", "reported " + ignored.code());
                }
            }).subscribeOn(scheduler).onErrorComplete().subscribe();
        }
    }
}
