/*
 * Reads and writes app data in one MMKV store that is opened lazily in multi-process mode. Most
 * keys are a decoded prefix plus the caller's key or city. The store holds strings, Parcelable
 * beans such as QjDays16Bean and D45RainTrend, and write times. Timed writes add a second long
 * entry under the key plus timestampSuffix, and isStale compares that entry with today. The later
 * methods forward to the earlier ones, use literal-prefixed keys, or go through TimedCache. One
 * method writes through SpHelper instead of MMKV.
 */
package unnamed;

import com.comm.common_res.entity.D45RainTrend;
import com.dravato.weather.main.bean.QjDays16Bean;
import com.tencent.mmkv.MMKV;

/*
  工具类：基于 MMKV 的缓存读写
 */
public class MmkvCache {
    /**
     * Id of the MMKV instance that getStore opens. It is decoded once, when the class loads.
     */
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Appended after the prefix and key to form the key of the save time. putStringWithTime writes
     * that key and isStale reads it.
     */
    public static final String timestampSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared store, created on the first getStore call. Reading this public field directly can see
     * null before that call has run.
     */
    public static MMKV store = null;

    public static void saveRainTrend(String city, D45RainTrend trend) {
        // Stored as a Parcelable with encode, so it has to be read back with decodeParcelable, not
        // getString.
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + city, trend);
    }

    public static void saveRainTrendAlt(String city, D45RainTrend trend) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + city, trend);
    }

    public static String getWeather(String key) {
        // The string getters return "" rather than null when nothing is stored under the key.
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getAirQuality(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getLifeIndex(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    /** Keeps the decoded history-of-today answer. */
    public static void reportCacheKey(String data) {
        // Uses a literal key with no prefix or parameter, so each call replaces the single stored
        // value.
        getStore().putString("historyToday", data);
    }

    public static String getToday(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getMinuteRain(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getLive(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getDays16(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static String getRainFirstWidget(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getDays16Alt(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static String getDrinkAdvice(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    /**
     * Every accessor goes through here, so the store opens on first use rather than at class load.
     * MULTI_PROCESS_MODE lets several processes of the app share the same MMKV file.
     */
    public static MMKV getStore() {
        if (store == null) {
            store = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    public static D45RainTrend getRainTrend(String city) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + city, D45RainTrend.class);
    }

    public static D45RainTrend getRainTrendAlt(String city) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + city, D45RainTrend.class);
    }

    /*
      根据缓存时间判断数据是否需要刷新
     */
    public static boolean isStale(String key) {
        // Starts as true, so an exception while reading counts as stale and makes the caller
        // refresh.
        boolean isStale = true;

        try {
            // A key that was never timed reads as 0L. Staleness means only that DateHelper.isToday
            // rejects the saved time. For example, data saved at 23:59 is stale at 00:01 the next
            // day, even though only two minutes have passed.
            long savedTime = MmkvCache.getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + MmkvCache.timestampSuffix, 0L);
            isStale = !DateHelper.isToday(savedTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStale;
    }

    /*
      根据缓存时间判断数据是否需要刷新
     */
    public static boolean isStaleAlt(String key) {
        // Same logic as isStale, with its own decoded prefix literal.
        boolean isStale = true;

        try {
            long savedTime = MmkvCache.getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + MmkvCache.timestampSuffix, 0L);
            isStale = !DateHelper.isToday(savedTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStale;
    }

    public static void saveWeather(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putAirQuality(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putStringWithTime(String key, String value) {
        // Writes the value first and then the current wall-clock time. The plain put methods skip
        // the second step, so saving through them does not reset what isStale reports.
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);

        //缓存时间数据
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timestampSuffix, System.currentTimeMillis());
    }

    public static void saveLifeIndex(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putStringWithTimeAlt(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);

        //缓存时间数据
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timestampSuffix, System.currentTimeMillis());
    }

    public static void putAqHotCity(String data) {
        // Unlike the rest, this goes to SpHelper under a fixed decoded key, so the MMKV store
        // never holds this value.
        SpHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public static void putToday(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void saveDays16(String key, QjDays16Bean daysBean) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, daysBean);
    }

    public static void saveDrinkAdvice(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void saveDays16Alt(String key, QjDays16Bean daysBean) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, daysBean);
    }

    public static void putRainTrend(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    /**
     * The methods from here on are thin names over the ones above and add no logic. Each Alt name
     * forwards to the matching Alt method.
     */
    public static QjDays16Bean getDaysBean(String key) {
        return getDays16(key);
    }

    public static QjDays16Bean getDaysBeanAlt(String key) {
        return getDays16Alt(key);
    }

    public static void saveDaysBean(String key, QjDays16Bean daysBean) {
        saveDays16(key, daysBean);
    }

    public static void saveDaysBeanAlt(String key, QjDays16Bean daysBean) {
        saveDays16Alt(key, daysBean);
    }

    public static void saveAirQuality(String key, String value) {
        putAirQuality(key, value);
    }

    public static void saveLiving(String key, String value) {
        saveLifeIndex(key, value);
    }

    public static String getLivingJson(String key) {
        return getLifeIndex(key);
    }

    public static D45RainTrend getDays45RainTrend(String city) {
        return getRainTrend(city);
    }

    public static D45RainTrend getDays45TempTrend(String city) {
        return getRainTrendAlt(city);
    }

    public static void saveWeatherDesc(String key, String value) {
        // These keys use literal prefixes. Their getters return null, not "", when the key is
        // absent.
        getStore().putString("weather_desc_" + key, value);
    }

    public static String getWeatherDesc(String key) {
        return getStore().getString("weather_desc_" + key, null);
    }

    public static void saveDay3Compare(String key, String value) {
        getStore().putString("day3_compare_" + key, value);
    }

    public static String getDay3Compare(String key) {
        return getStore().getString("day3_compare_" + key, null);
    }

    public static String getDays15TempTrendJson(String key) {
        return getStore().getString("d15_temp_trend_" + key, null);
    }

    public static String getDays15RainTrendJson(String key) {
        return getStore().getString("d15_rain_trend_" + key, null);
    }

    public static void saveDays15TempTrend(String key, String value) {
        getStore().putString("d15_temp_trend_" + key, value);
    }

    public static void saveDays15RainTrend(String key, String value) {
        getStore().putString("d15_rain_trend_" + key, value);
    }

    /** The AQI forecast (JSON) of each area code, with its time. */
    public static void saveDayAqiJson(String areaCode, String json) {
        // The prefix must be the same string in getDayAqiJson and isDayAqiExpired, or they address
        // a different TimedCache entry.
        TimedCache.put("day_aqi_", areaCode, json);
    }

    public static String getDayAqiJson(String areaCode) {
        return TimedCache.get("day_aqi_", areaCode);
    }

    public static boolean isDayAqiExpired(String areaCode) {
        return TimedCache.isExpired("day_aqi_", areaCode);
    }

    /**
     * One constant, so the three methods below are sure to address the same TimedCache entries.
     */
    private static final String DAY15 = "day15_";

    /** An area's days of forecast (JSON), or null. */
    public static String getDay15WeatherCache(String areaCode) {
        return TimedCache.get(DAY15, areaCode);
    }

    public static void saveDay15WeatherCache(String areaCode, String json) {
        TimedCache.put(DAY15, areaCode, json);
    }

    /** Whether an area's days of forecast are older than the cache keeps them. */
    public static boolean isNeedRefresh(String areaCode) {
        return TimedCache.isExpired(DAY15, areaCode);
    }

    /** The life-index list (JSON) kept for an area, or "" when none is. */
    public static String getCityCode(String areaCode) {
        String value = TimedCache.get("living_", areaCode);
        // Turns a null from TimedCache into "", matching the default of the MMKV string getters.
        return value == null ? "" : value;
    }

    /** The weather descriptions (JSON) the app keeps, or null. */
    public static String getCachedWeatherDesc(String areaCode) {
        // Reads the one literal key "weather_desc", whatever areaCode is. The entries
        // saveWeatherDesc writes carry an underscore and a key, so they are not read here.
        return getStore().getString("weather_desc", null);
    }
}
