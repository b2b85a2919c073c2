/*
 * Reports whether the device has an active network that says it is available, using
 * ConnectivityManager's active network info; isConnected just calls isNetworkReachable.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils4 {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            // The service name comes from a decoded constant, and the result is cast to
            // ConnectivityManager.
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = null;

            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // True only when there is an active network and it reports itself available.
            return networkInfo != null && networkInfo.isAvailable();
        }
    }

    public static boolean isConnected(Context context) {
        return isNetworkReachable(context);
    }

    public static boolean isNetworkReachable(Context ctx) {
        if (ctx == null) {
            return false;
        } else {
            ConnectivityManager connectivity = (ConnectivityManager)ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike isNetworkAvailable, a missing manager returns false here, and query failures
            // are dropped without printing.
            if (connectivity == null) {
                return false;
            } else {
                try {
                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    if (info != null && info.isAvailable()) {
                        return true;
                    }
                } catch (Exception e) {
                }

                return false;
            }
        }
    }

}
