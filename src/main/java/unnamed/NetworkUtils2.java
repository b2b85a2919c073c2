package unnamed;

import android.content.Context;

/** The network checks of the ad SDK's request tasks. */
public class NetworkUtils2 {
    /** Requests made since the app started. */
    static int requestCount;

    public static boolean isConnected(Context context) {
        return context != null && DeviceUtils.isNetworkConnected(context);
    }

    /** How many requests went out since the app started; a task refuses to send more than its limit. */
    public static int getContentLength(Context context) {
        return requestCount;
    }
}
