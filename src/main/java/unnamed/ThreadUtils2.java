/*
 * isMainThread compares the caller's Looper with the main one, so a thread without a Looper gets
 * false.
 */
package unnamed;

import android.os.Looper;

public class ThreadUtils2 {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
