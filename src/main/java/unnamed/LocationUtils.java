/*
 * Reports whether either of two location providers is enabled, and returns false whenever the
 * lookup or a check throws.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    public static boolean isLocationEnabled(Context context) {
        try {
            // If the decoded service name does not resolve, lm is null and the resulting exception
            // is caught here, which yields false.
            LocationManager lm = (LocationManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean firstProviderEnabled = lm
                    .isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean secondProviderEnabled = lm
                    .isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (firstProviderEnabled || secondProviderEnabled) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
