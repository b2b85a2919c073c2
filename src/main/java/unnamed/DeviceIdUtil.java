/*
 * Builds a device identifier from the Android ID and, on older releases, the hardware serial.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceIdUtil {

    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            // Any failure is swallowed and yields an empty string.
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
        return androidId;
    }

    public static String getSerialNumber() {
        // Below Android 9 (API 28) the serial comes from Build.SERIAL; on newer releases it is
        // always empty.
        String serial = Build.VERSION.SDK_INT < Build.VERSION_CODES.P? Build.SERIAL:"";
        return serial;
    }

    public static String getDeviceId(Context context) {
        String androidId = getAndroidId(context);
        String serialNumber = getSerialNumber();

        // When the serial is empty, or matches a decoded constant ignoring case, the Android ID is
        // returned alone. Otherwise the two are joined with a decoded separator.
        if (TextUtils.isEmpty(serialNumber) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serialNumber)) {
            return androidId;
        }

        return androidId + StringDecoder.decode(new byte[]{}, new byte[]{}) + serialNumber;
    }


}
