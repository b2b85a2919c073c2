/*
 * Calls a list of monitor URLs over HTTP off the caller's thread. report copies the list and
 * queues one job on a single shared worker thread, which calls the URLs one after another. Each
 * response is read only for its status code, and any failure is swallowed.
 */
package unnamed;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Calls a news item's monitor URLs (shown, clicked...) in the background; a failed call is dropped. */
public final class MonitorReporter {
    private static final MonitorReporter INSTANCE = new MonitorReporter();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private MonitorReporter() {
    }

    public static MonitorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // The list is copied so that later changes to the caller's list cannot reach the queued
        // job.
        List<String> copy = new ArrayList<>(urls);
        executor.execute(() -> {
            for (String url : copy) {
                call(url);
            }
        });
    }

    private static void call(String url) {
        // Only strings beginning with "http" are called, which lets both http and https through;
        // anything else, such as a bare path, is skipped.
        if (url == null || !url.startsWith("http")) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // Asking for the status code is what sends the request. The body is never read.
            connection.getResponseCode();
        } catch (Exception ignored) {
            // a monitor call that fails is not retried
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
