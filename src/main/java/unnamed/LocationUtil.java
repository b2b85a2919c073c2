/*
 * Reports whether a location provider is enabled, falling back to false on failure.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * 位置服务工具类
 */
public class LocationUtil {
    public static boolean isLocationEnabled(Context context) {
        boolean result = false;
        try {
            // Both the service name and the provider name come from StringDecoder.
            LocationManager lm = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // Any exception, including a null manager, leaves the result false.
            e.printStackTrace();
        }
        return result;
    }
}
