/*
 * Finds the current process name from three sources in turn, stopping at the first non-empty one,
 * and keeps it in a static field for later calls. getProcessName runs the same lookup under a
 * second name.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/** The name of the process the code runs in. */
public final class ProcessUtils {
    private static String processName;

    private ProcessUtils() {
    }

    public static String getCurrentProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String name = null;
        // Application.getProcessName exists only from Android 9 (API 28), so older systems go
        // straight to the other sources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name)) {
            name = fromActivityManager();
        }
        if (TextUtils.isEmpty(name)) {
            name = fromProc();
        }
        // When all sources fail, "" is stored, which isEmpty treats as unset, so the next call
        // looks again.
        processName = name == null ? "" : name;
        return processName;
    }

    public static String getProcessName() {
        return getCurrentProcessName();
    }

    private static String fromActivityManager() {
        Context context = com.dravato.main.app.QjMainApp.getContext();
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    private static String fromProc() {
        // cmdline holds the arguments separated by NUL bytes, with the process name first. Only
        // the first 256 bytes are read, so a longer name is cut.
        try (FileInputStream in = new FileInputStream("/proc/" + Process.myPid() + "/cmdline")) {
            byte[] buffer = new byte[256];
            int n = in.read(buffer);
            int end = 0;
            while (end < n && buffer[end] != 0) {
                end++;
            }
            // An empty file makes read return -1, which leaves end at 0 and gives null.
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8).trim() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
