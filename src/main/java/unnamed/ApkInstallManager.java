/*
 * Starts APK downloads through QjDownIntentService and later opens the system installer for a
 * downloaded file. One lazily created instance keeps the listener given to startDownload. install
 * calls that listener, builds the install Intent, and starts its activity, so a listener fires
 * only if startDownload ran earlier on the shared instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.dravato.weather.tools.down.QjDownIntentService;

import java.io.File;

/**
 * APK安装管理器
 */
public class ApkInstallManager {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static ApkInstallManager instance;

    /**
     * Each startDownload call overwrites this, so only the most recent caller is told when a task
     * ends.
     */
    public TaskEndListener listener;
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static ApkInstallManager getInstance() {
        if (instance == null) {
            synchronized (ApkInstallManager.class) {
                if (instance == null) {
                    instance = new ApkInstallManager();
                }
            }
        }
        return instance;
    }

    public void startDownload(DownloadTask2 downloadTask2, TaskEndListener listener, boolean fast, boolean isForeground) {
        this.listener = listener;
        QjDownIntentService.startDownloadService(downloadTask2, fast, isForeground);
    }

    public void install(Context context, String apkPath) {
        Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + apkPath);

        // The listener is called before the activity starts, so it runs even if startActivity
        // later throws.
        if (listener != null) {
            listener.taskEnd();
        }

        // 直接启动Activity安装
        Intent installIntent = createInstallIntent(context, apkPath);
        context.startActivity(installIntent);
    }

    public static Intent createInstallIntent(Context context, String apkPath) {
        Log.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + apkPath);

        File apkFile = new File(apkPath);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK is needed because Android won't start an activity from a non-Activity context
        // without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From API 24, a file URI passed to another app throws, so a FileProvider content URI with
        // read and write grants is used. Its authority is the package name plus a suffix, and it
        // has to match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), apkFile);
            intent.setDataAndType(apkUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Below API 24, a plain file URI is still accepted.
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(Uri.fromFile(apkFile), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }
}
