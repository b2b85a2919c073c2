/*
 * Returns an id for this install. It first tries the saved value from ConfigManager2, then the
 * device id from DeviceUtils2. Only if both are empty does it build a new id from decoded text
 * pieces, the current time and RandomUtils.generateRandomNumber(8), then stores it and returns it.
 * The method is synchronized so that concurrent first calls do not each generate and store a
 * different id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class UniqueIdProvider {

    public static final String idKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static synchronized String obtainUniqueId(Context context) {
        String uniqueId = ConfigManager2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // 尝试读取已保存的ID
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }
        // 尝试获取设备ID
        uniqueId = DeviceUtils2.getDeviceId(context);
        // A device id is returned without being saved, so later calls ask DeviceUtils2 again.
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }
        Logger2.info(idKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 生成新的ID
        uniqueId = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.getCurrentTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RandomUtils.generateRandomNumber(8);
        ConfigManager2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), uniqueId);
        return uniqueId;
    }
}
