/*
 * Builds a device identifier from the Android ID setting and, on API levels below 28, the hardware
 * serial number.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceUtils2 {

    public static String getDeviceId(Context context) {
        String id = getAndroidId(context);
        String serial = getSerialNumber();
        // The serial is added after a separator only when it is non-empty and differs, ignoring
        // case, from a fixed decoded value; otherwise the Android ID alone is returned.
        return !TextUtils.isEmpty(serial) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serial) ? id + StringDecoder.decode(new byte[]{}, new byte[]{}) + serial : id;
    }

    public static String getAndroidId(Context context) {
        String ANDROID_ID = "";

        // Any failure reading the setting is swallowed and leaves the empty string.
        try {
            ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }

        return ANDROID_ID;
    }

    public static String getSerialNumber() {
        String serialNumber = "";

        // Build.SERIAL is read only below API 28; from 28 on, this method always returns the empty
        // string.
        if (Build.VERSION.SDK_INT < 28) {
            serialNumber = Build.SERIAL;
        }

        return serialNumber;
    }

}
