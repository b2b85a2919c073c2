/*
 * Streams one URL into a file on a shared cached thread pool, writing to a sibling ".part" file
 * and renaming it over the target only once the byte count matches the announced length. Builder
 * collects the settings and build() fixes them. enqueue() sets status to RUNNING and hands run()
 * to the pool, and cancel() sets a flag that the read loop checks. run() reports each stage to the
 * TaskListener through post(), which calls it inline on the worker or queues it on the main
 * looper. status and canceled are volatile because the worker writes them and callers on other
 * threads read them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads one URL into a file on a background thread: the bytes go to "name.part" and become the
 * file when all arrived. The listener hears the steps on the worker thread, or on the main thread
 * when auto callback is on.
 */
public class DownloadTask2 {
    /**
     * A cached pool gives each enqueued task an idle or new thread, so downloads run side by side
     * with no fixed limit.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger IDS = new AtomicInteger();

    /**
     * Ids come from one process-wide counter, so the first task built gets 1 and each later one a
     * higher number.
     */
    private final int id = IDS.incrementAndGet();
    private final String url;
    private final File file;
    private final int connectionCount;
    private final boolean autoCallback;
    private final boolean overwrite;
    private final int callbackInterval;
    private volatile boolean canceled;
    private volatile TaskStatusUtil.Status status = TaskStatusUtil.Status.IDLE;

    private DownloadTask2(Builder builder) {
        this.url = builder.url;
        // The field initializer for id runs before this body, so with no filename the third task
        // built lands in parentDir/3.
        this.file = new File(builder.parentDir, builder.filename != null ? builder.filename : String.valueOf(id));
        this.connectionCount = builder.connectionCount;
        this.autoCallback = builder.autoCallback;
        this.overwrite = builder.overwrite;
        this.callbackInterval = builder.callbackInterval;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getConnectionCount() {
        return connectionCount;
    }

    public boolean isOverwrite() {
        return overwrite;
    }

    TaskStatusUtil.Status getStatus() {
        return status;
    }

    /** Starts the download unless it is running already. */
    public synchronized void enqueue(TaskListener listener) {
        // Synchronized, so two quick calls cannot both start a worker; a task that is COMPLETED,
        // FAILED or IDLE can be started again.
        if (status == TaskStatusUtil.Status.RUNNING) {
            return;
        }
        status = TaskStatusUtil.Status.RUNNING;
        // Clearing the flag here resets a cancel left over from an earlier run, which ended with
        // status IDLE.
        canceled = false;
        EXECUTOR.execute(() -> run(listener));
    }

    /** Stops a running download; its listener hears CANCELED. */
    public void cancel() {
        // Only sets the flag. The worker notices it after the next chunk arrives, so a download
        // blocked on connecting or reading stops only when that call returns or times out.
        canceled = true;
    }

    private void run(TaskListener listener) {
        // One model per run, shared with every callback. When callbacks go to the main thread they
        // run later, so they see the model as it is then, not as it was when posted.
        ProgressModel model = new ProgressModel();
        post(() -> listener.taskStart(this));
        HttpURLConnection connection = null;
        // The bytes go to a sibling .part file, so the target path is only replaced by a download
        // whose size checked out.
        File part = new File(file.getPath() + ".part");
        try {
            File dir = file.getParentFile();
            // Creates missing parent folders; a path with no parent skips this step.
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            post(() -> listener.connectStart(this, 0, Collections.emptyMap()));
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // getResponseCode() sends the request and blocks until the headers arrive, bounded by
            // the 15 s connect and 30 s read timeouts.
            int code = connection.getResponseCode();
            final HttpURLConnection conn = connection;
            post(() -> listener.connectEnd(this, 0, code, conn.getHeaderFields()));
            // Integer division keeps only the status class: 200 and 206 pass, while 304 fails
            // because 304/100 is 3.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            // This is -1 when the server sends no length. The size check after the loop is then
            // skipped, and the current == total trigger never fires.
            long total = connection.getContentLengthLong();
            BreakpointInfo info = new BreakpointInfo(url, total);
            BlockInfo block = new BlockInfo(0, total);
            info.getBlocks().add(block);
            post(() -> listener.infoReady(this, info, false, new ListenerAssist.Model(id)));
            long offset = 0;
            long reported = 0;
            // try-with-resources closes both streams before the rename, so the .part file is
            // complete and released.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked after a read returns, so the chunk just read is dropped and the
                    // catch block reports CANCELED.
                    if (canceled) {
                        throw new IOException("canceled");
                    }
                    out.write(buffer, 0, n);
                    offset += n;
                    block.increase(n);
                    model.add(n);
                    final long increase = n;
                    final long current = offset;
                    post(() -> listener.progressBlock(this, 0, increase, model));
                    // reported starts at 0, so the first chunk always reports, and with the
                    // default interval of 0 every chunk does. current == total forces a last
                    // report. With a 500 ms interval, chunks at 0, 200 and 600 ms report at 0 and
                    // 600.
                    if (System.currentTimeMillis() - reported >= callbackInterval || current == total) {
                        reported = System.currentTimeMillis();
                        post(() -> listener.progress(this, current, model));
                    }
                }
            }
            // Catches a connection that ended early, e.g. 4000 of 8192 bytes, before the partial
            // file can replace the target.
            if (total >= 0 && offset != total) {
                throw new IOException("got " + offset + " of " + total + " bytes");
            }
            // The old file is removed first, so the rename has a free target.
            if (file.exists() && !file.delete()) {
                throw new IOException("cannot replace " + file);
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot move " + part + " to " + file);
            }
            post(() -> listener.blockEnd(this, 0, block, model));
            status = TaskStatusUtil.Status.COMPLETED;
            post(() -> listener.taskEnd(this, EndCause.COMPLETED, null, model));
        } catch (Exception e) {
            // The partial file is discarded on every failure, so the next run starts from byte 0.
            // A cancel outranks the real error: status returns to IDLE and the cause is CANCELED
            // even when the exception was an I/O failure.
            part.delete();
            status = canceled ? TaskStatusUtil.Status.IDLE : TaskStatusUtil.Status.FAILED;
            EndCause cause = canceled ? EndCause.CANCELED : EndCause.ERROR;
            post(() -> listener.taskEnd(this, cause, e, model));
        } finally {
            // connection is still null when the failure came before openConnection, so there is
            // nothing to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(Runnable r) {
        // A new main-looper Handler per call. Posts to one looper run in order, so taskEnd still
        // follows every progress call.
        if (autoCallback) {
            new Handler(Looper.getMainLooper()).post(r);
        } else {
            // Without auto callback the listener runs on the worker, and each call delays the next
            // read by as long as it takes.
            r.run();
        }
    }

