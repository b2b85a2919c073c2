package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads one URL to a file on a worker thread and tells the callback on the main thread. */
public class FileDownloader {

    public void download(Context context, String url, String filePath, DownloadUtil.DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File target = filePath != null ? new File(filePath) : new File(context.getFilesDir(), fileName(url));
                fetch(url, target);
                if (callback != null) {
                    main.post(callback::onSuccess);
                }
            } catch (Exception e) {
                if (callback != null) {
                    main.post(() -> callback.onFailure(e));
                }
            }
        }, "FileDownloader").start();
    }

    private static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? "download" : name;
    }

    private static void fetch(String url, File target) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() >= 400) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            File parent = target.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File temp = new File(target.getPath() + ".tmp");
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            if (!temp.renameTo(target)) {
                temp.delete();
                throw new IOException("cannot write " + target);
            }
        } finally {
            conn.disconnect();
        }
    }
}
