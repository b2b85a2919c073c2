package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Per-process set-up that runs in every process the app starts: a process other than the main one
 * gets its own WebView data directory, as Android 9 requires of apps that use WebView in several
 * processes.
 */
public final class ProcessInitializer {
    private ProcessInitializer() {
    }

    public static void init(Context context, String processName) {
        if (context == null || TextUtils.isEmpty(processName)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !processName.equals(context.getPackageName())) {
            try {
                WebView.setDataDirectorySuffix(processName);
            } catch (RuntimeException e) {
                Logger2.e("ProcessInitializer", "WebView data directory: " + e.getMessage());
            }
        }
    }
}
