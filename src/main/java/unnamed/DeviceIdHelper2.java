/*
 * Returns a device identifier and caches it in a preference store. getDeviceImei first returns a
 * cached value unless it is empty or equals a fixed placeholder. Otherwise it reads the telephony
 * id with the call the running SDK level allows, then falls back through cacheImei: on Android 10
 * and above to a stored value, and then to getAndroidId. Its finally block writes any non-empty,
 * non-placeholder result back to the cache. deviceImei is static state that both methods write, so
 * cacheImei must run after the telephony read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 设备标识工具类，用于获取设备的AndroidID和IMEI
 */
public class DeviceIdHelper2 {
    public static boolean mHasGotAndroidID = false;
    // imei存储键名
    public static final String imeiStorageKey = StringDecoder.decode(new byte[] { }, new byte[] { });
    // 设备imei
    public static String deviceImei = "";

    /**
     * 获取androidID，获取失败或为空时返回默认值
     *
     * @param context 上下文
     * @return androidID
     */
    public static String getAndroidId(Context context) {
        String androidID = StringDecoder.decode(new byte[] { }, new byte[] { });

        // Any exception from the settings lookup leaves androidID at its initial value, which then
        // still goes through the empty check below.
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[] { }, new byte[] { }));
        } catch (Exception e) {
            // 忽略异常，保留默认值
        }

        // A null or empty lookup result is replaced by a fixed fallback string, so null is not
        // returned from here.
        if (androidID == null || androidID.length() == 0) {
            return StringDecoder.decode(new byte[] { }, new byte[] { });
        }
        return androidID;
    }

    /**
     * 获取IMEI
     * <p>
     * 优先读取已缓存的值；否则按系统版本读取：
     * android 8.0及其以上版本采用getImei()方法
     * android 6.0-7.1采用getDeviceId(0)方法
     * 更低版本采用getDeviceId()方法
     * <p>
     * 获取不到时回退到其他标识，有效结果写入缓存
     *
     * @return IMEI
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceImei() {
        Context context = AppContextHolder3.obtain().getContext();
        // 1) 获取缓存中的IMEI
        String cacheImei = PreferenceStore2.getInstance().getString(imeiStorageKey, "");

        // 判断缓存是否已有有效IMEI
        if (!TextUtils.isEmpty(cacheImei) && !StringDecoder.decode(new byte[] { }, new byte[] { }).equals(cacheImei)) {
            // The cached value is also copied to the static field, so code that reads deviceImei
            // directly sees it.
            deviceImei = cacheImei;
            return cacheImei;
        }

        try {
            // 获取系统TelephonyManager实例
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[] { }, new byte[] { }));

            // 2) 根据系统版本获取IMEI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0及以上使用getImei()方法获取
                deviceImei = tm.getImei();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6.0-7.1使用getDeviceId(0)方法获取
                deviceImei = tm.getDeviceId(0);
            } else {
                // Android 5.x及以下使用getDeviceId()方法获取
                deviceImei = tm.getDeviceId();
            }

            // 获取不到时使用备用标识
            cacheImei(context);
            // The finally block still runs after this return, so the value is written to the cache
            // before the caller receives it.
            return deviceImei;

        } catch (Exception e) {
            // 异常时使用备用标识
            cacheImei(context);
            // Any failure ends here with the fallback value, such as a missing telephony service
            // or a SecurityException when the phone-state permission is not granted.
            return deviceImei;
        } finally {
            // 3) 将获取到的IMEI写入SP缓存
            if (!TextUtils.isEmpty(deviceImei) && !StringDecoder.decode(new byte[] { }, new byte[] { }).equals(deviceImei)) {
                // A placeholder or empty result is not stored, so the next call tries the
                // telephony read again.
                PreferenceStore2.getInstance().putString(imeiStorageKey, deviceImei);
            }
        }

    }

    /**
     * Acts only while deviceImei is still empty, so an id already read from telephony is kept. The
     * Android 10 branch reads a separately keyed stored value before the androidID fallback is
     * used.
     */
    public static void cacheImei(Context context) {
        // 4) 获取的IMEI仍为空时，依次尝试缓存值和androidID
        if (TextUtils.isEmpty(deviceImei)) {
            // 判断Android版本是否为Q及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Q及以上版本从缓存中读取
                deviceImei = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[] { }, new byte[] { }), "");
            }
            // This also covers the case where the stored value on Android 10 and above is empty.
            if (TextUtils.isEmpty(deviceImei)) {
                // 使用androidID
                deviceImei = getAndroidId(context);
            }
        }
    }
}
