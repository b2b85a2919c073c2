/*
 * Gets a device ID from AppVersionProvider first, then from a stored preference, and otherwise
 * generates and stores a new one so that later calls return the same value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdHelper {

    public final static String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_DEVICE_ID = StringDecoder.decode(
            new byte[]{},
            new byte[]{});


    /**
     * Synchronized on the class so two threads cannot both find no stored ID and then each
     * generate and store a different one.
     */
    public synchronized static String getDeviceId() {
        Context context = AppContextHolder3.obtain().getContext();
        // Stays empty when no application context is available yet.
        String deviceID = "";
        if (context != null) { // 上下文不为null,才取DeviceID
            deviceID = AppVersionProvider.getId(context);

            if (TextUtils.isEmpty(deviceID)) { //得不到设备ID
                PreferenceStore2 preferenceStore = PreferenceStore2.getInstance();
                deviceID = preferenceStore.getString(PREF_KEY_DEVICE_ID, "");
                if (TextUtils.isEmpty(deviceID)) {
                    Logger2.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Built from two decoded pieces around the current formatted time plus digits
                    // from RandomNumberUtil, then saved before it is returned.
                    deviceID = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateFormatter.formatNow() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    deviceID += RandomNumberUtil.randomDigits(8);
                    PreferenceStore2.getInstance().putString(PREF_KEY_DEVICE_ID, deviceID);
                }
            }
        }
        return deviceID;
    }
}
