/*
 * Holds one instance on the application context that checks for and starts installed apps by
 * package name, and queues downloads on one background thread. addTask sets a default file path,
 * tells the task's callback to prepare, and runs a DownloadResumeRequest. That request's listener
 * writes the body to the file and reports progress, completion or error through the same callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Opens installed apps and downloads the files an ad's page asks for, resuming where a file left off. */
public final class AppManager {
    private static AppManager instance;
    private final Context context;
    /**
     * With one thread, downloads run one at a time in the order they were added.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppManager getInstance(Context context) {
        // Only the first caller's context is used; the context given on later calls is ignored.
        if (instance == null) instance = new AppManager(context);
        return instance;
    }

    public boolean isInstalled(String packageName) {
        try {
            // A missing package throws NameNotFoundException, which is read as not installed; a
            // null name gives false without a lookup.
            return packageName != null && context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean launchApp(String packageName, int flags) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return false;
        // -1 means no flags were given, so only FLAG_ACTIVITY_NEW_TASK is added, which a start
        // from the application context needs.
        intent.addFlags(flags == -1 ? Intent.FLAG_ACTIVITY_NEW_TASK : flags);
        context.startActivity(intent);
        return true;
    }

    public void addTask(DownloadTask task, DownloadConfig config) {
        if (task.getFilePath() == null) {
            // With no path set, the file goes to download/<id>.apk under the external files dir,
            // or under the internal files dir when the external one is null.
            File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "download");
            dir.mkdirs();
            task.setFilePath(new File(dir, task.getId() + ".apk").getPath());
        }
        DownloadCallback3 callback = task.getCallback();
        if (callback != null) callback.onDownloadPrepare();
        DownloadResumeRequest request = new DownloadResumeRequest(task);
        request.setListener(new HttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (callback != null) callback.onDownloadStart(task, config);
                // 206 means the server sent only the rest of the file, so it is appended after the
                // bytes already saved; any other code rewrites the file from zero.
                boolean append = response.getResponseCode() == 206;
                try (InputStream in = response.connection.getInputStream();
                     OutputStream out = new FileOutputStream(task.getFilePath(), append)) {
                    long done = append ? task.getCurrentLength() : 0;
                    // The total is set only once; for example, 4000 bytes already saved plus a
                    // 6000-byte remaining body gives 10000.
                    if (task.getTotalLength() == 0) task.setTotalLength(done + response.connection.getContentLengthLong());
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        task.setCurrentLength(done += n);
                        if (callback != null) callback.onDownloadUpdate(task, config);
                    }
                } catch (Exception e) {
                    onError(String.valueOf(e.getMessage()), -1);
                    return;
                } finally {
                    response.connection.disconnect();
                }
                if (callback != null) callback.onDownloadComplete(task, config);
            }

            @Override
            public void onError(String message, int code) {
                if (callback != null) callback.onDownloadError(message);
            }

            @Override
            public void onFailure() {
                onError("no network", -1);
            }
        });
        executor.execute(request);
    }
}
