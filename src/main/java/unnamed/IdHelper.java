/*
 * Decides whether ID access may proceed from two static flags set elsewhere and from the calling
 * thread, and resolves an application context from any context.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

public class IdHelper {
    public static boolean contextReady = false;
    public static boolean idInitialized = false;

    public static Context getAppContext(Context context) {
        // A null context, or one with no application context, is returned unchanged, so callers
        // may receive null.
        if (context == null || context.getApplicationContext() == null) {
            return context;
        } else {
            return context.getApplicationContext();
        }
    }

    // 仅在已就绪、已初始化且不在主线程时可用，否则记录首个不满足的状态码
    public static boolean checkIdReady() {
        String illegalState;
        if (!contextReady) {
            illegalState = "1001";
        } else if (!idInitialized) {
            illegalState = "1002";
        } else {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return true;
            }
            illegalState = "1003";
        }
        Log.e("IDHelper", illegalState);
        return false;
    }
}
