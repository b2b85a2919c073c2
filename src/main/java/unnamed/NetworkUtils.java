/*
 * Connectivity check through ConnectivityManager; all three public methods give the same answer.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the phone has a network connection. */
public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing ConnectivityManager and no active network all read as offline
        // instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The network must report itself connected, not merely exist, so one that is still
        // connecting counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }
}
