/*
 * Downloads one URL to one file through a DownloadTask and reports the outcome to the caller on
 * the main thread. The target is the given path made absolute, or the app's files directory plus
 * the URL's last path segment. Only onResult is acted on; progress and start events are ignored.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zalrilor.libary.download.DownloadTask;

import java.io.File;
import java.io.IOException;

/** Downloads one URL to a file with a {@link DownloadTask} and tells the callback on the main thread. */
public class FileDownloader {

    public void download(Context context, String url, String filePath, DownloadUtil.DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // With a null path and a URL ending in /a/report.pdf, the file goes to
        // filesDir/report.pdf.
        File target = filePath != null ? new File(filePath).getAbsoluteFile() : new File(context.getFilesDir(), fileName(url));
        new DownloadTask(context, url, target.getParent(), target.getName(), true, null).download(new unnamed.DownloadCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (callback != null) {
                    // Posting moves the callback onto the main thread, whatever thread onResult
                    // runs on. With a null callback the result is dropped.
                    main.post(isSuccess ? callback::onSuccess : () -> callback.onFailure(new IOException("cannot download " + url)));
                }
            }

            @Override
            public void progress(long currentOffset, long totalLength) {
            }

            @Override
            public void taskStart() {
            }
        });
    }

    private static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // A URL with no path segment, or an empty last one, is saved under the name "download".
        return name == null || name.isEmpty() ? "download" : name;
    }
}
