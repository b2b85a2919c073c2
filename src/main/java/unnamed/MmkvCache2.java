/*
 * Static read and write helpers over one MMKV store that is opened lazily in multi-process mode.
 * String entries are stored under a decoded prefix followed by the caller's key. putWithTime also
 * stores the write time under the key plus TIME_SUFFIX, and isExpired reads that time back.
 * Getters print any exception and return an empty string. The AQI methods bypass MMKV here and
 * delegate to TimedCache, with a fixed prefix per kind of data.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvCache2 {

   /**
    * Serves as the MMKV instance ID in getKv. The prefix on individual keys is decoded separately
    * in each method.
    */
   public final static String KEY_PREFIX    = StringDecoder.decode(
            new byte[]{}, new byte[]{}   );
    /**
     * Appended to a key to name the timestamp entry written by putWithTime.
     */
    public static final String TIME_SUFFIX    = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static MMKV kv;

    public static void putString5(String key, String value) {

        getKv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getStringValue(String key) {
        try {
            return getKv().getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key, "");
        } catch (Exception e) {
            e.printStackTrace();
            // A read failure becomes an empty string, which is also the default for an absent key.
            return "";
        }


    }

    public static void putCachedString(String key, String value) {
        getKv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getCachedString(String key) {

        try {
            return getKv().getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void putWithTime(String key, String s) {
        getKv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, s);
        // Stores the wall-clock time of this write in milliseconds next to the value.
        getKv().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + TIME_SUFFIX, System.currentTimeMillis());
    }

    public static String getStoredString(String key) {
        try {
            return getKv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static MMKV getKv() {
        if (kv == null) {
            // Opened once, on first use. Multi-process mode lets the app's other processes read
            // and write the same store.
            kv = MMKV.mmkvWithID(KEY_PREFIX, MMKV.MULTI_PROCESS_MODE);
        }
        return kv;
    }

    public static boolean isExpired(String key) {
        try {
            // A missing timestamp reads as 0, and the result is the negation of DateUtil.isZero on
            // the stored time. Any exception counts as expired.
            return !DateUtil.isZero(getKv().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + TIME_SUFFIX, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /** The monitoring stations (JSON) and the AQI centre of each area code, with their time. */
    public static void saveAqiPositionJson(String areaCode, String json) {
        TimedCache.put("aqi_station_", areaCode, json);
    }

    public static String getAqiPositionJson(String areaCode) {
        return TimedCache.get("aqi_station_", areaCode);
    }

    public static boolean isAqiPositionExpired(String areaCode) {
        return TimedCache.isExpired("aqi_station_", areaCode);
    }

    public static void saveAqiCityLatitude(String areaCode, String latitude) {
        // The three prefixes keep station JSON, latitude and longitude apart for the same area
        // code.
        TimedCache.put("aqi_lat_", areaCode, latitude);
    }

    public static String getAqiCityLatitude(String areaCode) {
        return TimedCache.get("aqi_lat_", areaCode);
    }

    public static void saveAqiCityLongitude(String areaCode, String longitude) {
        TimedCache.put("aqi_lon_", areaCode, longitude);
    }

    public static String getAqiCityLongitude(String areaCode) {
        return TimedCache.get("aqi_lon_", areaCode);
    }
}