    /** Builds a task for a URL and the folder its file goes in. */
    public static class Builder {
        private final String url;
        private final File parentDir;
        private String filename;
        private int connectionCount = 1;
        /**
         * Callbacks go to the main thread unless this is turned off.
         */
        private boolean autoCallback = true;
        private boolean overwrite;
        /**
         * Defaults to 0, which reports progress on every chunk.
         */
        private int callbackInterval;

        public Builder(String url, File parentDir) {
            this.url = url;
            this.parentDir = parentDir;
        }

        /** A task whose file goes in the app's download folder, named after the URL's last part. */
        public Builder(android.content.Context context, String url) {
            // getExternalFilesDir can return null when external storage is unavailable, which
            // leaves the file path relative.
            this(url, context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS));
            // guessFileName uses the APK MIME type as a hint for the extension when the URL alone
            // gives none.
            this.filename = android.webkit.URLUtil.guessFileName(url, null, "application/vnd.android.package-archive");
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        /** How many connections the task may use; this one downloads over one. */
        public Builder setConnectionCount(int connectionCount) {
            this.connectionCount = connectionCount;
            return this;
        }

        public Builder setAutoCallback(boolean autoCallback) {
            this.autoCallback = autoCallback;
            return this;
        }

        public Builder setCallbackOnUiThread(boolean onUiThread) {
            // Another name for the same switch as setAutoCallback.
            return setAutoCallback(onUiThread);
        }

        /** The least time in milliseconds between two progress reports. */
        public Builder setCallbackInterval(int callbackInterval) {
            this.callbackInterval = callbackInterval;
            return this;
        }

        /** Whether a file already there is downloaded again. */
        public Builder setOverwrite(boolean overwrite) {
            this.overwrite = overwrite;
            return this;
        }

        public DownloadTask2 build() {
            return new DownloadTask2(this);
        }
    }
}
