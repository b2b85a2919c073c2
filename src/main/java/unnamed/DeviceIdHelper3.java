/*
 * Returns a device id from one of three sources in order: a stored one, then the id from
 * DeviceIdUtil. Only if both are empty does it build one from a date stamp and eight random
 * characters and store it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 设备id帮助类
 */
public class DeviceIdHelper3 {
    public static final String idKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Synchronized so two threads can't both see an empty store and generate different ids.
     */
    public static synchronized String getOrCreateDeviceId(Context context) {
        //先检查设备id是否已经存在，若存在则直接使用该deviceId
        String deviceId = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(deviceId)) {
            //没有设备id，则先获取设备标识；获取不到时组装一个临时设备id并写入本地
            deviceId = DeviceIdUtil.getDeviceId(context);
            if (TextUtils.isEmpty(deviceId)) {
                Logger2.info(idKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceId = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + DateFormatter.format()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + RandomUtil.randomString(8);
                // Only the generated id is written back. An id from DeviceIdUtil is returned
                // without being stored, so it is fetched again on the next call.
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), deviceId);
            }
        }
        return deviceId;
    }
}
