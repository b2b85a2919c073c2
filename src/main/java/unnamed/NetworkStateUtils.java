/*
 * Static connectivity check that defers entirely to TsNetworkUtils.isNetworkConnected; the class
 * cannot be instantiated.
 */
package unnamed;

import android.content.Context;

import com.zalrilor.libary.utils.TsNetworkUtils;

/** Whether the phone is online. */
public final class NetworkStateUtils {
    private NetworkStateUtils() {
    }

    public static boolean isConnected(Context context) {
        return TsNetworkUtils.isNetworkConnected(context);
    }
}
